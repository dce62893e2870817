/*
 * Holds one user's circadian query result as a mutable bean: a user name, a count, three integer
 * averages and three LineChartList series. Each getter and setter reads or stores its field
 * directly, with no checks, so callers keep the fields consistent.
 */
package com.sw.smartmattress.model;

import com.sw.smartmattress.queue.LineChartList;

public class CircadianQueryModel {
    private String userName;
    /**
     * Set on its own; nothing here computes it from the lists.
     */
    private int size;
    /**
     * Held as int, so the setter's caller must round or truncate any fractional mean; an unset
     * average reads 0.
     */
    private int circadianAmplitudeAVG;
    private int circadianPeriodAVG;
    private int circadianPhaseAVG;
    /**
     * An unset series reads null.
     */
    private LineChartList circadianAmplitudeList;
    private LineChartList circadianPeriodList;
    private LineChartList circadianPhaseList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCircadianAmplitudeAVG() {
        return circadianAmplitudeAVG;
    }

    public void setCircadianAmplitudeAVG(int circadianAmplitudeAVG) {
        this.circadianAmplitudeAVG = circadianAmplitudeAVG;
    }

    public int getCircadianPeriodAVG() {
        return circadianPeriodAVG;
    }

    public void setCircadianPeriodAVG(int circadianPeriodAVG) {
        this.circadianPeriodAVG = circadianPeriodAVG;
    }

    public int getCircadianPhaseAVG() {
        return circadianPhaseAVG;
    }

    public void setCircadianPhaseAVG(int circadianPhaseAVG) {
        this.circadianPhaseAVG = circadianPhaseAVG;
    }

    public LineChartList getCircadianAmplitudeList() {
        return circadianAmplitudeList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through this model.
     */
    public void setCircadianAmplitudeList(LineChartList circadianAmplitudeList) {
        this.circadianAmplitudeList = circadianAmplitudeList;
    }

    public LineChartList getCircadianPeriodList() {
        return circadianPeriodList;
    }

    public void setCircadianPeriodList(LineChartList circadianPeriodList) {
        this.circadianPeriodList = circadianPeriodList;
    }

    public LineChartList getCircadianPhaseList() {
        return circadianPhaseList;
    }

    public void setCircadianPhaseList(LineChartList circadianPhaseList) {
        this.circadianPhaseList = circadianPhaseList;
    }


}
