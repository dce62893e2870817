// Stand-in for MPAndroidChart com.github.mikephil.charting.data.BarData (not served by the registry).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
