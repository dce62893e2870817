/*
 * Lists authorizations other users granted to the logged-in user: authorizeMainQuery fetches them
 * on open and whenever the user field is tapped, a popup lets one be picked, and the pick is kept
 * in mAuthorize and shown. When opened with the cancel extra the commit button appears, and revise
 * sends that authorization's id with the note cancel, closing the screen on success.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.databinding.ActivityAuthorityCancelBinding;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.util.JsonUtils;
import com.sw.smartmattress.util.PopUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已获授权: 其他用户授予我的权限; 带 "cancel" 时可取消所选的授权.
 **/
public class AuthorityCancelActivity extends BaseActivity {

    private ActivityAuthorityCancelBinding mBinding;
    /**
     * Null until the user picks from the popup; revise refuses to send while it is null.
     */
    private AuthorizeMainQueryBean mAuthorize;

    @Override
    protected int getResLayout() {
        return R.layout.activity_authority_cancel;
    }

    @Override
    protected void initView() {
        mBinding = ActivityAuthorityCancelBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.includeHead.tvHeadTitle.setText(getIntent().getStringExtra("title"));
        mBinding.includeHead.ivHeadReturn.setVisibility(View.VISIBLE);
        mBinding.includeHead.ivHeadReturn.setOnClickListener(v -> finish());
        mBinding.tvUserName.setText(UserInfo.getInstance().getUserName());
        // Without the cancel extra the screen is read-only; the listener is still set but the
        // button is hidden.
        mBinding.btnCommit.setVisibility(getIntent().getBooleanExtra("cancel", false) ? View.VISIBLE : View.GONE);
        mBinding.btnCommit.setOnClickListener(v -> revise());
        mBinding.tvAuthorityUser.setOnClickListener(v -> authorizeMainQuery());
        authorizeMainQuery();
    }

    /**
     * 查询授予我的权限并选择其一
     */
    private void authorizeMainQuery() {
        RetrofitManager.getInstance().create().authorizeMainQuery(UserInfo.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // The reshaped response is mapped by Gson into beans; the anonymous TypeToken
                    // subclass keeps the List element type available at runtime.
                    List<AuthorizeMainQueryBean> list = new Gson().fromJson(JsonUtils.transposition(jsonObject),
                            new TypeToken<List<AuthorizeMainQueryBean>>() {}.getType());
                    if (list.isEmpty()) {
                        showToast("暂无授权");
                    } else {
                        // Each pick replaces the previous selection; re-querying does not clear
                        // it, so an earlier pick stays until a new one is made.
                        PopUtil.showAuthorizeMainQuery(list, item -> {
                            mAuthorize = item;
                            mBinding.tvAuthorityUser.setText(item.getAuthorizeUserNM());
                            mBinding.tvAuthority.setText(item.getLevelID());
                            mBinding.tvAuthorityDesc.setText(item.getAuthorizeDate());
                        });
                    }
                }, e -> showToast("查询授权失败"));
    }

    /**
     * 取消所选的授权
     */
    private void revise() {
        if (mAuthorize == null) {
            showToast("请选择授权用户");
            return;
        }
        // Only the selected authorization's id and the note are sent; its other fields are not
        // included.
        Map<String, String> map = new HashMap<>();
        map.put("AuthorizeID", mAuthorize.getAuthorizeID());
        map.put("AuthorizeNote", "cancel");
        RetrofitManager.getInstance().rx().authorizeMainRevise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Success is only the string 1 in suc; on success the screen closes, so a
                    // selection is never sent twice from the same screen.
                    if ("1".equals(jsonObject.get("suc").getAsString())) {
                        showToast("取消授权成功");
                        finish();
                    } else {
                        showToast("取消授权失败");
                    }
                }, e -> showToast("取消授权失败"));
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
