/*
 * Declares the login roles. The presenter takes a user name and password, and the model returns a
 * Retrofit call parsed as LoginQuery. The view receives success, a failure message, or a move to
 * registration.
 */
package com.sw.smartmattress.contract;

import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.LoginQuery;

import retrofit2.Call;

public interface ILoginContract {
    interface ILoginView extends BaseView {
        void onLoginSuccess();

        void onLoginFail(String msg);

        void onGoToRegister();
    }

    interface ILoginPresenter {
        void login(String userName, String password);
    }

    interface ILoginModel extends BaseModel {
        Call<LoginQuery> loginQuery(String userName, String password);
    }
}
