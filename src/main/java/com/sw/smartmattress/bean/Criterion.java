/*
 * Holds an int name, a narrate string and an int criterionID, all set together by the constructor
 * and changeable afterwards through setters.
 */
package com.sw.smartmattress.bean;

public class Criterion{
    private int name;
    private String narrate;
    private int criterionID;

    public Criterion(int name, String narrate, int criterionID) {
        this.name = name;
        this.narrate = narrate;
        this.criterionID = criterionID;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getNarrate() {
        return narrate;
    }

    /**
     * Parses narrate on every call: "12" returns 12, while null or non-numeric text such as "abc"
     * throws NumberFormatException.
     */
    public int getNarrate_integer() {
       return Integer.parseInt(narrate);
    }

    public void setNarrate(String narrate) {
        this.narrate = narrate;
    }

    public int getCriterionID() {
        return criterionID;
    }

    public void setCriterionID(int criterionID) {
        this.criterionID = criterionID;
    }
}
