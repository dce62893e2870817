/*
 * Declares roles for storing and querying a criterion main record. The presenter forwards either a
 * prebuilt request body or an account key. The view's single callback carries only a success flag.
 */
package com.sw.smartmattress.contract;

import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IMeasureCalculateContract {
    interface IMeasureCalculateView extends BaseView {
        void onCriterionMain(boolean success);
    }

    interface IMeasureCalculatePresenter {
        void criterionMainStore(RequestBody sendParams);

        void CriterionMainQuery(String zhanghao);
    }

    interface IMeasureCalculateModel extends BaseModel {
        Call<ResponseBody> criterionMainStore(RequestBody requestBody);

        Call<ResponseBody> CriterionMainQuery(String userId);
    }
}
