/*
 * Gson-mapped record for one monitoring session. It holds ids, start and end dates and times as
 * text, a note, and per-session counters and averages for heart, breath, leaving the bed, turning,
 * weight and weak breath. Each field carries @SerializedName, so Gson reads and writes the listed
 * JSON key rather than the Java field name. The getters and setters give ordinary access, and
 * because the fields are package-private, classes in this package can also use them directly.
 */
package com.sw.smartmattress.bean;

import com.google.gson.annotations.SerializedName;

public class SingleMonitorQuery {
    /**
     * Maps the JSON key MonitorID onto the lower-camel field. Renaming the Java field keeps JSON
     * matching intact, but changing the annotation string stops it matching the payload key.
     */
    @SerializedName("MonitorID")
    int monitorID;
    @SerializedName("UserID")
    int userID;
    @SerializedName("StartDate")
    String startDate;
    @SerializedName("StartTime")
    String startTime;
    @SerializedName("EndDate")
    String endDate;
    @SerializedName("EndTime")
    String endTime;
    @SerializedName("MonitorNote")
    String monitorNote;
    /**
     * Because the class has a no-argument constructor, an int field whose key is missing from the
     * JSON keeps its default of 0. A zero count can therefore mean either absent or truly zero.
     */
    @SerializedName("countHeart")
    int countHeart; //心跳总量
    @SerializedName("countBreath")
    int countBreath;//呼吸总量
    @SerializedName("countLeave")
    int countLeave;//下床计数
    @SerializedName("countFlounder")
    int countFlounder;//翻转次数
    /**
     * Commented as average body weight although named like a count; it is stored as a whole
     * number.
     */
    @SerializedName("countWeight")
    int countWeight;//平均体重
    /**
     * Has no series or average partner here; like the other counters it stays 0 when its key is
     * absent.
     */
    @SerializedName("countWeakBreath")
    int countWeakBreath;
    @SerializedName("countHeartRateAverage")
    int countHeartRateAverage;//平均心率
    @SerializedName("countBreathRateAverage")
    int countBreathRateAverage;//平均呼吸率
    /**
     * A plain String carried beside the data; this class never reads or interprets it.
     */
    @SerializedName("suc")
    String suc;

    public int getCountBreath() {
        return countBreath;
    }

    public void setCountBreath(int countBreath) {
        this.countBreath = countBreath;
    }

    public int getCountBreathRateAverage() {
        return countBreathRateAverage;
    }

    public void setCountBreathRateAverage(int countBreathRateAverage) {
        this.countBreathRateAverage = countBreathRateAverage;
    }

    public int getCountFlounder() {
        return countFlounder;
    }

    public void setCountFlounder(int countFlounder) {
        this.countFlounder = countFlounder;
    }

    public int getCountHeart() {
        return countHeart;
    }

    public void setCountHeart(int countHeart) {
        this.countHeart = countHeart;
    }

    public int getCountHeartRateAverage() {
        return countHeartRateAverage;
    }

    public void setCountHeartRateAverage(int countHeartRateAverage) {
        this.countHeartRateAverage = countHeartRateAverage;
    }

    public int getCountLeave() {
        return countLeave;
    }

    public void setCountLeave(int countLeave) {
        this.countLeave = countLeave;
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

    public int getMonitorID() {
        return monitorID;
    }

    public void setMonitorID(int monitorID) {
        this.monitorID = monitorID;
    }

    public String getMonitorNote() {
        return monitorNote;
    }

    public void setMonitorNote(String monitorNote) {
        this.monitorNote = monitorNote;
    }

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

    public String getSuc() {
        return suc;
    }

    public void setSuc(String suc) {
        this.suc = suc;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
