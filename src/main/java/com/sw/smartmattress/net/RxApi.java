/*
 * Declares the server's form-posting calls for a Retrofit client, each sending its arguments as
 * URL-encoded POST fields and returning an RxJava Observable that sends the request only when
 * subscribed. Login replies map to LoginQuery; other replies stay raw Gson JsonObjects for callers
 * to read.
 */
package com.sw.smartmattress.net;

import com.google.gson.JsonObject;
import com.sw.smartmattress.bean.LoginQuery;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RxApi {
    /**
     * A leading slash makes Retrofit resolve the path from the host root, ignoring any path in the
     * base URL.
     */
    @FormUrlEncoded
    @POST("/LoginQuery")
    Observable<LoginQuery> loginQuery(@Field("UserNm") String userNm, @Field("PassWord") String password);

    @FormUrlEncoded
    @POST("/SingleMonitorQuery")
    Observable<JsonObject> singleMonitorQuery(@Field("MonitorID") int monitorId);

    @FormUrlEncoded
    @POST("/SleepPatternQuery")
    Observable<JsonObject> sleepPatternQuery(@Field("UserID") String userId);

    /**
     * Each map entry becomes a form field as given, so the caller chooses the field names.
     */
    @FormUrlEncoded
    @POST("/AuthorizeMainRevise")
    Observable<JsonObject> authorizeMainRevise(@FieldMap Map<String, String> option);


    /**
     * The int arguments are sent as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("/CircadianStore")
    Observable<JsonObject> circadianStore(@Field("MonitorID") int monitorId,
                                          @Field("UserID") String userId,
                                          @Field("CircadianAmplitude") int circadianAmplitude,
                                          @Field("CircadianPeriod") int circadianPeriod,
                                          @Field("CircadianPhase") int circadianPhase);


    @FormUrlEncoded
    @POST("/UserQuery")
    Observable<JsonObject> userQuery(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("/UserUpdate")
    Observable<JsonObject> userUpdate(@FieldMap Map<String, String> option);
}
