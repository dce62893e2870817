/*
 * Builds the Retrofit requests for the password-change flow. Each method gets the service from
 * RetrofitManager's singleton through create() and returns the Call without running it, so the
 * caller decides whether to execute it or enqueue it.
 */
package com.sw.smartmattress.model;

import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.contract.IChangePasswordContract;
import com.sw.smartmattress.manager.RetrofitManager;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePasswordModelImpl implements IChangePasswordContract.IChangePasswordModel {
    @Override
    public Call<RegisterQuery> userIDQuery(String userName) {
        return RetrofitManager.getInstance().create().registerQuery(userName);
    }

    @Override
    public Call<ResponseBody> userQuery(String userId) {
        return RetrofitManager.getInstance().create().userQuery(userId);
    }

    @Override
    public Call<ResponseBody> userUpdate(Map<String,String> maps) {
        return RetrofitManager.getInstance().create().userUpdate(maps);
    }
}
