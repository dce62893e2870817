/*
 * Provides the statistics requests across several reports. The pattern query returns a raw
 * ResponseBody inside a Retrofit Call, while authorizeMainQuery returns an RxJava Observable of
 * JsonObject, so the two results are consumed differently. Both pass the user id unchanged to
 * RetrofitManager's service.
 */
package com.sw.smartmattress.model;

import com.google.gson.JsonObject;
import com.sw.smartmattress.contract.IUltipleStatisticalContract;
import com.sw.smartmattress.manager.RetrofitManager;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UltipleStatisticallmpl implements IUltipleStatisticalContract.IUltipleStatisticalModel {
    @Override
    public Call<ResponseBody> sleepPatternQuery(String userId) {
        return RetrofitManager.getInstance().create().sleepPatternQuery(userId);
    }

    @Override
    public Observable<JsonObject> authorizeMainQuery(String userId) {
        return RetrofitManager.getInstance().create().authorizeMainQuery(userId);
    }
}
