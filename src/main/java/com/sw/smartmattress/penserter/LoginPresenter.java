/*
 * Logs a user in: it rejects an empty name or password, asks the server for the account, and on a
 * found account saves its ID and name in the UserInfo singleton. It then loads the user record
 * through the RxJava Retrofit service to check for a cancellation note, and only then compares the
 * password locally. The flag field blocks overlapping attempts, and loginCount counts wrong
 * passwords for as long as this presenter lives.
 */
package com.sw.smartmattress.penserter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.LoginQuery;
import com.sw.smartmattress.contract.ILoginContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.model.LoginModelImpl;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginContract.ILoginView, LoginModelImpl> implements ILoginContract.ILoginPresenter {

    //登陆次数
    private int loginCount = 0;

    /**
     * This stays true while an attempt is in flight, and every ending path sets it back to false;
     * if one did not, later login calls would return at once and do nothing.
     */
    private boolean flag = false;

    @Override
    protected LoginModelImpl createModel() {
        return new LoginModelImpl();
    }

    @Override
    public void login(String name, String password) {
        if (flag) {
            return;
        }

        // The flag is set before the input checks, so each early return from them has to clear it
        // again.
        flag = true;

        if (TextUtils.isEmpty(name)) {
            flag = false;
            mView.onLoginFail("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            flag = false;
            mView.onLoginFail("密码不能为空");
            return;
        }

        mModel.loginQuery(name, password).enqueue(new Callback<LoginQuery>() {
            @Override
            public void onResponse(Call<LoginQuery> call, Response<LoginQuery> response) {
                LoginQuery loginQuery = response.body();
                if (loginQuery == null) {
                    flag = false;
                    mView.onLoginFail("登录异常");
                    return;
                }

                if ("1".equals(loginQuery.getSuc())) {
                    String userID = loginQuery.getUserID();
                    String userNm = loginQuery.getUserNm();

                    // The ID and name are stored before the password is compared, so UserInfo
                    // holds this account even when the password later turns out to be wrong.
                    UserInfo.getInstance().setUserId(userID);
                    UserInfo.getInstance().setUserName(userNm);
                    // The request runs on the IO scheduler and its results come back on the
                    // Android main thread, so the view is only touched on the UI thread.
                    RetrofitManager.getInstance().rx().userQuery(userID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    JsonElement userNote = jsonObject.get("UserNote");
                                    // A non-null UserNote that contains "cancel" blocks the login
                                    // with a toast, even when the view is detached, and the
                                    // attempt does not count toward loginCount.
                                    if (userNote != null && !userNote.isJsonNull() && userNote.getAsString().contains("cancel")) {
                                        ToastUtils.showShort("该用户名已被注销");
                                    } else if (isAttachView()) {
                                        // The password typed in is checked against the one the
                                        // server returned in the login query.
                                        if (password.equals(loginQuery.getPassWord())) {
                                            mView.onLoginSuccess();
                                        } else {
                                            // For example, the first five wrong passwords raise
                                            // the count to 1 through 5 and show an error, and the
                                            // sixth resets it to 0 and sends the user to
                                            // registration.
                                            if (loginCount < 5) {
                                                loginCount++;
                                                mView.onLoginFail("密码错误");
                                            } else {
                                                loginCount = 0;
                                                mView.onGoToRegister();
                                            }
                                        }
                                    }

                                    // This runs after every branch above, so a cancelled account,
                                    // a success and a wrong password all release the flag.
                                    flag = false;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    flag = false;
                                    if (isAttachView()) {
                                        mView.onLoginFail(e.getMessage());
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // A suc value other than "1", including null, is treated as an unknown user.
                    flag = false;
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onLoginFail("未查到该用户,请先注册");
                }
            }

            @Override
            public void onFailure(Call<LoginQuery> call, Throwable t) {
                flag = false;
                if (!isAttachView()) {
                    return;
                }
                mView.onLoginFail(t.getMessage());
            }
        });
    }
}
