/*
 * Sends a user ID to the server and gets back a "MonitorID" array, then tells the view whether the
 * monitor ID held by UserInfo is in that array. It also posts a request body through
 * criterionMainStore. Both calls come from MeasureCalculatelmpl and run with enqueue, so their
 * results arrive later on a callback.
 */
package com.sw.smartmattress.penserter;

import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.contract.IMeasureCalculateContract;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.model.MeasureCalculatelmpl;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeasureCalculatePresenter extends BasePresenter<IMeasureCalculateContract.IMeasureCalculateView, MeasureCalculatelmpl> implements IMeasureCalculateContract.IMeasureCalculatePresenter {
    @Override
    protected MeasureCalculatelmpl createModel() {
        return new MeasureCalculatelmpl();
    }

    @Override
    public void CriterionMainQuery(String userID) {
        mModel.CriterionMainQuery(userID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // The body must be a JSON object whose MonitorID field is an int array. A
                    // missing field or a non-int entry throws into the catch below, and then the
                    // view gets no callback.
                    JSONArray jsonArray = jsonObject.getJSONArray("MonitorID");
                    int length = jsonArray.length();
                    int monitorID = UserInfo.getInstance().getMonitorId();
                    boolean hasCriterion = false;
                    // The search stops at the first match. With MonitorID [3, 7, 12] and monitor
                    // 7, the loop breaks at i = 1 with true. With monitor 5 it ends with false,
                    // which is also the result for an empty array.
                    for (int i = 0; i < length; i++) {
                        int ID = jsonArray.getInt(i);
                        if (ID == monitorID) {
                            hasCriterion = true;
                            break;
                        }
                    }

                    // The view can detach while the request is in flight, so it is checked here,
                    // after parsing.
                    if (isAttachView()) {
                        mView.onCriterionMain(hasCriterion);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void criterionMainStore(RequestBody requestBody) {
        // The store call's response and failure are both ignored, so the view is not told the
        // outcome.
        mModel.criterionMainStore(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
