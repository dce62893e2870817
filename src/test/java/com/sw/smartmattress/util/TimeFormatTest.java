/*
 * Tests TimeFormat. getHowTime splits a second count into "Xh Ym Zs" and shows a negative count as
 * all zeros. getDateOrTime gives a 10-character date and an H:M:S time.
 */
package com.sw.smartmattress.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatTest {

    @Test
    public void howTimeSplitsSecondsIntoHoursMinutesAndSeconds() {
        // 7265 seconds is 2 hours plus 65 seconds, and 65 seconds is 1 minute 5 seconds.
        assertEquals("2h 1m 5s", TimeFormat.getHowTime(2 * 3600 + 65));
        assertEquals("0h 0m 0s", TimeFormat.getHowTime(-3));
    }

    @Test
    public void dateOrTimeSplitsTheCurrentTimeIntoDateAndTime() {
        String[] parts = TimeFormat.getDateOrTime();
        assertEquals(2, parts.length);
        assertEquals(10, parts[0].length());
        assertEquals(3, parts[1].split(":").length);
    }
}
