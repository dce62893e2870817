/*
 * Screen for granting another user access to the logged-in user's data, driven by
 * AuthorityManagerViewModel: getAccessBaseQuery loads access levels into one LiveData, tapping the
 * level field shows them in a popup, and a pick is stored in a second LiveData whose observer
 * shows its narrative and name. Commit hands the typed user name to the view model.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.databinding.ActivityAuthorityManagerBinding;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.util.PopUtil;
import com.sw.smartmattress.util.ViewModelUtils;
import com.sw.smartmattress.viewModel.AuthorityManagerViewModel;

/**
 * 授权管理: 授予其他用户查看我的数据的权限
 **/
public class AuthorityManagerActivity extends BaseActivity {

    private ActivityAuthorityManagerBinding mBinding;
    private AuthorityManagerViewModel mViewModel;

    @Override
    protected int getResLayout() {
        return R.layout.activity_authority_manager;
    }

    @Override
    protected void initView() {
        mBinding = ActivityAuthorityManagerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mViewModel = ViewModelUtils.viewModelProviders(this).get(AuthorityManagerViewModel.class);
        mBinding.includeHead.tvHeadTitle.setText("授权管理");
        mBinding.includeHead.ivHeadReturn.setVisibility(View.VISIBLE);
        mBinding.includeHead.ivHeadReturn.setOnClickListener(v -> finish());
        mBinding.tvUserName.setText(UserInfo.getInstance().getUserName());

        // The click listener is only set once the level list arrives, so taps before that do
        // nothing; each new list replaces the listener with one bound to that list.
        mViewModel.accessBaseQuerysOb.observe(this, list -> mBinding.tvAuthority.setOnClickListener(v ->
                PopUtil.showAccessBaseList(v, list, (parent, view, position, id) -> mViewModel.accessBaseQueryOb.setValue(list.get(position)))));
        mViewModel.accessBaseQueryOb.observe(this, level -> {
            mBinding.tvAuthority.setText(level.getLevelNarrate());
            mBinding.tvAuthorityDesc.setText(level.getLevelName());
        });
        // Sends the text of the user field as it stands at the moment of the click.
        mBinding.btnCommit.setOnClickListener(v -> mViewModel.commit(mBinding.tvAuthorityUser.getText().toString()));
        mViewModel.getAccessBaseQuery();
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
