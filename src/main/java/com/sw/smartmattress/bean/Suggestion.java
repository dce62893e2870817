/*
 * Holds a suggestion's int value with text and narrate strings.
 */
package com.sw.smartmattress.bean;

public class Suggestion {
    private String text;
    private String narrate;
    private int value;

    /**
     * Takes value first, unlike Criterion whose int id comes last, so argument order differs
     * between the two constructors.
     */
    public Suggestion(int value, String text, String narrate) {
        this.text = text;
        this.narrate = narrate;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNarrate() {
        return narrate;
    }

    /**
     * Parses narrate on each call: null or non-numeric text throws NumberFormatException, and "7"
     * returns 7.
     */
    public int getNarrate_integer() {
        return Integer.parseInt(narrate);
    }

    public void setNarrate(String narrate) {
        this.narrate = narrate;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
