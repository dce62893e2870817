/*
 * Screen for resetting or changing a password. A tap on confirm runs a chain of three presenter
 * calls. First the entered user name is resolved to a user id. Then that id fetches the account
 * record. Finally the record's name and telephone go to changePassword, together with the entered
 * phone, new password and confirmation. Each step is started from the previous view callback, so
 * mUserId is set before the final request reads it. A passed userName pre-fills the name field and
 * hides it.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.contract.IChangePasswordContract;
import com.sw.smartmattress.penserter.ChangePasswordPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码 / 修改密码; 带 "userName" 时不再输入用户名.
 **/
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements IChangePasswordContract.IChangePasswordView {
    @BindView(R.id.iv_head_return)
    ImageView mIvHeadReturn;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.ll_user_name)
    LinearLayout mLlUserName;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.btn_determine)
    Button mBtnDetermine;

    /**
     * Set in onUserID and read in onUserQuery; it stays 0 until the first id arrives.
     */
    private int mUserId;

    @Override
    protected int getResLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        // The presenter is created here and attached at once, so its results come back to this
        // view's callbacks.
        mPresenter = new ChangePasswordPresenter();
        mPresenter.attachView(this);
        mTvHeadTitle.setText(getIntent().getStringExtra("title"));
        mIvHeadReturn.setVisibility(View.VISIBLE);
        String userName = getIntent().getStringExtra("userName");
        // The hidden field still holds the supplied name, so the confirm tap reads it just as it
        // would a typed name.
        if (userName != null) {
            mEtUserName.setText(userName);
            mLlUserName.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_head_return, R.id.tv_send_code, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_return:
                finish();
                break;
            // Starts the chain. Only the user name is read here; the phone and password fields are
            // read later, in onUserQuery.
            case R.id.btn_determine:
                mPresenter.userIDQuery(mEtUserName.getText().toString());
                break;
            default:
        }
    }

    @Override
    public void onUserID(int userId) {
        mUserId = userId;
        mPresenter.userQuery(String.valueOf(userId));
    }

    @Override
    public void onUserQuery(String userNm, String passWord, String englishNm, String gender, String age, String occupation,
                            String city, String userAddr, String postcode, String telephone, String email, String registerDate) {
        // Only the id from the earlier step plus the returned name and telephone are forwarded;
        // the other account fields are ignored. The screen fields are read at callback time, not
        // at tap time, so edits made while the requests run are included.
        Map<String, String> info = new HashMap<>();
        info.put("UserID", String.valueOf(mUserId));
        info.put("UserNm", userNm);
        info.put("Telephone", telephone);
        mPresenter.changePassword(mEtPhoneNumber.getText().toString(), mEtNewPassword.getText().toString(),
                mEtConfirmPassword.getText().toString(), info);
    }

    @Override
    public void onSuccess() {
        showToast("密码修改成功");
        // On success the screen closes. On failure it stays open and only shows the message.
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
