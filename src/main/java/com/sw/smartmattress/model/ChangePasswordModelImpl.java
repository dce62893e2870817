package com.sw.smartmattress.model;

import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.contract.IChangePasswordContract;
import com.sw.smartmattress.manager.RetrofitManager;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChangePasswordModelImpl implements IChangePasswordContract.IChangePasswordModel {
    @Override
    public Call<RegisterQuery> userIDQuery(String userPhone) {
        return RetrofitManager.getInstance().create().registerQuery(userPhone);
    }

    @Override
    public Call<ResponseBody> userQuery(String userPhone) {
        return RetrofitManager.getInstance().create().userQuery(userPhone);
    }

    @Override
    public Call<ResponseBody> userUpdate(Map<String,String> maps) {
        return RetrofitManager.getInstance().create().userUpdate(maps);
    }
}
