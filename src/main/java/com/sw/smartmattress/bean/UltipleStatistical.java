/*
 * Aggregated statistics for one user across several records. It holds a record count and
 * whole-number averages or totals for score, efficiency, heart rate, breathing rate, shallow and
 * deep time, turning, leaving the bed, weak breath and weight, each paired with a LineChartList
 * series. The static getEmpty factory builds a zeroed instance with a separate new series object
 * in every list field. Everything else is plain getters and setters that store and return
 * references without copying.
 */
package com.sw.smartmattress.bean;

import com.sw.smartmattress.queue.LineChartList;

public class UltipleStatistical {
    private String userId;
    private String userName;
    /**
     * Number of records the figures cover; getEmpty sets it to 0, so any average computed by
     * dividing by it must treat that case separately.
     */
    private int size;
    private int avgScore;//用户综合质量
    private int avgEfficiency;//用户睡眠效率
    /**
     * Series behind avgScore; the spelling scoreteList carries through to its getter and setter.
     */
    private LineChartList scoreteList;
    private LineChartList efficiencyList;
    private int avgHeart;//平均心率
    private int avgBreath;//平均呼吸率
    private LineChartList heartList;
    private LineChartList breathList;
    private int shallowTime;//浅睡时长
    private int deepTime;//深睡时长
    private LineChartList shallowTimeList;
    private LineChartList deepTimeList;
    private int turnOver;//滚身
    private int leaveBed;//下床
    /**
     * bedTime and sleepY have no comment and no series list, unlike the other counters; getEmpty
     * sets both to 0.
     */
    private int bedTime;
    private int sleepY;
    private LineChartList turnOverList;//滚身
    private LineChartList leaveBedList;//下床
    /**
     * These two counts pair with weakBreathList and weightList below.
     */
    private int countWeakBreath;
    private int countWeight;
    private LineChartList weakBreathList;
    private LineChartList weightList;

    /**
     * Returns a new instance on each call, with all 13 int fields at 0 and each of the 10
     * LineChartList fields set to its own new object.
     */
    public static UltipleStatistical getEmpty(String userKey) {
        UltipleStatistical ultipleStatistical = new UltipleStatistical();
        ultipleStatistical.setUserName(userKey);
        // The same userKey fills both userId and userName, so the name equals the id until set
        // otherwise; a null key leaves both null.
        ultipleStatistical.setUserId(userKey);
        // A new object's int fields already default to 0, so these calls change no values but list
        // every starting value in one place.
        ultipleStatistical.setSize(0);
        ultipleStatistical.setAvgScore(0);
        ultipleStatistical.setAvgEfficiency(0);
        // Each series needs its own object: if one were shared, appending to the score series
        // would also change the efficiency series.
        ultipleStatistical.setScoreteList(new LineChartList());
        ultipleStatistical.setEfficiencyList(new LineChartList());
        ultipleStatistical.setAvgHeart(0);
        ultipleStatistical.setAvgBreath(0);
        ultipleStatistical.setHeartList(new LineChartList());
        ultipleStatistical.setBreathList(new LineChartList());
        ultipleStatistical.setShallowTime(0);
        ultipleStatistical.setDeepTime(0);
        ultipleStatistical.setShallowTimeList(new LineChartList());
        ultipleStatistical.setDeepTimeList(new LineChartList());
        ultipleStatistical.setTurnOver(0);
        ultipleStatistical.setLeaveBed(0);
        ultipleStatistical.setBedTime(0);
        ultipleStatistical.setSleepY(0);
        // The order here differs from the field order, with leaveBed before turnOver. Each setter
        // writes only its own field, so the order has no effect.
        ultipleStatistical.setLeaveBedList(new LineChartList());
        ultipleStatistical.setTurnOverList(new LineChartList());
        ultipleStatistical.setWeakBreathList(new LineChartList());
        ultipleStatistical.setWeightList(new LineChartList());
        ultipleStatistical.setCountWeakBreath(0);
        ultipleStatistical.setCountWeight(0);
        return ultipleStatistical;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public int getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }

    public int getAvgEfficiency() {
        return avgEfficiency;
    }

    public void setAvgEfficiency(int avgEfficiency) {
        this.avgEfficiency = avgEfficiency;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public LineChartList getScoreteList() {
        return scoreteList;
    }

    public void setScoreteList(LineChartList scoreteList) {
        this.scoreteList = scoreteList;
    }

    public LineChartList getEfficiencyList() {
        return efficiencyList;
    }

    public void setEfficiencyList(LineChartList efficiencyList) {
        this.efficiencyList = efficiencyList;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getAvgBreath() {
        return avgBreath;
    }

    public void setAvgBreath(int avgBreath) {
        this.avgBreath = avgBreath;
    }

    public LineChartList getHeartList() {
        return heartList;
    }

    public void setHeartList(LineChartList heartList) {
        this.heartList = heartList;
    }

    public LineChartList getBreathList() {
        return breathList;
    }

    public void setBreathList(LineChartList breathList) {
        this.breathList = breathList;
    }


    public int getShallowTime() {
        return shallowTime;
    }

    public void setShallowTime(int shallowTime) {
        this.shallowTime = shallowTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public LineChartList getShallowTimeList() {
        return shallowTimeList;
    }

    public void setShallowTimeList(LineChartList shallowTimeList) {
        this.shallowTimeList = shallowTimeList;
    }

    public LineChartList getDeepTimeList() {
        return deepTimeList;
    }

    public void setDeepTimeList(LineChartList deepTimeList) {
        this.deepTimeList = deepTimeList;
    }

    public int getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(int turnOver) {
        this.turnOver = turnOver;
    }

    public int getLeaveBed() {
        return leaveBed;
    }

    public void setLeaveBed(int leaveBed) {
        this.leaveBed = leaveBed;
    }

    public int getBedTime() {
        return bedTime;
    }

    public void setBedTime(int bedTime) {
        this.bedTime = bedTime;
    }

    public int getSleepY() {
        return sleepY;
    }

    public void setSleepY(int sleepY) {
        this.sleepY = sleepY;
    }

    public int getCountWeakBreath() {
        return countWeakBreath;
    }

    public void setCountWeakBreath(int countWeakBreath) {
        this.countWeakBreath = countWeakBreath;
    }

    public int getCountWeight() {
        return countWeight;
    }

    public void setCountWeight(int countWeight) {
        this.countWeight = countWeight;
    }

    public LineChartList getWeakBreathList() {
        return weakBreathList;
    }

    public void setWeakBreathList(LineChartList weakBreathList) {
        this.weakBreathList = weakBreathList;
    }

    public LineChartList getWeightList() {
        return weightList;
    }

    public void setWeightList(LineChartList weightList) {
        this.weightList = weightList;
    }

    public LineChartList getTurnOverList() {
        return turnOverList;
    }

    public void setTurnOverList(LineChartList turnOverList) {
        this.turnOverList = turnOverList;
    }

    public LineChartList getLeaveBedList() {
        return leaveBedList;
    }

    /**
     * No setter checks for null, so passing null here replaces the non-null list that getEmpty put
     * in place.
     */
    public void setLeaveBedList(LineChartList leaveBedList) {
        this.leaveBedList = leaveBedList;
    }
}
