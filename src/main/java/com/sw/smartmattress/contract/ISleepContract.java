package com.sw.smartmattress.contract;

import com.sw.smartmattress.base.BaseModel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ISleepContract {
    interface IEvaluateAdviceView extends IMeasureCalculateContract.IMeasureCalculateView {
        void onMonitorPatternQuery(boolean data);

        void onSleepPatternStore();
    }

    interface IEvaluateAdvicePresenter {
        void monitorPatternQuery();

        void sleepPatternStore(int monitorID, String pattern, int patternBreath, int patternHeartbeat, int score, int sleepterm,
                               int perimeter, int facula, int area, int averageBreath, int averageHeartRate, int averageTurnOver,
                               int averageTurnInterval);
    }

    interface IEvaluateAdviceModel extends BaseModel {
        Call<ResponseBody> monitorPatternQuery(String userPhone);

        Call<ResponseBody> sleepPatternStore(int User_ID, String User_Phone, int Sleep_EstimatedODI, int Sleep_OSA, int Sleep_CSA,
                                             int Sleep_TotalSleepTime, int Sleep_DeepSleepTime, int Sleep_LightSleepTime,
                                             int Sleep_HeartRateMaxID, int Sleep_HeartRateMinID, int Sleep_HeartRateAverageID,
                                             int Sleep_BreathMaxID, int Sleep_BreathMinID, int Sleep_BreathAverageID,
                                             int Sleep_TurnOverCount, String Sleep_RecordStartDate, String Sleep_RecordStartTime,
                                             String Sleep_RecordEndTime);
    }
}
