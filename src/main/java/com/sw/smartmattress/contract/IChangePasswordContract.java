package com.sw.smartmattress.contract;

import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.RegisterQuery;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IChangePasswordContract {
    interface IChangePasswordView extends BaseView {
        void onSuccess();

        void onFail(String msg);

        void onUserQuery(String name, String sex, String birthday, String height, String weight, String bodyType,
                         String phone, String email, String address, String occupation, String assignHobby, String remark);

        void onUserID(int code);
    }

    interface IChangePasswordPresenter {

        void changePassword(String phone, String oldPass, String newPass, Map<String, String> map);

        void userQuery(String zhanghao);

        void userIDQuery(String zhanghao);

        void userUpdate(Map<String, String> map);
    }

    interface IChangePasswordModel extends BaseModel {
        Call<ResponseBody> userQuery(String zhanghao);

        Call<ResponseBody> userUpdate(Map<String, String> map);

        Call<RegisterQuery> userIDQuery(String zhanghao);
    }
}
