/*
 * Shows an evaluation result screen. initView fills the header, the included evaluate-advice
 * block, the score passed in the starting Intent and two rating texts from the UserInfo singleton.
 * The header's return icon closes the screen, and its command text opens AdviceActivity.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.databinding.IncludeEvaluateAdviceBinding;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.util.TextUtils;

public class CommentActivity extends BaseActivity {
  @BindView(R.id.iv_head_return)
  ImageView mIvHeadReturn;
  @BindView(R.id.tv_head_title)
  TextView mTvHeadTitle;
  @BindView(R.id.tv_head_command)
  TextView mTvHeadCommand;
  @BindView(R.id.tv_evaluate_advice_title)
  TextView mTvEvaluateAdviceTitle;
  @BindView(R.id.tv_score)
  TextView mTvScore;
  @BindView(R.id.tv_overall_rating)
  TextView mTvOverallRating;
  @BindView(R.id.tv_review)
  TextView mTvReview;

  @Override
  protected void initView() {
    Intent intent = getIntent();
    mIvHeadReturn.setVisibility(View.VISIBLE);
    // The included layout is bound separately so that its binding can be passed to
    // TextUtils.setTitle.
    IncludeEvaluateAdviceBinding binding = IncludeEvaluateAdviceBinding.bind(findViewById(R.id.include_evaluate_advice));
    TextUtils.setTitle(binding);
    mTvHeadTitle.setText(getString(R.string.evaluate_advice));
    mTvHeadCommand.setTextColor(getResources().getColor(R.color.color_72B4B4));
    mTvHeadCommand.setText(getString(R.string.advice));
    mTvHeadCommand.setVisibility(View.VISIBLE);
    mTvEvaluateAdviceTitle.setText(getString(R.string.comment));
    // A missing "score" extra shows 0. The int is turned into a string so that setText does not
    // treat it as a string resource id.
    mTvScore.setText(String.valueOf(intent.getIntExtra("score", 0)));
    mTvOverallRating.setText(UserInfo.getInstance().overallRating());
    mTvReview.setText(UserInfo.getInstance().dotRating());
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_comment;
  }

  @Override
  public void onShowLoading() {

  }

  @Override
  public void onHideLoading() {

  }

  @OnClick({R.id.iv_head_return, R.id.tv_head_command})
  public void onViewClicked(View view) {
    // Both ids arrive through the debounced listeners set up in CommentActivity_ViewBinding; any
    // other view id falls through to the empty default and is ignored.
    switch (view.getId()) {
      case R.id.iv_head_return:
        finish();
        break;
      case R.id.tv_head_command:
        startActivity(new Intent(this, AdviceActivity.class));
        break;
      default:
    }
  }
}
