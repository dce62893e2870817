/*
 * Runs the change-password screen's server calls and reports each outcome to the attached view as
 * a success, a user record, a user ID or a failure message. The changePassword method checks the
 * input locally, writes the new password into the caller's info map and passes that map to
 * userUpdate. The userQuery, userUpdate and userIDQuery methods each enqueue an asynchronous
 * Retrofit call from the model. Every callback checks isAttachView before it touches mView, so a
 * response that arrives after the view detaches is dropped.
 */
package com.sw.smartmattress.penserter;

import android.text.TextUtils;

import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.contract.IChangePasswordContract;
import com.sw.smartmattress.model.ChangePasswordModelImpl;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that pairs the change-password view with a ChangePasswordModelImpl created through
 * createModel.
 */
public class ChangePasswordPresenter extends BasePresenter<IChangePasswordContract.IChangePasswordView, ChangePasswordModelImpl> implements IChangePasswordContract.IChangePasswordPresenter {
    @Override
    protected ChangePasswordModelImpl createModel() {
        return new ChangePasswordModelImpl();
    }

    @Override
    public void changePassword(String telephone, String newPassword, String confirmPassword, Map<String, String> info) {
        // The checks run in a fixed order and the first one that fails reports its message and
        // stops, so an empty phone number is reported before any password problem.
        if (TextUtils.isEmpty(telephone)) {
            if (isAttachView()) {
                mView.onFail("手机号码不能为空");
            }
            return;
        }
        // The phone number must equal the map's Telephone entry exactly; if that entry is missing,
        // get returns null, equals is false and the registered-number message is shown.
        if (!telephone.equals(info.get("Telephone"))) {
            if (isAttachView()) {
                mView.onFail("请使用注册账号的手机号码");
            }
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            if (isAttachView()) {
                mView.onFail("密码不能为空");
            }
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            if (isAttachView()) {
                mView.onFail("两次密码不一致");
            }
            return;
        }

        // This writes into the caller's map, and every other entry is sent unchanged, so the map
        // must already hold the full user record that the update sends.
        info.put("PassWord", newPassword);
        userUpdate(info);
    }

    @Override
    public void userQuery(String userID) {
        mModel.userQuery(userID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws here, and the catch reports it as a failed query.
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    // The JSON is parsed before the attach check, so a parse error still reaches
                    // the catch, which makes its own check.
                    if (!isAttachView()) {
                        return;
                    }
                    // suc is compared as the text "1", so any other value, such as "0", counts as
                    // failure.
                    if ("1".equals(suc)) {
                        String userNm = jsonObject.getString("UserNm");
                        String passWord = jsonObject.getString("PassWord");
                        String englishNm = jsonObject.getString("EnglishNm");
                        String gender = jsonObject.getString("Gender");
                        String age = jsonObject.getString("Age");
                        String occupation = jsonObject.getString("Occupation");
                        String city = jsonObject.getString("City");
                        String userAddr = jsonObject.getString("UserAddr");
                        String postcode = jsonObject.getString("Postcode");
                        String telephone = jsonObject.getString("Telephone");
                        String email = jsonObject.getString("Email");
                        String registerDate = jsonObject.getString("RegisterDate");

                        // All twelve keys must be present, because getString throws on a missing
                        // key and the whole query is then reported as failed.
                        mView.onUserQuery(userNm, passWord, englishNm, gender, age, occupation, city, userAddr, postcode, telephone, email, registerDate);
                    } else {
                        mView.onFail("获取个人信息失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onFail("获取个人信息失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onFail("获取个人信息异常");
                }
            }
        });
    }

    @Override
    public void userUpdate(Map<String, String> info) {
        // Only the suc field of the update response is read; "1" means success.
        mModel.userUpdate(info).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(suc)) {
                        mView.onSuccess();
                    } else {
                        mView.onFail("修改密码失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onFail("修改密码失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onFail("修改个人信息异常");
                }
            }
        });
    }

    @Override
    public void userIDQuery(String userName) {
        mModel.userIDQuery(userName).enqueue(new Callback<RegisterQuery>() {
            @Override
            public void onResponse(Call<RegisterQuery> call, Response<RegisterQuery> response) {
                // Retrofit has already converted the body to a RegisterQuery, and body() is null
                // for a response that is not successful.
                RegisterQuery query = response.body();

                if (!isAttachView()) {
                    return;
                }

                if (query == null) {
                    mView.onFail("修改失败");
                    return;
                }

                // Only "0" means the name was not found; any other suc value, including null,
                // falls through to onUserID.
                if ("0".equals(query.getSuc())) {
                    mView.onFail("用户名不存在");
                    return;
                }

                mView.onUserID(query.getUserID());

            }

            @Override
            public void onFailure(Call<RegisterQuery> call, Throwable t) {
                if (isAttachView()) {
                    // The raw throwable message is passed on, and it can be null.
                    mView.onFail(t.getMessage());
                }
            }
        });
    }
}
