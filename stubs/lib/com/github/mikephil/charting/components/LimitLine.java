// Stand-in for MPAndroidChart com.github.mikephil.charting.components.LimitLine (not served by the registry):
// keeps what the app sets; nothing is drawn.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private float mLineWidth;
    private int mLineColor;
    private DashPathEffect mDashPathEffect;

    public LimitLine(float limit) { mLimit = limit; }

    public float getLimit() { return mLimit; }
    /**
     * Stores any width, while the library clamps it to between 0.2 and 12.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineColor(int color) { mLineColor = color; }
    public int getLineColor() { return mLineColor; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
}
