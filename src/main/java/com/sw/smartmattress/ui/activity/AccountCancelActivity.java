/*
 * Account-cancellation screen: the user picks a reason and re-enters name and password, and the
 * password returned by loginQuery must equal the entered one and the returned user id must equal
 * the logged-in user before userUpdate writes a note of the form cancel:reason. On success the
 * local user info is cleared and the task is replaced with the login screen.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.databinding.ActivityAccountCancelBinding;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.net.RxApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账户: 核对用户名与密码, 在用户备注中记下注销及原因, 之后不能再登录.
 **/
public class AccountCancelActivity extends BaseActivity {

    private ActivityAccountCancelBinding mBinding;

    @Override
    protected int getResLayout() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected void initView() {
        // Binds to the first child of the content frame, which is the root that BaseActivity
        // inflated with setContentView.
        mBinding = ActivityAccountCancelBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.includeHead.tvHeadTitle.setText("注销账户");
        mBinding.includeHead.ivHeadReturn.setVisibility(View.VISIBLE);
        mBinding.includeHead.ivHeadReturn.setOnClickListener(v -> finish());
        mBinding.btnDetermine.setOnClickListener(v -> cancelAccount());
    }

    private void cancelAccount() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the lookup yields null
        // and the reason prompt is shown instead of a request.
        RadioButton reason = findViewById(mBinding.rgReason.getCheckedRadioButtonId());
        if (reason == null) {
            showToast("请选择注销原因");
            return;
        }
        String password = mBinding.etNewPassword.getText().toString();
        RxApi rxApi = RetrofitManager.getInstance().rx();
        rxApi.loginQuery(mBinding.etUserName.getText().toString(), password)
                .flatMap(loginQuery -> {
                    // Throwing inside flatMap turns a mismatch into onError, so the error toast
                    // shows this message and userUpdate is never called.
                    if (!password.equals(loginQuery.getPassWord()) || !UserInfo.getInstance().getUserId().equals(loginQuery.getUserID())) {
                        throw new RuntimeException("用户名或密码错误");
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("UserID", loginQuery.getUserID());
                    map.put("UserNote", "cancel:" + reason.getText());
                    return rxApi.userUpdate(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Success is signalled by suc equal to the string 1; any other value only
                    // shows the failure toast and keeps the user logged in.
                    if ("1".equals(jsonObject.get("suc").getAsString())) {
                        UserInfo.getInstance().clearUserInfo();
                        // Clearing the task removes this screen and the rest of the back stack, so
                        // back cannot return to logged-in pages.
                        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        showToast("注销失败");
                    }
                }, e -> showToast(e.getMessage()));
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
