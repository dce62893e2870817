/*
 * Collects a session's sleep samples as pairs of lists, one list of values and one list of
 * matching time points for heart rate, breathing, turning over, leaving the bed, weak breathing
 * and weight. Every list starts empty, and each getter returns the live list, so callers append
 * samples to it directly. The two average getters compute integer means of the heart and breath
 * lists on demand. The turn-over count is a separate field and does not follow the size of the
 * turn-over list.
 */
package com.sw.smartmattress.params;

import java.util.ArrayList;
import java.util.List;

/**
 * Each value list and its time list are meant to grow together, with index i in both describing
 * one sample; nothing here enforces equal lengths.
 */
public class RealSleepParams {
    // 开始日期
    private String startDate;
    // 开始时间
    private String startTime;
    // 结束日期
    private String endDate;
    // 结束时间
    private String endTime;
    // 心率
    private List<Integer> heartList = new ArrayList<>();
    // 心率时刻
    private List<Integer> heartTimeList = new ArrayList<>();
    // 呼吸率
    private List<Integer> breathList = new ArrayList<>();
    // 呼吸率时刻
    private List<Integer> breathTimeList = new ArrayList<>();
    // 翻身
    private List<Integer> turnOverList = new ArrayList<>();
    // 翻身时刻
    private List<Integer> turnOverTimeList = new ArrayList<>();
    // 翻身计数
    private int turnOverCount = 0;
    // 离床
    private List<Integer> leaveList = new ArrayList<>();
    // 离床时刻
    private List<Integer> leaveTimeList = new ArrayList<>();
    // 微弱呼吸
    private List<Integer> weakBreathingList = new ArrayList<>();
    // 微弱呼吸时刻
    private List<Integer> weakBreathingTimeList = new ArrayList<>();
    // 体重（监测的）
    private List<Integer> weightList = new ArrayList<>();
    // 体重时刻
    private List<Integer> weightTimeList = new ArrayList<>();


    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object, and the averages
     * include the new values.
     */
    public List<Integer> getHeartList() {
        return heartList;
    }

    /**
     * The list is stored by reference without a copy. Passing null makes
     * `getCountHeartRateAverage` throw a `NullPointerException` at its `isEmpty` call.
     */
    public void setHeartList(List<Integer> heartList) {
        this.heartList = heartList;
    }

    public List<Integer> getHeartTimeList() {
        return heartTimeList;
    }

    public void setHeartTimeList(List<Integer> heartTimeList) {
        this.heartTimeList = heartTimeList;
    }

    public List<Integer> getBreathList() {
        return breathList;
    }

    public void setBreathList(List<Integer> breathList) {
        this.breathList = breathList;
    }

    public List<Integer> getBreathTimeList() {
        return breathTimeList;
    }

    public void setBreathTimeList(List<Integer> breathTimeList) {
        this.breathTimeList = breathTimeList;
    }

    public List<Integer> getTurnOverList() {
        return turnOverList;
    }

    public void setTurnOverList(List<Integer> turnOverList) {
        this.turnOverList = turnOverList;
    }

    public List<Integer> getTurnOverTimeList() {
        return turnOverTimeList;
    }

    public void setTurnOverTimeList(List<Integer> turnOverTimeList) {
        this.turnOverTimeList = turnOverTimeList;
    }

    /**
     * This field is set only through its setter; adding to `turnOverList` does not change it, so
     * the caller keeps the two in step.
     */
    public int getTurnOverCount() {
        return turnOverCount;
    }

    public void setTurnOverCount(int turnOverCount) {
        this.turnOverCount = turnOverCount;
    }

    public List<Integer> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<Integer> leaveList) {
        this.leaveList = leaveList;
    }

    public List<Integer> getLeaveTimeList() {
        return leaveTimeList;
    }

    public void setLeaveTimeList(List<Integer> leaveTimeList) {
        this.leaveTimeList = leaveTimeList;
    }

    public List<Integer> getWeakBreathingList() {
        return weakBreathingList;
    }

    public void setWeakBreathingList(List<Integer> weakBreathingList) {
        this.weakBreathingList = weakBreathingList;
    }

    public List<Integer> getWeakBreathingTimeList() {
        return weakBreathingTimeList;
    }

    public void setWeakBreathingTimeList(List<Integer> weakBreathingTimeList) {
        this.weakBreathingTimeList = weakBreathingTimeList;
    }

    public List<Integer> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<Integer> weightList) {
        this.weightList = weightList;
    }

    public List<Integer> getWeightTimeList() {
        return weightTimeList;
    }

    public void setWeightTimeList(List<Integer> weightTimeList) {
        this.weightTimeList = weightTimeList;
    }

    /**
     * Computes the mean of `heartList` by summing its entries and dividing by the count, so the
     * result is an integer mean.
     */
    public int getCountHeartRateAverage() {
        // Returning 0 for an empty list avoids a division by zero; callers cannot tell this apart
        // from a real average of 0.
        if (getHeartList().isEmpty()) {
            return 0;
        }

        // The sum is an int, and a null element in the list throws a `NullPointerException` when
        // it is unboxed in the loop.
        int tmpHeartCount = 0;
        for (int i : getHeartList()) {
            tmpHeartCount += i;
        }

        // Integer division truncates the result: for the list [61, 62, 64] the sum is 187, and 187
        // / 3 gives 62, not 62.33.
        return tmpHeartCount / getHeartList().size();
    }


    /**
     * Uses the same method as the heart average, applied to `breathList`.
     */
    public int getCountBreathRateAverage() {
        if (getBreathList().isEmpty()) {
            return 0;
        }

        int tmpBreathCount = 0;
        for (int i : getBreathList()) {
            tmpBreathCount += i;
        }

        // For the list [15, 16] the sum is 31, and 31 / 2 gives 15; an empty list returned 0
        // above.
        return tmpBreathCount / getBreathList().size();
    }
}
