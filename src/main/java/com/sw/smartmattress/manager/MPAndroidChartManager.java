/*
 * Eagerly created singleton that styles MPAndroidChart line and bar charts and loads their data.
 * initChart applies the shared look: border, legend, no touch or scaling, hidden right axis and
 * dashed grids. setXValue and setYValue fix the axis ranges, and initLineData or initBarData
 * attaches the data. addLineDataSet overlays a second series and must follow initLineData, because
 * it appends to the chart's existing LineData. Apart from the instance itself, the only fields are
 * the two color constants, so calls on different charts share no state.
 */
package com.sw.smartmattress.manager;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class MPAndroidChartManager {

    /**
     * Built during class initialization, so getInstance never returns null and needs no locking.
     */
    private static final MPAndroidChartManager instance = new MPAndroidChartManager();

    private MPAndroidChartManager() {

    }

    public static MPAndroidChartManager getInstance() {
        return instance;
    }

    /**
     * 初始化Chart
     */
    public void initChart(BarLineChartBase<?> barLineChart, String desc) {
        barLineChart.setDrawBorders(true);  //是否在折线图上添加边框
        // With touch and scaling off, the user cannot change the visible range; only the axis
        // setters below change it.
        barLineChart.setTouchEnabled(false);
        barLineChart.setScaleEnabled(false);    //设置可以放大图表，默认是true
        barLineChart.setNoDataText(desc);   //没有数据时显示的文字
        // LineColor is declared further down but is set during class initialization, before any
        // instance method can run.
        barLineChart.setNoDataTextColor(LineColor);   //没有数据时显示文字的颜色

        /*
         * 图例样式设置
         */
        Legend mLegend = barLineChart.getLegend();
        // Form NONE drops the colored key shapes while the legend's label text is still drawn.
        mLegend.setForm(Legend.LegendForm.NONE);    //设置图例的形状 SQUARE 正方形 CIRCLE 圆形 LINE 线
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);    //设置图例水平对齐||参数CENTER居中对齐，LEFT左对齐，RIGHT右对齐
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);    //垂直对齐参数：CENTER 中，BOTTOM 下，TOP 上
        mLegend.setEnabled(true);   //是否显示图例

        /*
         * 隐藏描述文字
         */
        Description desInfo = new Description();
        desInfo.setEnabled(false);  //是否绘制 Description 对象
        barLineChart.setDescription(desInfo);

        //---------底部X 轴--------
        XAxis mXAxis = barLineChart.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   //设置X轴在底部显示
        // Granularity 1 keeps X labels at least one unit apart, so a 0..5 axis never shows 2.5.
        mXAxis.setGranularity(1f);
        mXAxis.enableGridDashedLine(10f, 10f, 0f);  //参数1：实线长度 参数2：虚线长度 参数3：偏移量
        mXAxis.setDrawGridLines(true);    //是否绘制网格线

        //----------右边的Y轴-------
        YAxis mYAxisRight = barLineChart.getAxisRight();
        mYAxisRight.setEnabled(false);  // 是否显示右边的轴线

        //----------左边Y轴-------
        YAxis mYAxisLeft = barLineChart.getAxisLeft();
        mYAxisLeft.setGranularity(1f);
        mYAxisLeft.enableGridDashedLine(10f, 10f, 0f);  //网格线样式
        mYAxisLeft.setDrawGridLines(true);    //是否绘制网格线

    }

    /**
     * LineColor is the default for lines, bars and heart limit lines; LineColor2 is used for
     * overlay lines and the other limit lines.
     */
    private static final int LineColor = Color.parseColor("#FF802C");
    private static final int LineColor2 = Color.parseColor("#A99BFF");


    /**
     * Passes a null color so the default LineColor is used.
     */
    public void initLineData(List<Entry> values, LineChart lineChart, String label) {
        initLineData(values, lineChart, label,null);
    }

    public void initLineData(List<Entry> values, LineChart lineChart, String label,String color) {
        LineDataSet setComp1 = new LineDataSet(values, label);
        // A non-null color must be a string Color.parseColor accepts, such as "#FF802C"; an
        // unrecognized one makes parseColor throw IllegalArgumentException.
        setComp1.setColor(color == null ? LineColor : Color.parseColor(color));
        setComp1.setLineWidth(1f);
        setComp1.setDrawCircles(false);
        setComp1.setMode(LineDataSet.Mode.LINEAR);
        Legend legend = lineChart.getLegend();
        legend.setTextColor(Color.WHITE);
        // The alpha byte 0x4D is 77 of 255, about 30% opacity, so the border is drawn as faint
        // white.
        lineChart.setBorderColor(Color.parseColor("#4DFFFFFF"));
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // A {10, 0} dash pattern has no gap, so the grid that initChart made dashed is drawn as
        // solid lines.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 0}, 0));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 0}, 0));
        // setData replaces any series already on the chart, so the result is a fresh single-series
        // chart.
        LineData data = new LineData(setComp1);
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Must run after initLineData, so that the chart already holds LineData to append to.
     */
    public void addLineDataSet(List<Entry> values, LineChart lineChart) {
        LineDataSet setComp1 = new LineDataSet(values, "");
        setComp1.setColor(LineColor2);
        setComp1.setLineWidth(1f);
        setComp1.setDrawCircles(false);
        setComp1.setDrawValues(false);
        setComp1.setMode(LineDataSet.Mode.LINEAR);

        LineData data = lineChart.getLineData();
        data.setDrawValues(false);
        data.addDataSet(setComp1);
        // Passing the same data object back to setData makes the chart recompute its value range
        // to include the new series.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    public void initBarData(List<BarEntry> values, BarChart barChart, String label) {

        BarDataSet barDataSet = new BarDataSet(values, label);
        barDataSet.setColor(LineColor);
        BarData data = new BarData(barDataSet);
        Legend legend = barChart.getLegend();
        legend.setTextColor(Color.WHITE);
        barChart.setBorderColor(Color.parseColor("#4DFFFFFF"));
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 0}, 0));
        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 0}, 0));
        data.setDrawValues(false);
        // Data is attached only when there are more than 10 bars. For example, with 7 values the
        // chart keeps whatever data it had, or shows initChart's no-data text if it had none.
        if (values.size() > 10) {
            barChart.setData(data);
        }
        barChart.invalidate();//使图表刷新

    }

    public void setXValue(BarLineChartBase<?> barLineChart, float xMin, float xMax, int labelCount) {
        //---------底部X 轴--------
        XAxis mXAxis = barLineChart.getXAxis();
        // A false second argument lets the axis choose nearby round label positions instead of
        // exactly labelCount labels.
        mXAxis.setLabelCount(labelCount, false);    //设置X轴标签个数，第二个参数表示是否强制使用该个数
        mXAxis.setAxisMinimum(xMin);   //设置X轴的最小值，以该值为基准点向后面绘制
        mXAxis.setAxisMaximum(xMax);
    }

    public void setYValue(BarLineChartBase<?> barLineChart, int yMin, int yMax, int labelCount) {
        //设置Y轴的数据
        YAxis mYAxisLeft = barLineChart.getAxisLeft();
        mYAxisLeft.setLabelCount(labelCount, false);
        // The int bounds are widened to float and fix the axis range, so values outside yMin..yMax
        // are cut off.
        mYAxisLeft.setAxisMinimum(yMin);
        mYAxisLeft.setAxisMaximum(yMax);
        // 标签显示取整后的绝对值
        mYAxisLeft.setValueFormatter((value, axis) -> {
            // The cast truncates toward zero and then the sign is dropped: -3.7 becomes -3 and
            // shows as "3", while 4.9 shows as "4".
            int tempValue = (int)value;
            tempValue = Math.abs(tempValue);
            return String.valueOf(tempValue);
        });
    }

    /**
     * 给左侧Y轴添加限制线
     */
    public void addLimitLine(BarLineChartBase<?> barLineChart, float mAverageValue, boolean isHeart) {

        // An average of exactly zero adds no line. Each call adds another line without removing
        // earlier ones, so repeated calls stack lines.
        if (mAverageValue != 0) {
            LimitLine mLimitLine = new LimitLine(mAverageValue);
            mLimitLine.setLineWidth(1f);    //限制线宽度
            mLimitLine.setEnabled(true);    //设置是否启用该限制线
            // The heart flag picks LineColor, matching the default line color; otherwise
            // LineColor2, matching addLineDataSet's overlay.
            mLimitLine.setLineColor(isHeart ? LineColor : LineColor2);   //设置颜色
            // Dash pattern: 10 on, 4 off, zero phase.
            mLimitLine.enableDashedLine(10f, 4f, 0f); //虚线时的间隔样式

            barLineChart.getAxisLeft().addLimitLine(mLimitLine);

        }

    }

}
