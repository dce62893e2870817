/*
 * Declares the HTTP endpoints as a Retrofit interface; Retrofit generates the implementation, and
 * each method issues one POST. Methods marked @FormUrlEncoded build their body from @Field or
 * @FieldMap parameters. Methods taking @Body send a prebuilt RequestBody, such as those from
 * RequestBodyUtil, as-is. Several paths are declared twice, once returning Call and once returning
 * Observable, so callers choose blocking/enqueue style or RxJava style. Observable returns need an
 * RxJava2 call adapter on the Retrofit instance. Typed returns such as JsonObject or LoginQuery
 * need a converter able to produce them.
 */
package com.sw.smartmattress.net;

import com.google.gson.JsonObject;
import com.sw.smartmattress.bean.LoginQuery;
import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.bean.RegisterStore;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceApi {
    @FormUrlEncoded
    @POST("/AccessBaseQuery")
    Observable<JsonObject> accessBaseQuery(@Field("null") String null_str);

    /**
     * The response is converted straight into a LoginQuery object by the registered converter, not
     * returned as raw bytes.
     */
    @FormUrlEncoded
    @POST("/LoginQuery")
    Call<LoginQuery> loginQuery(@Field("UserNm") String userNm, @Field("PassWord") String password);


    @FormUrlEncoded
    @POST("/AuthorizeMainQuery")
    Observable<JsonObject> authorizeMainQuery(@Field("AccessUserID") String accessUserId);

    /**
     * The int levelID goes out as its decimal string. A null String argument leaves its field out
     * of the form instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("/AuthorizeMainStore")
    Observable<JsonObject> authorizeMainStore(@Field("AuthorizeID") String authorizeId,
                                              @Field("AuthorizeUserID") String authorizeUserId,
                                              @Field("AuthorizeUserNM") String authorizeUserNM,
                                              @Field("AccessUserID") String accessUserId,
                                              @Field("AccessUserNM") String accessUserNM,
                                              @Field("LevelID") int levelID,
                                              @Field("AuthorizeDate") String authorizeDate,
                                              @Field("AuthorizeNote") String authorizeNote);

    @POST("/BreathAverageStore")
    Call<ResponseBody> breathAverageStore(@Body RequestBody body);

    @POST("/BreathStore")
    Call<ResponseBody> breathStore(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/CircadianQuery")
    Observable<JsonObject> circadianQuery(@Field("UserID") String userID);

    /**
     * With no parameters, Retrofit still sends a POST, with an empty request body.
     */
    @POST("/CommentBaseQuery")
    Call<ResponseBody> commentBaseQuery();

    @POST("/CriterionBaseQuery")
    Call<ResponseBody> criterionBaseQuery();

    @FormUrlEncoded
    @POST("/CriterionMainQuery")
    Call<ResponseBody> criterionMainQuery(@Field("UserID") String userId);

    /**
     * Any RequestBody fits here; RequestBodyUtil.getCriterionRequestBody produces one from the
     * user's stored criterion text.
     */
    @POST("/CriterionMainStore")
    Call<ResponseBody> criterionMainStore(@Body RequestBody body);

    @POST("/GainStore")
    Call<ResponseBody> gainStore(@Body RequestBody body);

    @POST("/HeartAverageStore")
    Call<ResponseBody> heartAverageStore(@Body RequestBody body);

    @POST("/HeartStore")
    Call<ResponseBody> heartStore(@Body RequestBody body);

    @POST("/LeaveBedStore")
    Call<ResponseBody> leaveBedStore(@Body RequestBody body);


    /**
     * Retrofit throws IllegalArgumentException if this map is null or holds a null key or value.
     * Object values are written with their toString form.
     */
    @FormUrlEncoded
    @POST("/MonitorLogStore")
    Call<ResponseBody> monitorLogStore(@FieldMap Map<String, Object> option);


    /**
     * The leading "/" resolves each path against the root of the base URL's host, not beneath any
     * path the base URL has.
     */
    @FormUrlEncoded
    @POST("/MonitorPatternQuery")
    Call<ResponseBody> monitorPatternQuery(@Field("UserID") String userId);

    @POST("/MonitorQuery")
    Call<ResponseBody> monitorQuery();

    @FormUrlEncoded
    @POST("/MonitorStore")
    Call<ResponseBody> monitorStore(@FieldMap Map<String, Object> option);

    /**
     * The body layout RequestBodyUtil.getRecordTimeRequestBody builds repeats RecordTimeID,
     * RecordTime, RecordTimeTime and MonitorID per entry.
     */
    @POST("/RecordTimeStore")
    Call<ResponseBody> recordTimeStore(@Body RequestBody body);

    /**
     * Same path as registerQueryRx; the two differ only in the return wrapper, so the server sees
     * identical requests.
     */
    @FormUrlEncoded
    @POST("/RegisterQuery")
    Call<RegisterQuery> registerQuery(@Field("UserNm") String userNm);

    @FormUrlEncoded
    @POST("/RegisterQuery")
    Observable<RegisterQuery> registerQueryRx(@Field("UserNm") String userNm);


    @FormUrlEncoded
    @POST("/RegisterStore")
    Call<RegisterStore> registerStore(@FieldMap Map<String, String> options);


    /**
     * The int MonitorID is form-encoded as a decimal string. The Call and Observable variants
     * below send the same request.
     */
    @FormUrlEncoded
    @POST("/SingleBreathQuery")
    Call<ResponseBody> singleBreathQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleBreathQuery")
    Observable<ResponseBody> singleBreathQueryRx(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleHeartQuery")
    Call<ResponseBody> singleHeartQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleHeartQuery")
    Observable<ResponseBody> singleHeartQueryRx(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleLeaveQuery")
    Call<ResponseBody> singleLeaveQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleLeaveQuery")
    Observable<ResponseBody> singleLeaveQueryRx(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleMonitorQuery")
    Call<ResponseBody> singleMonitorQuery(@Field("MonitorID") int MonitorId);


    @FormUrlEncoded
    @POST("/SingleTurnQuery")
    Call<ResponseBody> singleTurnQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleTurnQuery")
    Observable<ResponseBody> singleTurnQueryRx(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleWeakQuery")
    Call<ResponseBody> singleWeakQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleWeakQuery")
    Observable<ResponseBody> singleWeakQueryRx(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleWeightQuery")
    Call<ResponseBody> singleWeightQuery(@Field("MonitorID") int MonitorId);

    @FormUrlEncoded
    @POST("/SingleWeightQuery")
    Observable<ResponseBody> singleWeightQueryRx(@Field("MonitorID") int MonitorId);

    /**
     * The JSON reply is returned as a Gson JsonObject tree rather than mapped to a bean, so
     * callers read fields by name.
     */
    @FormUrlEncoded
    @POST("/SleepParameterQuery")
    Observable<JsonObject> sleepParameterQuery(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("/SleepParameterStore")
    Call<ResponseBody> sleepParameterStore(@FieldMap Map<String, String> option);

    @FormUrlEncoded
    @POST("/SleepParameterStore")
    Observable<ResponseBody> sleepParameterStoreOb(@FieldMap Map<String, String> option);

    @FormUrlEncoded
    @POST("/SleepPatternQuery")
    Call<ResponseBody> sleepPatternQuery(@Field("UserID") String userId);


    /**
     * Sends eighteen form fields, with the keys exactly as written. Case is kept, so "countLeave"
     * stays lowercase-first while "SleepScore" does not. Every int goes out as a decimal string,
     * and a null String field is omitted.
     */
    @FormUrlEncoded
    @POST("/SleepPatternStore")
    Call<ResponseBody> sleepPatternStore(@Field("MonitorID") int monitorId,
                                         @Field("UserID") String userID,
                                         @Field("SleepScore") int sleepScore,
                                         @Field("Efficiency") int efficiency,
                                         @Field("BedTime") int bedTime,
                                         @Field("ShallowTime") int shallowTime,
                                         @Field("DeepTime") int deepTime,
                                         @Field("FallAsleep") int fallAsleep,
                                         @Field("Awake") int awake,
                                         @Field("HeartMean") int heartMean,
                                         @Field("BreathMean") int breathMean,
                                         @Field("countLeave") int countLeave,
                                         @Field("countFlounder") int countFlounder,
                                         @Field("countWeakBreath") int countWeakBreath,
                                         @Field("countWeight") int countWeight,
                                         @Field("RecordDate") String recordDate,
                                         @Field("RecordTime") String recordTime,
                                         @Field("MobileIP") String mobileIP
    );

    @POST("/SuggestionBaseQuery")
    Call<ResponseBody> suggestionBaseQuery();

    /**
     * Expects a body with TurnOverID, TurnOverMark, TurnOverTime and MonitorID per entry, as
     * RequestBodyUtil.getTurnOverRequestBody lays out.
     */
    @POST("/TurnOverStore")
    Call<ResponseBody> turnOverStore(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/UserMonitorQuery")
    Call<ResponseBody> userMonitorQuery(@Field("UserID") String userId);

    @FormUrlEncoded
    @POST("/UserQuery")
    Call<ResponseBody> userQuery(@Field("UserID") String userId);

    /**
     * Every key and value in the map must be non-null, or Retrofit throws before sending. Only the
     * keys present are sent.
     */
    @FormUrlEncoded
    @POST("/UserUpdate")
    Call<ResponseBody> userUpdate(@FieldMap Map<String, String> option);

    @POST("/WeakBreathStore")
    Call<ResponseBody> weakBreathStore(@Body RequestBody body);

    @POST("/WeightStore")
    Call<ResponseBody> weightStore(@Body RequestBody body);
}
