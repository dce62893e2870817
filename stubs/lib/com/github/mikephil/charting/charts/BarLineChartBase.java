// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.BarLineChartBase (not served by the registry):
// a View that keeps its data, axes, legend, description and settings so that they can be read back; nothing is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    /**
     * Starts null here, while the library shows a built-in no-data message by default.
     */
    private String mNoDataText;
    private int mNoDataTextColor;
    private boolean mDrawBorders;
    private int mBorderColor;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mViewX, mViewY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    /** Recomputes the data bounds after entries were added to the data's lists. */
    public void notifyDataSetChanged() {
        // The library's version only recomputes the chart's ranges and offsets, and returns when
        // there is no data. Recomputing the data's own bounds is left to
        // ChartData.notifyDataChanged, which the caller runs first.
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** Remembers the point the view was last moved to (the library scrolls there). */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        mViewX = xValue;
        mViewY = yValue;
    }

    public float getViewX() { return mViewX; }
    public float getViewY() { return mViewY; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public int getNoDataTextColor() { return mNoDataTextColor; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public boolean isDrawBordersEnabled() { return mDrawBorders; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public int getBorderColor() { return mBorderColor; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setDescription(Description description) { mDescription = description; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
}
