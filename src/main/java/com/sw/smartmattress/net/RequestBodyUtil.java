/*
 * Builds form-encoded POST bodies that upload lists of timestamped readings for one monitor
 * session. Each public builder except the last passes its own three key prefixes to one shared
 * loop, or runs an identical loop for string values. That loop numbers the entries from 1 and
 * joins key=value pairs with "&". Every body gets the same UTF-8 form content type. The last
 * builder sends text taken as-is from the UserInfo singleton.
 */
package com.sw.smartmattress.net;

import com.sw.smartmattress.manager.UserInfo;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtil {
    /**
     * Each wrapper differs from the others only in its three key prefixes. Each prefix already
     * ends in "=", so the helper appends the value straight after it.
     */
    public static RequestBody getHeartRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("HeartRateID=", "HeartRateValue=",
                "HeartTime=", values, times, monitorID);
    }

    public static RequestBody getBreathRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("BreathRateID=", "BreathRateValue=",
                "BreathTime=", values, times, monitorID);
    }

    public static RequestBody getTurnOverRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("TurnOverID=", "TurnOverMark=",
                "TurnOverTime=", values, times, monitorID);
    }


    public static RequestBody getLeaveBedRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("LeaveBedID=", "LeaveBedMark=",
                "LeaveBedTime=", values, times, monitorID);
    }

    public static RequestBody getHeartAverageRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("HeartRateAverageID=", "HeartRateAverageMinute=",
                "HeartRateAverageTime=", values, times, monitorID);
    }

    public static RequestBody getBreathAverageRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("BreathRateAverageID=", "BerathRateAverageMinute=",
                "BreathRateAverageTime=", values, times, monitorID);
    }

    public static RequestBody getWeightRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("WeightID=", "WeightMark=",
                "WeightTime=", values, times, monitorID);
    }

    public static RequestBody getWeakBreathRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("WeakBreathID=", "WeakBreathMark=",
                "WeakBreathTime=", values, times, monitorID);
    }

    /**
     * Repeats the shared helper's loop, but for String values. The output layout is the same: an
     * ID, a value, a time and the MonitorID per entry.
     */
    public static RequestBody getRecordTimeRequestBody(List<String> values, List<Integer> times, int monitorID) {
        StringBuffer requestBody = new StringBuffer();
        for (int i = 0; i < values.size(); i++) {
            requestBody.append("RecordTimeID=");
            // The ID is the entry's 1-based position in the list, not an ID stored anywhere. The
            // second element therefore gets RecordTimeID=2.
            requestBody.append(i + 1);
            requestBody.append("&");

            requestBody.append("RecordTime=");
            requestBody.append(values.get(i));
            requestBody.append("&");

            requestBody.append("RecordTimeTime=");
            // times must hold at least as many entries as values, or times.get throws
            // IndexOutOfBoundsException. Any extra times are ignored.
            requestBody.append(times.get(i));
            requestBody.append("&");

            requestBody.append("MonitorID=");
            requestBody.append(monitorID);
            requestBody.append("&");
        }
        //删除多余的&
        if (requestBody.length() > 0) {
            // The length check above matters for an empty values list: the buffer stays empty and
            // deleteCharAt(-1) would throw. In that case the body is an empty string.
            requestBody.deleteCharAt(requestBody.length() - 1);
        }

        // The charset in the media type is what OkHttp uses to encode the string into bytes.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                requestBody.toString());

    }


    public static RequestBody getGainRequestBody(List<Integer> values, List<Integer> times, int monitorID) {
        return getRequestBody("GainID=", "Gain=", "GainTime=", values, times, monitorID);

    }


    /**
     * Example: the heart keys with values [72, 75], times [100, 160] and monitorID 9 give
     * "HeartRateID=1&HeartRateValue=72&HeartTime=100&MonitorID=9&HeartRateID=2&HeartRateValue=75&HeartTime=160&MonitorID=9".
     */
    private static RequestBody getRequestBody(String idKey, String valueKey,
                                              String timeKey, List<?> values, List<Integer> times, int monitorID) {
        StringBuffer requestBody = new StringBuffer();
        for (int i = 0; i < values.size(); i++) {
            requestBody.append(idKey);
            requestBody.append(i + 1);
            requestBody.append("&");

            requestBody.append(valueKey);
            // List<?> accepts any element type, and StringBuffer.append(Object) writes the
            // element's String.valueOf form.
            requestBody.append(values.get(i));
            requestBody.append("&");

            requestBody.append(timeKey);
            requestBody.append(times.get(i));
            requestBody.append("&");

            // MonitorID is repeated inside every entry, so n readings produce 4n pairs.
            requestBody.append("MonitorID=");
            requestBody.append(monitorID);
            requestBody.append("&");
        }
        //删除多余的&
        if (requestBody.length() > 0) {
            requestBody.deleteCharAt(requestBody.length() - 1);
        }

        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                requestBody.toString());
    }

    /**
     * Unlike the other builders, this one does not format the body; it sends the string from
     * UserInfo.getCriterionBody() unchanged, under the same form content type.
     */
    public static RequestBody getCriterionRequestBody() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8")
                , UserInfo.getInstance().getCriterionBody());
    }
}
