/*
 * Mutable holder for turn-over data as four Integer lists (ids, marks, times and monitor ids) plus
 * a suc string. The setters store the given list references as they are, and the getters return
 * them the same way.
 */
package com.sw.smartmattress.bean;

import java.util.List;

public class SingleTurnQuery {
    /**
     * Nothing here keeps the four lists the same length, so code pairing entry i across them must
     * check sizes first. Each list is null until set.
     */
    private List<Integer> TurnOverID;
    private List<Integer> TurnOverMark;
    private List<Integer> TurnOverTime;
    private List<Integer> MonitorID;
    private String suc;

    public String getSuc() {
        return suc;
    }

    public void setSuc(String suc) {
        this.suc = suc;
    }

    public List<Integer> getTurnOverID() {
        return TurnOverID;
    }

    public void setTurnOverID(List<Integer> TurnOverID) {
        this.TurnOverID = TurnOverID;
    }

    public List<Integer> getTurnOverMark() {
        return TurnOverMark;
    }

    public void setTurnOverMark(List<Integer> TurnOverMark) {
        this.TurnOverMark = TurnOverMark;
    }

    public List<Integer> getTurnOverTime() {
        return TurnOverTime;
    }

    public void setTurnOverTime(List<Integer> TurnOverTime) {
        this.TurnOverTime = TurnOverTime;
    }

    public List<Integer> getMonitorID() {
        return MonitorID;
    }

    public void setMonitorID(List<Integer> MonitorID) {
        this.MonitorID = MonitorID;
    }
}
