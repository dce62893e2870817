/*
 * Form for registering a new user or, with the edit extra, editing the logged-in user's profile,
 * backed by RegistryPresenter through IRegistryContract callbacks. Registration runs in two steps:
 * confirm compares the two passwords, query asks the presenter for a user id, and
 * onRegisterQuerySuccess builds the full record and calls registry. Editing locks the name, hides
 * the password rows, prefills through userQuery and saves through userUpdate with the current user
 * id. A small dialog picks the sex text.
 */
package com.sw.smartmattress.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.contract.IRegistryContract;
import com.sw.smartmattress.databinding.DialogSexBinding;
import com.sw.smartmattress.global.SexLinsenter;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.penserter.RegistryPresenter;
import com.sw.smartmattress.util.TimeFormat;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注册; 带 "edit" 时修改个人信息.
 **/
public class RegistryActivity extends BaseActivity<RegistryPresenter> implements IRegistryContract.IRegistryView, SexLinsenter {
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_head_return)
    ImageView mIvHeadReturn;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @BindView(R.id.et_english_name)
    EditText mEtEnglishName;
    @BindView(R.id.et_sex)
    TextView mEtSex;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.et_profession)
    EditText mEtProfession;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_postcode)
    EditText mEtPostcode;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.btn_determine)
    Button mBtnDetermine;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.ll_confirm_password)
    LinearLayout mLlConfirmPassword;

    private boolean mIsEdit;
    private Dialog mSexDialog;

    @Override
    protected int getResLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any request, so
        // BaseActivity.onDestroy has a presenter to detach.
        mPresenter = new RegistryPresenter();
        mPresenter.attachView(this);
        mTvHeadTitle.setText(getIntent().getStringExtra("title"));
        mIvHeadReturn.setVisibility(View.VISIBLE);
        mIsEdit = getIntent().getBooleanExtra("edit", false);
        // Edit mode is read once at start; later clicks branch on mIsEdit.
        if (mIsEdit) {
            mEtUserName.setEnabled(false);
            mLlPassword.setVisibility(View.GONE);
            mLlConfirmPassword.setVisibility(View.GONE);
            // The form is filled asynchronously by onUserQuery; saving before it returns sends
            // whatever the fields hold at that moment.
            mPresenter.userQuery(UserInfo.getInstance().getUserId());
        }
    }

    @OnClick({R.id.iv_head_return, R.id.ll_sex, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_return:
                finish();
                break;
            case R.id.ll_sex:
                // A fresh binding and Dialog are built on each tap, and mSexDialog points at the
                // latest so onSex dismisses the one shown.
                DialogSexBinding binding = DialogSexBinding.inflate(getLayoutInflater());
                binding.tvMale.setOnClickListener(v -> onSex(binding.tvMale.getText().toString()));
                binding.tvFemale.setOnClickListener(v -> onSex(binding.tvFemale.getText().toString()));
                mSexDialog = new Dialog(this);
                mSexDialog.setContentView(binding.getRoot());
                mSexDialog.show();
                break;
            case R.id.btn_determine:
                // Edit mode skips the password comparison because the password rows are hidden and
                // no PassWord key is sent.
                if (mIsEdit) {
                    Map<String, String> map = getUserMap();
                    map.put("UserID", UserInfo.getInstance().getUserId());
                    mPresenter.userUpdate(map);
                } else if (!mEtPassword.getText().toString().equals(mEtConfirmPassword.getText().toString())) {
                    showToast("两次密码不一致");
                } else {
                    // Registration continues in onRegisterQuerySuccess or stops in
                    // onRegisterQueryFail.
                    mPresenter.query(mEtUserName.getText().toString());
                }
                break;
            default:
        }
    }

    @Override
    public void onSex(String sex) {
        mEtSex.setText(sex);
        mSexDialog.dismiss();
    }

    /**
     * 表单中的用户信息, 键与 UserQuery 返回的一致
     */
    private Map<String, String> getUserMap() {
        // Reads the current field text; callers add UserID and, for registration, PassWord and
        // RegisterDate.
        Map<String, String> map = new HashMap<>();
        map.put("UserNm", mEtUserName.getText().toString());
        map.put("EnglishNm", mEtEnglishName.getText().toString());
        map.put("Gender", mEtSex.getText().toString());
        map.put("Age", mEtAge.getText().toString());
        map.put("Occupation", mEtProfession.getText().toString());
        map.put("City", mEtCity.getText().toString());
        map.put("UserAddr", mEtAddress.getText().toString());
        map.put("Postcode", mEtPostcode.getText().toString());
        map.put("Telephone", mEtPhoneNumber.getText().toString());
        map.put("Email", mEtEmail.getText().toString());
        return map;
    }

    @Override
    public void onRegisterQuerySuccess(Integer id) {
        // The id from the query step becomes UserID; password and the first element of
        // TimeFormat.getDateOrTime are added only on registration.
        Map<String, String> map = getUserMap();
        map.put("UserID", String.valueOf(id));
        map.put("PassWord", mEtPassword.getText().toString());
        map.put("RegisterDate", TimeFormat.getDateOrTime()[0]);
        mPresenter.registry(map);
    }

    @Override
    public void onRegisterQueryFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onRegisterStoreSuccess(String uid, String phone) {
        // uid and phone are not used; success only shows a toast and closes the form.
        showToast("注册成功");
        finish();
    }

    @Override
    public void onRegisterStoreFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserUpdate() {
        showToast("修改成功");
        finish();
    }

    @Override
    public void onUserUpdateFile(String msg) {
        showToast(msg);
    }

    @Override
    public void onUserQuery(String userNm, String passWord, String englishNm, String gender, String age, String occupation,
                            String city, String userAddr, String postcode, String telephone, String email, String registerDate) {
        // passWord and registerDate are received but not shown in the form.
        mEtUserName.setText(userNm);
        mEtEnglishName.setText(englishNm);
        mEtSex.setText(gender);
        mEtAge.setText(age);
        mEtProfession.setText(occupation);
        mEtCity.setText(city);
        mEtAddress.setText(userAddr);
        mEtPostcode.setText(postcode);
        mEtPhoneNumber.setText(telephone);
        mEtEmail.setText(email);
    }

    @Override
    public void onUserQueryFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
