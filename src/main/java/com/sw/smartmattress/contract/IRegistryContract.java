/*
 * Declares the registration roles: checking a user name, storing a new user, reading and updating
 * a profile, and storing initial sleep parameters. Only query and registry return typed beans,
 * while the other model calls give raw response bodies. Each presenter step except
 * initSleepParameterStore has its own success and failure callbacks on the view.
 */
package com.sw.smartmattress.contract;

import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.bean.RegisterStore;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IRegistryContract {
    interface IRegistryView extends BaseView {
        /**
         * The id is a boxed Integer, so implementations may pass null.
         */
        void onRegisterQuerySuccess(Integer id);

        void onRegisterQueryFail(String msg);

        void onRegisterStoreSuccess(String uid, String phone);

        void onRegisterStoreFail(String msg);

        void onUserUpdate();

        void onUserUpdateFile(String msg);

        void onUserQuery(String userNm, String passWord, String englishNm, String gender, String age, String occupation,
                         String city, String userAddr, String postcode, String telephone, String email, String registerDate);

        void onUserQueryFail(String msg);
    }

    interface IRegistryPresenter {
        void query(String userName);

        void registry(Map<String, String> map);

        void userUpdate(Map<String, String> map);

        void userQuery(String zhanghao);

        void initSleepParameterStore(Map<String, String> map);
    }

    interface IRegistryModel extends BaseModel {
        Call<RegisterQuery> query(String userName);

        Call<RegisterStore> registry(Map<String, String> map);

        Call<ResponseBody> userUpdate(Map<String, String> map);

        Call<ResponseBody> userQuery(String zhanghao);

        /**
         * The presenter's matching method is named initSleepParameterStore, not
         * sleepParameterStore.
         */
        Call<ResponseBody> sleepParameterStore(Map<String, String> map);
    }
}
