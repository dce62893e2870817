/*
 * Helpers that convert objects to string maps through JSON, map an iterable to a list
 * synchronously, and pivot a JSON object of parallel arrays into an array of row objects.
 */
package com.sw.smartmattress.util;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * One Gson instance shared by every toMap call.
     */
    private static Gson gson = new Gson();

    /**
     * Serializes bean to JSON, then parses that text back as a map keyed by field name.
     */
    public static Map<String, Object> toMap(Object bean) {
        String data = gson.toJson(bean);
        return GsonUtils.fromJson(data, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * Runs the function over each element in source order and blocks the calling thread until the
     * list is complete; an exception from the function surfaces from blockingGet.
     */
    public static <T, R> List<R> getList(Iterable<? extends T> source, Function<? super T, R> transformationFunction) {
        return Observable.fromIterable(source).map(transformationFunction).toList().blockingGet();
    }

    /**
     * Turns an object of parallel arrays into an array of objects; the length is taken from the first array member.
     */
    public static JsonArray transposition(JsonObject object){
        // The length comes from the first array-valued entry in iteration order; with no array
        // entry it stays 0 and an empty array is returned.
        int length = 0;
        for (Map.Entry<String, JsonElement> entry: object.entrySet()){
            if (entry.getValue() instanceof JsonArray){
                length = ((JsonArray) entry.getValue()).size();
                break;
            }
        }
        JsonArray result = new JsonArray();

        // Example: {"a":[1,2],"b":[3,4],"c":"x"} gives [{"a":1,"b":3},{"a":2,"b":4}], and
        // non-array "c" is dropped. Every array needs at least length items, or get(i) throws.
        for (int i =0;i<length;i++){
            JsonObject child = new JsonObject();
            for (Map.Entry<String, JsonElement> entry: object.entrySet()){
                if (entry.getValue() instanceof JsonArray)
                    child.add(entry.getKey(), entry.getValue().getAsJsonArray().get(i));
            }
            result.add(child);
        }
        return result;
    }
}
