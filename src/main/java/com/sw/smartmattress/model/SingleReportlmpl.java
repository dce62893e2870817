/*
 * Fetches the data behind a single monitoring report. The user query works from a String user id,
 * while the single* queries each take an int monitor id and return one raw ResponseBody per kind
 * of data. authorizeMainQuery is the only RxJava call here: it returns an Observable of a Gson
 * JsonObject instead of a Call.
 */
package com.sw.smartmattress.model;

import com.google.gson.JsonObject;
import com.sw.smartmattress.contract.ISingleReportContract;
import com.sw.smartmattress.manager.RetrofitManager;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SingleReportlmpl implements ISingleReportContract.ISingleReportModel {
    @Override
    public Call<ResponseBody> userMonitorQuery(String userId) {
        // Passes the user id through as given and leaves the response body unparsed for the
        // caller.
        return RetrofitManager.getInstance().create().userMonitorQuery(userId);
    }

    @Override
    public Call<ResponseBody> singleMonitorQuery(int monitorID) {
        // Each single* method passes monitorID unchanged, with no range check, so 0 or a negative
        // id reaches the request as it is.
        return RetrofitManager.getInstance().create().singleMonitorQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleHeartQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleHeartQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleBreathQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleBreathQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleTurnQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleTurnQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleLeaveQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleLeaveQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleWeakQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleWeakQuery(monitorID);
    }

    @Override
    public Call<ResponseBody> singleWeightQuery(int monitorID) {
        return RetrofitManager.getInstance().create().singleWeightQuery(monitorID);
    }


    @Override
    public Observable<JsonObject> authorizeMainQuery(String userId) {
        // With Retrofit's RxJava adapter, this Observable sends its request only when it is
        // subscribed to. UltipleStatisticallmpl returns the same endpoint the same way.
        return RetrofitManager.getInstance().create().authorizeMainQuery(userId);
    }
}
