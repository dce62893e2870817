// Stand-in for MPAndroidChart com.github.mikephil.charting.components.Legend (not served by the registry):
// keeps what the app sets; nothing is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE }
    public enum LegendHorizontalAlignment { CENTER }
    public enum LegendVerticalAlignment { BOTTOM }

    /**
     * These start null here; the library's legend defaults to a square form with left and bottom
     * alignment.
     */
    private LegendForm mForm;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment;

    public void setForm(LegendForm form) { mForm = form; }
    public LegendForm getForm() { return mForm; }
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { mHorizontalAlignment = alignment; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment alignment) { mVerticalAlignment = alignment; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
}
