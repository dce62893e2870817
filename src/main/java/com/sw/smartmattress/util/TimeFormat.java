/*
 * Formats the current time as text, keeps one shared start timestamp for measuring elapsed
 * seconds, and turns a second count into an h/m/s string.
 */
package com.sw.smartmattress.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormat {

    /**
     * 900,000 ms; TIME_5 below is 300,000 ms.
     */
    public static final long TIME_15 = 15 * 60 * 1000;

    public static final long TIME_5 = 5 * 60 * 1000;

    private static long date;//保存用户操作的时间

    private static SimpleDateFormat SimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static String getCurrentTime() {
        return SimpleDateFormat.format(new Date());
    }

    /**
     * 0:日期, 1:时间
     */
    public static String[] getDateOrTime() {
        return getCurrentTime().split(" ");
    }

    public static void startTime() {
        date = System.currentTimeMillis();
    }

    /**
     * Seconds since the latest startTime(); every caller shares the same static start.
     */
    public static int time() {
        return (int) ((System.currentTimeMillis() - date) / 1000);
    }

    public static String getHowTime(int duration) {
        if (duration < 0) return String.format("0h 0m 0s");
        // Example: 3725 gives 5 s, 62 % 60 = 2 m and 1 h, so "1h 2m 5s".
        int second = duration % 60;
        int minute = (duration / 60) % 60;
        int hours = (duration / 60) / 60 % 60;
        return hours + "h " + minute + "m " + second + "s";
    }

}
