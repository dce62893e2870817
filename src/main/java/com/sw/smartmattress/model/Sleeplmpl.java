/*
 * Serves the sleep evaluation screen and also implements the measure-calculation contract, so one
 * instance can stand in for either model. The pattern query reads by user id, and the pattern
 * store uploads a sleep summary as separate typed fields. The two criterion methods repeat
 * MeasureCalculatelmpl's calls.
 */
package com.sw.smartmattress.model;

import com.blankj.utilcode.util.NetworkUtils;
import com.sw.smartmattress.contract.IMeasureCalculateContract;
import com.sw.smartmattress.contract.ISleepContract;
import com.sw.smartmattress.manager.RetrofitManager;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class Sleeplmpl implements ISleepContract.IEvaluateAdviceModel, IMeasureCalculateContract.IMeasureCalculateModel {

    @Override
    public Call<ResponseBody> monitorPatternQuery(String userId) {
        return RetrofitManager.getInstance().create().monitorPatternQuery(userId);
    }

    @Override
    public Call<ResponseBody> sleepPatternStore(int monitorId, String userId, int sleepScore, int efficiency, int bedTime, int shallowTime,
                                                int deepTime, int fallAsleep, int awake, int heartMean,
                                                int breathMean, int countLeave, int countFlounder, int countWeakBreath,
                                                int countWeight, String recordDate, String recordTime, String mobileIP) {
        // The mobileIP parameter is not forwarded. The address sent is read at call time from
        // NetworkUtils.getIPAddress(true), which asks for an IPv4 address, so whatever the caller
        // passes in mobileIP has no effect on the request.
        return RetrofitManager.getInstance().create().sleepPatternStore(monitorId, userId, sleepScore, efficiency, bedTime, shallowTime,
                deepTime, fallAsleep, awake, heartMean, breathMean, countLeave,
                countFlounder, countWeakBreath, countWeight, recordDate, recordTime,
                NetworkUtils.getIPAddress(true));
    }


    /**
     * Uses the same endpoints and argument handling as MeasureCalculatelmpl, so a change to one of
     * the two pairs leaves the other unchanged.
     */
    @Override
    public Call<ResponseBody> CriterionMainQuery(String userId) {
        return RetrofitManager.getInstance().create().criterionMainQuery(userId);
    }

    @Override
    public Call<ResponseBody> criterionMainStore(RequestBody body) {
        return RetrofitManager.getInstance().create().criterionMainStore(body);
    }
}
