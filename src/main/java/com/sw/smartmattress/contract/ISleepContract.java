/*
 * Contract for the sleep evaluation screen. The view extends the measure calculation view and adds
 * callbacks for the pattern query and the pattern store. The presenter takes the sleep figures to
 * store, and the model returns Retrofit calls for both requests. The model's store call needs more
 * fields than the presenter's: weak breath and weight counts, record date and time, and a mobile
 * IP. These are not among the presenter's parameters.
 */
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

        void sleepPatternStore(int monitorID, String userId, int sleepScore, int efficiency, int bedTime, int shallowTime,
                               int deepTime, int fallAsleep, int awake, int heartMean, int breathMean, int countLeave,
                               int countFlounder);
    }

    interface IEvaluateAdviceModel extends BaseModel {
        Call<ResponseBody> monitorPatternQuery(String userId);

        Call<ResponseBody> sleepPatternStore(int monitorId, String userId, int sleepScore, int efficiency, int bedTime,
                                             int shallowTime, int deepTime, int fallAsleep,
                                             int awake, int heartMean, int breathMean,
                                             int countLeave, int countFlounder, int countWeakBreath,
                                             int countWeight, String recordDate, String recordTime,
                                             String mobileIP);
    }
}
