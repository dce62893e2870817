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
    public Call<ResponseBody> monitorPatternQuery(String userPhone) {
        return RetrofitManager.getInstance().create().monitorPatternQuery(userPhone);
    }

    @Override
    public Call<ResponseBody> sleepPatternStore(int User_ID, String User_Phone, int Sleep_EstimatedODI, int Sleep_OSA, int Sleep_CSA, int Sleep_TotalSleepTime,
                                                int Sleep_DeepSleepTime, int Sleep_LightSleepTime, int Sleep_HeartRateMaxID, int Sleep_HeartRateMinID,
                                                int Sleep_HeartRateAverageID, int Sleep_BreathMaxID, int Sleep_BreathMinID, int Sleep_BreathAverageID,
                                                int Sleep_TurnOverCount, String Sleep_RecordStartDate, String Sleep_RecordStartTime, String Sleep_RecordEndTime) {
        return RetrofitManager.getInstance().create().sleepPatternStore(User_ID, User_Phone, Sleep_EstimatedODI, Sleep_OSA, Sleep_CSA, Sleep_TotalSleepTime,
                Sleep_DeepSleepTime, Sleep_LightSleepTime, Sleep_HeartRateMaxID, Sleep_HeartRateMinID, Sleep_HeartRateAverageID, Sleep_BreathMaxID,
                Sleep_BreathMinID, Sleep_BreathAverageID, Sleep_TurnOverCount, Sleep_RecordStartDate, Sleep_RecordStartTime,
                NetworkUtils.getIPAddress(true));
    }


    @Override
    public Call<ResponseBody> CriterionMainQuery(String userPhone) {
        return RetrofitManager.getInstance().create().criterionMainQuery(userPhone);
    }

    @Override
    public Call<ResponseBody> criterionMainStore(RequestBody body) {
        return RetrofitManager.getInstance().create().criterionMainStore(body);
    }
}
