package com.sw.smartmattress;

import android.os.SystemClock;

import com.sw.smartmattress.util.TimeFormat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's clock (util/TimeFormat) on Robolectric's clock, so that idling the main looper lets a night pass. With
 * {@code @Config(instrumentedPackages = "com.sw.smartmattress.util.TimeFormat", shadows = ShadowTimeFormat.class)} TimeFormat.time()
 * follows it (Robolectric intercepts System.currentTimeMillis there) and the dates here too, from 2024-05-01 22:00:00.
 */
@Implements(TimeFormat.class)
public class ShadowTimeFormat {
    private static final long EVENING = 1714600800000L;

    @Implementation
    protected static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // UTC keeps the string independent of the host's time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The string moves forward with Robolectric's uptime. After idling 64 minutes it reads 64
        // minutes past EVENING.
        return format.format(EVENING + SystemClock.uptimeMillis());
    }
}
