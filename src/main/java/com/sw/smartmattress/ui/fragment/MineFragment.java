/*
 * Mine tab that wires each row of its layout to another screen: profile editing reuses
 * RegistryActivity in edit mode, password change passes the user name, and AuthorityCancelActivity
 * serves both the read-only granted list and the cancel list, told apart by the cancel extra.
 * Document and about rows use their targets' start helpers. Logout clears UserInfo and restarts at
 * login with a cleared task.
 */
package com.sw.smartmattress.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sw.smartmattress.constant.DocConstant;
import com.sw.smartmattress.databinding.FragmentMineBinding;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.ui.activity.AccountCancelActivity;
import com.sw.smartmattress.ui.activity.AuthorityCancelActivity;
import com.sw.smartmattress.ui.activity.AuthorityManagerActivity;
import com.sw.smartmattress.ui.activity.ChangePasswordActivity;
import com.sw.smartmattress.ui.activity.ExplanationActivity;
import com.sw.smartmattress.ui.activity.LoginActivity;
import com.sw.smartmattress.ui.activity.PdfActivity;
import com.sw.smartmattress.ui.activity.RegistryActivity;
import com.sw.smartmattress.ui.activity.more.ContactUsActivity;
import com.sw.smartmattress.ui.activity.more.CopyrightActivity;
import com.sw.smartmattress.ui.activity.more.LawsActivity;
import com.sw.smartmattress.ui.activity.more.ProductSalesActivity;
import com.sw.smartmattress.ui.activity.more.TeamInfoActivity;
import com.sw.smartmattress.util.UriUtils;

/**
 * 我的: 个人信息, 密码, 授权, 注销, 文档, 关于, 退出登录
 */
public class MineFragment extends Fragment {

    private FragmentMineBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        // The name is read once when the view is created, so a change made in the profile screen
        // shows only after the view is rebuilt.
        mBinding.tvUserNameMine.setText(UserInfo.getInstance().getUserName());
        // The title and edit extras are read in RegistryActivity.initView; without edit the same
        // screen would act as registration.
        mBinding.llModifyPersonalInformationMine.setOnClickListener(v -> startActivity(new Intent(requireContext(), RegistryActivity.class)
                .putExtra("title", "个人信息").putExtra("edit", true)));
        mBinding.llChangePasswordMine.setOnClickListener(v -> startActivity(new Intent(requireContext(), ChangePasswordActivity.class)
                .putExtra("title", "修改密码").putExtra("userName", UserInfo.getInstance().getUserName())));
        mBinding.llAuthorityManager.setOnClickListener(v -> startActivity(new Intent(requireContext(), AuthorityManagerActivity.class)));
        // Without the cancel extra the commit button stays hidden, so this entry only views
        // authorizations.
        mBinding.llAuthorizedAccess.setOnClickListener(v -> startActivity(new Intent(requireContext(), AuthorityCancelActivity.class)
                .putExtra("title", "已获授权")));
        // The cancel extra shows the commit button so the picked authorization can be cancelled.
        mBinding.llAuthorizedCancel.setOnClickListener(v -> startActivity(new Intent(requireContext(), AuthorityCancelActivity.class)
                .putExtra("title", "取消授权").putExtra("cancel", true)));
        mBinding.llCancelAccount.setOnClickListener(v -> startActivity(new Intent(requireContext(), AccountCancelActivity.class)));
        mBinding.llCaseData.setOnClickListener(v -> PdfActivity.start(requireContext(), "案例数据", DocConstant.DATA_CASE, 0));
        mBinding.tvExplanation.setOnClickListener(v -> startActivity(new Intent(requireContext(), ExplanationActivity.class)));
        mBinding.llContactUs.setOnClickListener(v -> ContactUsActivity.start(requireContext()));
        mBinding.llProductSales.setOnClickListener(v -> ProductSalesActivity.start(requireContext()));
        mBinding.llAboutCopyright.setOnClickListener(v -> CopyrightActivity.start(requireContext()));
        mBinding.llAboutLaw.setOnClickListener(v -> LawsActivity.start(requireContext()));
        mBinding.llAboutTeam.setOnClickListener(v -> TeamInfoActivity.start(requireContext()));
        mBinding.tvIcp.setOnClickListener(v -> UriUtils.jumpToICP(requireContext()));
        // Same exit path as account cancellation: clear local user info, then replace the whole
        // task with LoginActivity so back cannot reach this tab.
        mBinding.btnLogOut.setOnClickListener(v -> {
            UserInfo.getInstance().clearUserInfo();
            startActivity(new Intent(requireContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
        return mBinding.getRoot();
    }
}
