/*
 * Checks the form bodies RequestBodyUtil builds from parallel value and time lists. Each index
 * becomes one group of keys with a 1-based ID and the monitor id, and the groups are joined with
 * ampersands.
 */
package com.sw.smartmattress.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.RequestBody;
import okio.Buffer;

public class RequestBodyUtilTest {

    /**
     * Writes the body into an okio buffer to read back the exact text sent.
     */
    private static String read(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void seriesBodyRepeatsOneKeyGroupPerSampleJoinedWithAmpersands() throws IOException {
        RequestBody body = RequestBodyUtil.getHeartRequestBody(Arrays.asList(72, 70), Arrays.asList(5, 10), 57);
        assertEquals("HeartRateID=1&HeartRateValue=72&HeartTime=5&MonitorID=57"
                + "&HeartRateID=2&HeartRateValue=70&HeartTime=10&MonitorID=57", read(body));
        assertEquals("application/x-www-form-urlencoded; charset=utf-8", body.contentType().toString());
    }

    @Test
    public void recordTimeBodyKeepsItsStringValuesUnencoded() throws IOException {
        // The colons of 23:10:00 go out as they are, not percent-encoded.
        assertEquals("RecordTimeID=1&RecordTime=23:10:00&RecordTimeTime=3&MonitorID=57",
                read(RequestBodyUtil.getRecordTimeRequestBody(Arrays.asList("23:10:00"), Arrays.asList(3), 57)));
    }

    @Test
    public void emptyListsGiveAnEmptyBody() throws IOException {
        // Empty lists give no group and no stray ampersand.
        assertEquals("", read(RequestBodyUtil.getWeightRequestBody(Collections.emptyList(), Collections.emptyList(), 57)));
        assertEquals("", read(RequestBodyUtil.getRecordTimeRequestBody(Collections.emptyList(), Collections.emptyList(), 57)));
    }
}
