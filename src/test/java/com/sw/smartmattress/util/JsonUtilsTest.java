/*
 * Tests JsonUtils.transposition, which, going by these assertions, turns an object whose members
 * are parallel arrays into an array of row objects, where row i holds element i of each array.
 * Scalar members are dropped, so an object with no arrays yields no rows.
 */
package com.sw.smartmattress.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class JsonUtilsTest {

    @Test
    public void transpositionTurnsParallelArraysIntoRowsAndSkipsScalars() {
        JsonObject object = new JsonParser().parse(
                "{\"suc\":\"1\",\"MonitorID\":[55,57],\"CircadianAmplitude\":[14,11]}").getAsJsonObject();
        // MonitorID [55,57] and CircadianAmplitude [14,11] give rows {55,14} and {57,11}. The
        // string "suc" appears in neither row.
        JsonArray rows = JsonUtils.transposition(object);
        assertEquals(2, rows.size());
        assertEquals(57, rows.get(1).getAsJsonObject().get("MonitorID").getAsInt());
        assertEquals(11, rows.get(1).getAsJsonObject().get("CircadianAmplitude").getAsInt());
        assertEquals(false, rows.get(0).getAsJsonObject().has("suc"));
    }

    @Test
    public void transpositionOfAnObjectWithoutArraysHasNoRows() {
        assertEquals(0, JsonUtils.transposition(new JsonParser().parse("{\"suc\":\"0\"}").getAsJsonObject()).size());
    }
}
