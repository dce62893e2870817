/*
 * Creates the login request by passing the user name and password to the RetrofitManager service;
 * the Call comes back unexecuted, and the caller handles the result.
 */
package com.sw.smartmattress.model;

import com.sw.smartmattress.bean.LoginQuery;
import com.sw.smartmattress.contract.ILoginContract;
import com.sw.smartmattress.manager.RetrofitManager;

import retrofit2.Call;

public class LoginModelImpl implements ILoginContract.ILoginModel {
    @Override
    public Call<LoginQuery> loginQuery(String userName, String userPWD) {
        return RetrofitManager.getInstance().create().loginQuery(userName,userPWD);
    }

}
