// Stand-in for MPAndroidChart com.github.mikephil.charting.components.YAxis (not served by the registry).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Only LEFT here; MPAndroidChart also has RIGHT.
     */
    public enum AxisDependency { LEFT }
}
