/*
 * Checks how the shared MPAndroidChartManager singleton sets up MPAndroidChart views under
 * Robolectric. A live line chart fed through a LineChartList keeps only its newest points. A bar
 * chart keeps its no-data text until its SingleBarChartList is long enough, and it caps bar
 * heights. The left axis formats its labels and gets a limit line. Each test builds its own chart
 * on the application context.
 */
package com.sw.smartmattress.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.sw.smartmattress.queue.LineChartList;
import com.sw.smartmattress.queue.SingleBarChartList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MPAndroidChartManagerTest {
    private final MPAndroidChartManager manager = MPAndroidChartManager.getInstance();

    @Test
    public void realTimeChartShowsTheLatestHundredPoints() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        LineChartList heartRates = new LineChartList();
        manager.initLineData(heartRates, chart, "");
        // Values 1 to 150 go in one by one, and the asserts show that only the last 100 stay, so
        // the lowest x left is 51 and the highest y is 150.
        for (int value = 1; value <= 150; value++) {
            heartRates.add(value);
        }
        chart.notifyDataSetChanged();

        assertEquals(100, chart.getLineData().getEntryCount());
        assertEquals(51f, chart.getLineData().getXMin(), 0f);
        assertEquals(150f, chart.getLineData().getYMax(), 0f);
    }

    @Test
    public void barChartKeepsItsNoDataTextUntilItHasMoreThanTenBarsOfAtMostTen() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication(), null);
        manager.initChart(chart, "no turn-overs");
        SingleBarChartList few = new SingleBarChartList();
        // Two bins are too few, so no data is set and the no-data text stays.
        few.add(new int[]{3, 12});
        manager.initBarData(few, chart, "");
        assertNull(chart.getData());
        assertEquals("no turn-overs", chart.getNoDataText());

        // Fifty bins with 12 in bin 7 give 51 bar entries, and the 12 is shown at the cap of 10.
        int[] bins = new int[50];
        bins[7] = 12;
        SingleBarChartList night = new SingleBarChartList();
        night.add(bins);
        manager.initBarData(night, chart, "");
        assertEquals(51, chart.getData().getEntryCount());
        assertEquals(10f, chart.getData().getYMax(), 0f);
    }

    @Test
    public void leftAxisShowsWholeAbsoluteLabelsAndGetsALimitLineOnlyForANonZeroAverage() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        manager.setYValue(chart, -300, 0, 10);
        YAxis axis = chart.getAxisLeft();
        assertEquals(-300f, axis.getAxisMinimum(), 0f);
        // The label for -12.7 is 12, so labels drop both the sign and the fraction.
        assertEquals("12", axis.getValueFormatter().getFormattedValue(-12.7f, axis));

        manager.addLimitLine(chart, 0, true);
        assertTrue(axis.getLimitLines().isEmpty());
        manager.addLimitLine(chart, 14, true);
        assertEquals(14f, axis.getLimitLines().get(0).getLimit(), 0f);
    }
}
