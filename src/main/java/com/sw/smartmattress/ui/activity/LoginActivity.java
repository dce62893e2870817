/*
 * Login screen that offers name-and-password login, guest login, and links to registration,
 * password reset and a statement PDF. initView attaches the presenter and text watchers, and shows
 * the agreement dialog until SpUtils reports use as allowed. Clicks reach onViewClicked through
 * LoginActivity_ViewBinding. Login, registration and password reset stay blocked until the
 * agreement icon is ticked. ConfigConstant.isTourist is set before each login call and read again
 * in onLoginSuccess to choose the next screen.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.constant.ConfigConstant;
import com.sw.smartmattress.contract.ILoginContract;
import com.sw.smartmattress.penserter.LoginPresenter;
import com.sw.smartmattress.ui.dialog.UserAgreeDialog;
import com.sw.smartmattress.util.SpUtils;

import org.c2h4.privacy.PrivacyManager;

@SuppressWarnings("all")
public class LoginActivity  extends BaseActivity<LoginPresenter> implements
        ILoginContract.ILoginView {


    /**
     * LoginActivity_ViewBinding fills these fields, so they must stay non-private.
     */
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_user_password)
    EditText mEtUserPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.ll_registration)
    LinearLayout mLlRegistration;
    @BindView(R.id.tv_statement)
    TextView mTvStatement;
    @BindView(R.id.iv_choice)
    ImageView mIvChoice;

    /**
     * These flags are set by the text watchers and mean that each field is non-empty.
     */
    private boolean mIsUserHasText = false;
    private boolean mIsPasswordHasText = false;
    /**
     * True while the login button shows the disabled background. setButtonBackground flips it so
     * the background is changed only on a real change of state.
     */
    private boolean mIsButtonInit = true;
    /**
     * Tracks whether the agreement is ticked. It starts false, so the first tap on iv_choice shows
     * the ticked icon.
     */
    private boolean mIsChoice = false;
    private final String TAG = getClass().getName();

    @Override
    protected int getResLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before any click can reach mPresenter.login.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        editTextListener();
        // Until use is allowed, the agreement dialog is shown and committed at once with showNow.
        // Otherwise the privacy manager's guide mode is switched off.
        if(!SpUtils.isAllowUse()){
            new UserAgreeDialog().showNow(getSupportFragmentManager(),"userAgree");
        }else{
            PrivacyManager.INSTANCE.setGuideMode(false);
        }
    }
    //遍历所有的view，将子view包含的TextView设置成可以被点击&&可跳转
    public void setClickAble(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if(child instanceof ViewGroup){
                setClickAble((ViewGroup) child);
            }else{
                if(child instanceof TextView){
                    ((TextView) child).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    @Override
    protected void initData() {
       mTvHeadTitle.setText(getString(R.string.user_login));
    }



    @OnClick({R.id.ll_registration,R.id.btn_login,R.id.tv_statement,R.id.iv_choice,R.id.tv_forget_password,R.id.btn_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登录
            case R.id.btn_login:
                if(!mIsChoice){
                    showToast("请阅读并同意《用户协议及隐私声明》");
                    return;
                }
                String userName = mEtUserName.getText().toString();
                String password = mEtUserPassword.getText().toString();
                // isTourist must be set before the presenter call, because the success callback
                // reads it to route a normal user to ConnectActivity.
                ConfigConstant.isTourist = false;
                // The fields are not checked here, so empty text reaches the presenter as empty
                // strings.
                mPresenter.login(userName, password);
                break;
                //注册
            case R.id.ll_registration:
                if(!mIsChoice){
                    showToast("请阅读并同意《用户协议及隐私声明》");
                    return;
                }
                Intent intent = new Intent(this, RegistryActivity.class);
                intent.putExtra("title", getString(R.string.user_registration));
                startActivity(intent);
                break;
            case R.id.iv_choice:
                // The icon is picked from the old value before the flip: false shows ic_choice,
                // and the flag then becomes true.
                mIvChoice.setImageResource(mIsChoice?R.drawable.ic_unchoice:R.drawable.ic_choice);
                mIsChoice = !mIsChoice;
                break;
            case R.id.tv_statement:
                // The statement opens without the agreement check, so it can be read before
                // ticking.
                PdfActivity.start(this,"关于","http://docs.example/我的-关于PDF.pdf",0);
                break;
            case R.id.tv_forget_password:
                if(!mIsChoice){
                    showToast("请阅读并同意《用户协议及隐私声明》");
                    return;
                }
                Intent intent1 = new Intent(this, ChangePasswordActivity.class);
                intent1.putExtra("title", getString(R.string.forget_password));
                startActivity(intent1);
                break;
            case R.id.btn_visitor:
                // Guest login skips the agreement check. Setting isTourist to true makes a
                // successful login go to MainActivity.
                ConfigConstant.isTourist = true;
                mPresenter.login("zh","<GUEST_PASSWORD>");
                break;

        }
    }


    private void editTextListener() {
        //监听输入框，根据输入内容改变Button背景
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the full text after the change, so a length above zero means the field is
                // not empty.
                mIsUserHasText = s.length() > 0;
                setButtonBackground();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIsPasswordHasText = s.length() > 0;
                setButtonBackground();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置登录按钮背景
     */
    private void setButtonBackground() {
        // For example, typing "a" in the name field while the password is empty changes nothing.
        // Then typing "1" in the password enables the background and clears the flag. Emptying
        // either field afterwards restores the disabled background and sets the flag again. Only
        // the background changes; the button stays clickable either way.
        if (mIsUserHasText && mIsPasswordHasText && mIsButtonInit) {
            mIsButtonInit = false;
            mBtnLogin.setBackgroundResource(R.drawable.ic_button_enable);
        } else if ((!mIsUserHasText || !mIsPasswordHasText) && !mIsButtonInit) {
            mIsButtonInit = true;
            mBtnLogin.setBackgroundResource(R.drawable.ic_button_un_enable);
        }
    }


    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onLoginFail(String message) {
        Log.e(TAG, message);
        // The presenter's failure message is both logged and shown to the user.
        showToast(message);
    }

    @Override
    public void onLoginSuccess() {
        // Both branches finish after starting the next screen, so pressing back does not return to
        // login.
        if(ConfigConstant.isTourist){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else {
            startActivity(new Intent(this, ConnectActivity.class));
            finish();
        }
    }

    /**
     * This opens registration with the same title extra as the registration click, but without
     * checking the agreement.
     */
    @Override
    public void onGoToRegister() {
        Intent intent = new Intent(this, RegistryActivity.class);
        intent.putExtra("title", getString(R.string.user_registration));
        startActivity(intent);
    }
}
