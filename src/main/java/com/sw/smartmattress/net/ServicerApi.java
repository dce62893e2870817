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

public interface ServicerApi {

    @POST("/AccessBaseQuery")
    @FormUrlEncoded
    Observable<JsonObject> accessBaseQuery(@Field("null") String token);

    @POST("/AuthorizeMainQuery")
    @FormUrlEncoded
    Observable<JsonObject> authorizeMainQuery(@Field("AccessUserID") String token);

    @POST("/BreathAverageStore")
    Call<ResponseBody> breathAverageStore(@Body RequestBody requestBody);

    @POST("/BreathStore")
    Call<ResponseBody> breathStore(@Body RequestBody requestBody);

    @POST("/AuthorizeMainStore")
    @FormUrlEncoded
    Observable<JsonObject> authorizeMainStore(
            @Field("AuthorizeID") String token,
            @Field("AuthorizeUserID") String token1,
            @Field("AuthorizeUserNM") String token2,
            @Field("AccessUserID") String AccessUserID,
            @Field("AccessUserNM") String accessUserNm,
            @Field("LevelID") int level,
            @Field("AuthorizeDate") String authorizeDate,
            @Field("AuthorizeNote") String authorizeNote
    );

    @POST("/CircadianQuery")
    @FormUrlEncoded
    Observable<JsonObject> circadianQuery(@Field("UserID") String userId);

    @POST("/CommentBaseQuery")
    Call<ResponseBody> commentBaseQuery();

    @POST("/CriterionMainStore")
    Call<ResponseBody> criterionMainStore(@Body RequestBody requestBody);


    @POST("/CriterionBaseQuery")
    Call<ResponseBody> criterionBaseQuery();

    @POST("/CriterionMainQuery")
    @FormUrlEncoded
    Call<ResponseBody> criterionMainQuery(@Field("UserID") String userId);

    @POST("/GainStore")
    Call<ResponseBody> gainStore(@Body RequestBody requestBody);

    @POST("/LeaveBedStore")
    Call<ResponseBody> leaveBedStore(@Body RequestBody requestBody);

    @POST("/MonitorStore")
    @FormUrlEncoded
    Call<ResponseBody> monitorStore(@FieldMap Map<String, Object> map);

    @POST("/MonitorLogStore")
    @FormUrlEncoded
    Call<ResponseBody> monitorLogStore(@FieldMap Map<String, Object> map);

    @POST("/MonitorPatternQuery")
    @FormUrlEncoded
    Call<ResponseBody> monitorPatternQuery(@Field("UserID") String userId);

    @POST("/WeightStore")
    Call<ResponseBody> weightStore(@Body RequestBody requestBody);


    @POST("/LoginQuery")
    @FormUrlEncoded
    Call<LoginQuery> loginQuery(@Field("UserNm") String userName, @Field("PassWord") String pwd);

    @POST("/HeartAverageStore")
    Call<ResponseBody> heartRateAverageID(@Body RequestBody requestBody);

    @POST("/RecordTimeStore")
    Call<ResponseBody> recordTimeStore(@Body RequestBody requestBody);

    @POST("/HeartStore")
    Call<ResponseBody> heartStore(@Body RequestBody requestBody);

    @POST("/SleepParameterStore")
    @FormUrlEncoded
    Call<ResponseBody> sleepParameterStore(@FieldMap Map<String, String> params);

    @POST("/SleepParameterStore")
    @FormUrlEncoded
    Observable<ResponseBody> sleepParameterStoreOb(@FieldMap Map<String, String> params);

    @POST("/SleepParameterQuery")
    @FormUrlEncoded
    Observable<JsonObject> sleepParameterQuery(@Field("UserID") String userId);


    @POST("/SleepPatternQuery")
    @FormUrlEncoded
    Call<ResponseBody> sleepPatternQuery(@Field("UserID") String userId);

    @POST("/SleepPatternStore")
    @FormUrlEncoded
    Call<ResponseBody> sleepPatternStore(
            @Field("MonitorID") int monitorId,
            @Field("UserID") String userId,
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

    @POST("/WeakBreathStore")
    Call<ResponseBody> weakBreathStore(@Body RequestBody requestBody);

    @POST("/SuggestionBaseQuery")
    Call<ResponseBody> suggestionBaseQuery();

    @POST("/TurnOverStore")
    Call<ResponseBody> turnOverStore(@Body RequestBody requestBody);

    @POST("/UserQuery")
    @FormUrlEncoded
    Call<ResponseBody> userQuery(@Field("UserID") String userId);

    @POST("/UserMonitorQuery")
    @FormUrlEncoded
    Call<ResponseBody> userMonitorQuery(@Field("UserID") String userId);


    @POST("/MonitorQuery")
    Call<ResponseBody> monitorQuery();

    @POST("/SingleMonitorQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleMonitorQuery(@Field ("MonitorID") int monitorId);

    @POST("/SingleHeartQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleHeartQuery(@Field ("MonitorID") int monitorId);

    @POST("/SingleHeartQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleHeartQueryRx(@Field ("MonitorID") int monitorId);

    @POST("/SingleWeightQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleWeightQuery(@Field ("MonitorID") int monitorId);

    @POST("/SingleWeightQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleWeightQueryRx(@Field ("MonitorID") int monitorId);

    @POST("/SingleBreathQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleBreathQuery(@Field("MonitorID")int monitorId);

    @POST("/SingleBreathQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleBreathQueryRx(@Field("MonitorID")int monitorId);

    @POST("/SingleLeaveQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleLeaveQuery(@Field("MonitorID")int monitorId);

    @POST("/SingleLeaveQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleLeaveQueryRx(@Field("MonitorID")int monitorId);

    @POST("/SingleWeakQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleWeakQuery(@Field("MonitorID")int monitorId);

    @POST("/SingleWeakQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleWeakQueryRx(@Field("MonitorID")int monitorId);

    @POST("/SingleTurnQuery")
    @FormUrlEncoded
    Call<ResponseBody> singleTurnQuery(@Field("MonitorID")int monitorId);

    @POST("/SingleTurnQuery")
    @FormUrlEncoded
    Observable<ResponseBody> singleTurnQueryRx(@Field("MonitorID")int monitorId);

    @POST("/UserUpdate")
    @FormUrlEncoded
    Call<ResponseBody> userUpdate(@FieldMap Map<String, String> updatePassWordMap);

    @POST("/RegisterQuery")
    @FormUrlEncoded
    Call<RegisterQuery> registerQuery(@Field("UserNm") String userNm);

    @POST("/RegisterQuery")
    @FormUrlEncoded
    Observable<RegisterQuery> registerQueryRx(@Field("UserNm") String userNm);

    @POST("/RegisterStore")
    @FormUrlEncoded
    Call<RegisterStore> registerStore(@FieldMap Map<String, String> registerStoreMap);
}
