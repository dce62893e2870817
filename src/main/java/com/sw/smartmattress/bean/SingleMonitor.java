/*
 * Holds one monitoring session's record: a user ID, start and end times stored as separate date
 * and time strings, and integer tallies and averages set through plain accessors. Only
 * getTotalTime computes anything. It joins each date with its time, parses both with one pattern,
 * and returns the gap in whole seconds, or 0 when a part is missing or cannot be parsed.
 */
package com.sw.smartmattress.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SingleMonitor {
    private int monitorID;
    /**
     * startDate must look like yyyy-MM-dd and startTime like HH:mm:ss, so that joined with a space
     * they match the pattern in getTotalTime; otherwise the total time comes out as 0.
     */
    private String startDate;
    private String startTime;
    /**
     * endDate and endTime follow the same format rule as the start pair.
     */
    private String endDate;
    private String endTime;
    private int userID;
    private int countRecordTimeX;//有效记录时长
    private int countHeart;
    private int countBreath;
    private int countLeave;
    private int countFlounder;
    private int countGain;//护理增益
    private int countHeartRateAverage;//平均心率
    private int countBreathRateAverage;//平均呼吸
    private int countWeakBreath;
    private int countWeight;//平均体重

    public int getMonitorID() {
        return monitorID;
    }

    public void setMonitorID(int monitorID) {
        this.monitorID = monitorID;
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

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getCountRecordTimeX() {
        return countRecordTimeX;
    }

    public void setCountRecordTimeX(int countRecordTimeX) {
        this.countRecordTimeX = countRecordTimeX;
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

    public int getCountGain() {
        return countGain;
    }

    public void setCountGain(int countGain) {
        this.countGain = countGain;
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

    // 监测总时长（秒）
    public long getTotalTime() {
        // If any one of the four strings is null or empty, this returns 0 without trying to parse.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(endTime)) {
            return 0;
        }else {
            try {
                // A new formatter is built on every call because SimpleDateFormat instances are
                // not thread-safe. It is lenient by default, so an out-of-range field such as hour
                // 25 rolls over instead of failing.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                // For example, a start at 23:00:00 on one day and an end at 01:30:00 on the next
                // day are 9,000,000 ms apart, which gives 9000 seconds.
                Date begin = sdf.parse(startDate + " " + startTime);
                Date end = sdf.parse(endDate + " " + endTime);
                // If the end is earlier than the start, the difference is negative and is returned
                // as a negative number of seconds.
                long between = (end.getTime() - begin.getTime());
                // toSeconds drops any leftover milliseconds, but inputs given to the whole second
                // leave none.
                return TimeUnit.MILLISECONDS.toSeconds(between);
            }catch (Exception e){
                e.printStackTrace();
                return 0;
            }

        }
    }
}
