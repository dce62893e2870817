/*
 * Supplies the criterion requests: one fetches by user id and one uploads a RequestBody built by
 * the caller. Each comes from RetrofitManager's service as an unexecuted Call. Sleeplmpl
 * implements the same interface with identical calls.
 */
package com.sw.smartmattress.model;

import com.sw.smartmattress.contract.IMeasureCalculateContract;
import com.sw.smartmattress.manager.RetrofitManager;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MeasureCalculatelmpl implements IMeasureCalculateContract.IMeasureCalculateModel {

    @Override
    public Call<ResponseBody> CriterionMainQuery(String userId) {
        return RetrofitManager.getInstance().create().criterionMainQuery(userId);
    }

    @Override
    public Call<ResponseBody> criterionMainStore(RequestBody body) {
        return RetrofitManager.getInstance().create().criterionMainStore(body);
    }
}
