// Stand-in for MPAndroidChart com.github.mikephil.charting.data.LineDataSet (not served by the registry).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR }

    private float mLineWidth;
    private boolean mDrawCircles = true;
    /**
     * Null until set here, while the library's line data set defaults to linear mode.
     */
    private Mode mMode;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setMode(Mode mode) { mMode = mode; }
    public Mode getMode() { return mMode; }
}
