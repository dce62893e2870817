/*
 * Shows the stored advice text from UserInfo under the shared header, with a back button and the
 * evaluate-advice title block filled by TextUtils.setTitle.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.databinding.ActivityAdviceBinding;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.util.TextUtils;

/**
 * 建议
 **/
public class AdviceActivity extends BaseActivity {

    @Override
    protected int getResLayout() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initView() {
        ActivityAdviceBinding binding = ActivityAdviceBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.includeHead.ivHeadReturn.setVisibility(View.VISIBLE);
        binding.includeHead.ivHeadReturn.setOnClickListener(v -> finish());
        binding.includeHead.tvHeadTitle.setText(getString(R.string.evaluate_advice));
        TextUtils.setTitle(binding.includeEvaluateAdvice);
        ((TextView) findViewById(R.id.tv_evaluate_advice_title)).setText(getString(R.string.advice));
        // suggestion() is read once here; the text does not refresh if UserInfo changes while the
        // screen is open.
        binding.tvSuggestion.setText(UserInfo.getInstance().suggestion());
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
