/*
 * Declares the view, presenter and model roles for changing a password and for reading or updating
 * a user record. The model returns Retrofit Call objects rather than results. The presenter
 * methods return nothing, so outcomes reach the screen only through the view callbacks.
 */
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

        /**
         * Receives twelve profile fields as separate strings, so callers must pass them in exactly
         * this order.
         */
        void onUserQuery(String userNm, String passWord, String englishNm, String gender, String age, String occupation,
                         String city, String userAddr, String postcode, String telephone, String email, String registerDate);

        void onUserID(int userId);
    }

    interface IChangePasswordPresenter {

        void changePassword(String phone, String newPassword, String confirmPassword, Map<String, String> map);

        void userQuery(String zhanghao);

        void userIDQuery(String zhanghao);

        void userUpdate(Map<String, String> map);
    }

    interface IChangePasswordModel extends BaseModel {
        Call<ResponseBody> userQuery(String zhanghao);

        Call<ResponseBody> userUpdate(Map<String, String> map);

        /**
         * Unlike the other two model calls, this one is typed as RegisterQuery instead of a raw
         * response body.
         */
        Call<RegisterQuery> userIDQuery(String zhanghao);
    }
}
