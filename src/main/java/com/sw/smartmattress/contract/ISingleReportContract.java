/*
 * Declares the roles for a single report: listing authorized users, loading one monitor record,
 * and loading its breath, heart, weight, turn, weak and leave series, each by an int id. The
 * authorized-user list comes back as an RxJava Observable of JSON, while every other model call is
 * a Retrofit call with a raw body. Breath and heart go to the view as line-chart lists, the other
 * four series as bar-chart lists. onFail is the view's only failure callback.
 */
package com.sw.smartmattress.contract;

import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.SingleMonitor;
import com.sw.smartmattress.queue.SingleBarChartList;
import com.sw.smartmattress.queue.SingleLineChartList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ISingleReportContract {
    interface ISingleReportView extends BaseView {
        void showAuthorizeMainQuery(List<AuthorizeMainQueryBean> beans);

        void onSingleMonitor(SingleMonitor singleMonitor);

        void onBreathQuery(SingleLineChartList singleLineChartList);

        void onHeartQuery(SingleLineChartList singleLineChartList);

        void onWeightQuery(SingleBarChartList singleBarChartList);

        void onTurnQuery(SingleBarChartList singleBarChartList);

        void onWeakQuery(SingleBarChartList singleBarChartList);

        void onLeaveQuery(SingleBarChartList singleBarChartList);

        void onFail(String msg);

        /**
         * Delivers a list of integers, while each per-series query takes a single int id.
         */
        void onUserMonitorQuery(List<Integer> userMonitor);
    }

    interface ISingleReportPresenter {
        void authorizeMainQuery(String userId);

        void singleMonitorQuery(int id);

        void singleBreathQuery(int id);

        void singleHeartQuery(int id);

        void singleWeightQuery(int id);

        void singleTurnQuery(int id);

        void singleWeakQuery(int id);

        void singleLeaveQuery(int id);

        void userMonitorQuery(String userId);
    }

    interface ISingleReportModel extends BaseModel {
        Observable<JsonObject> authorizeMainQuery(String zhanghao);

        Call<ResponseBody> singleMonitorQuery(int id);

        Call<ResponseBody> singleBreathQuery(int id);

        Call<ResponseBody> singleHeartQuery(int id);

        Call<ResponseBody> singleWeightQuery(int id);

        Call<ResponseBody> singleTurnQuery(int id);

        Call<ResponseBody> singleWeakQuery(int id);

        Call<ResponseBody> singleLeaveQuery(int id);

        Call<ResponseBody> userMonitorQuery(String userId);
    }
}
