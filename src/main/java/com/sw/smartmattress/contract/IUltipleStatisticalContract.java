/*
 * Declares the roles for a statistics screen. The presenter loads the list of authorized users and
 * a sleep pattern summary for one account. The view receives the list, an UltipleStatistical bean,
 * or a failure message. The authorized-user query returns an RxJava Observable of JSON, and the
 * sleep pattern query returns a Retrofit call with a raw body.
 */
package com.sw.smartmattress.contract;

import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.UltipleStatistical;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IUltipleStatisticalContract {
    interface IUltipleStatisticalView extends BaseView {
        void showAuthorizeMainQuery(List<AuthorizeMainQueryBean> beans);

        void onSleepPattern(UltipleStatistical ultipleStatistical);

        void onFail(String msg);
    }

    interface IUltipleStatisticalPresenter {
        void authorizeMainQuery(String userId);

        void sleepPatternQuery(String uid);
    }

    interface IUltipleStatisticalModel extends BaseModel {
        Observable<JsonObject> authorizeMainQuery(String zhanghao);

        Call<ResponseBody> sleepPatternQuery(String zhanghao);
    }
}
