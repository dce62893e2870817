// Stand-in for MPAndroidChart com.github.mikephil.charting.components.Description (not served by the registry).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
