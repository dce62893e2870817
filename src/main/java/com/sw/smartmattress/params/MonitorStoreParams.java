/*
 * Carries the summary of one monitoring session: start and end as separate date and time strings,
 * an integer count for each kind of event, two average rates and a note. There is no constructor
 * and nothing is computed here, so a caller fills every value through the setters. Unset strings
 * read as null and unset counts read as 0.
 */
package com.sw.smartmattress.params;

public class MonitorStoreParams {

    private String MonitorID;

    private String UserID;

    /**
     * Start and end dates and times are separate free-form strings; nothing checks that the end
     * comes after the start.
     */
    private String StartDate;
    private String StartTime;
    private String EndDate;
    private String EndTime;

    /**
     * A count of 0 looks the same whether the event never happened or the value was never set.
     */
    private int countHeart; // 心率

    private int countBreath; // 呼吸

    private int countLeave; // 离床

    private int countFlounder; // 翻身

    private int countWeakBreath; // 呼吸微弱

    private int countWeight; // 体重监测

    /**
     * These averages are plain ints. The same getter names in `RealSleepParams` produce truncated
     * integer means, so a copied value has already lost its fraction.
     */
    private int countHeartRateAverage; // 平均心率

    private int countBreathRateAverage; // 平均呼吸率

    private String MonitorNote; // 备注

    /**
     * The getters and setters copy values in and out without any checks; negative counts are
     * accepted.
     */
    public String getMonitorID() {
        return MonitorID;
    }

    public void setMonitorID(String monitorID) {
        MonitorID = monitorID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public int getCountHeart() {
        return countHeart;
    }

    public void setCountHeart(int countHeart) {
        this.countHeart = countHeart;
    }

    public int getCountBreath() {
        return countBreath;
    }

    public void setCountBreath(int countBreath) {
        this.countBreath = countBreath;
    }

    public int getCountLeave() {
        return countLeave;
    }

    public void setCountLeave(int countLeave) {
        this.countLeave = countLeave;
    }

    public int getCountFlounder() {
        return countFlounder;
    }

    public void setCountFlounder(int countFlounder) {
        this.countFlounder = countFlounder;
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

    public int getCountHeartRateAverage() {
        return countHeartRateAverage;
    }

    public void setCountHeartRateAverage(int countHeartRateAverage) {
        this.countHeartRateAverage = countHeartRateAverage;
    }

    public int getCountBreathRateAverage() {
        return countBreathRateAverage;
    }

    public void setCountBreathRateAverage(int countBreathRateAverage) {
        this.countBreathRateAverage = countBreathRateAverage;
    }

    public String getMonitorNote() {
        return MonitorNote;
    }

    public void setMonitorNote(String monitorNote) {
        MonitorNote = monitorNote;
    }

}
