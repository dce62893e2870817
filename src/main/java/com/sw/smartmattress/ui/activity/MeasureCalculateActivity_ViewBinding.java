/*
 * Connects MeasureCalculateActivity's eleven view fields to their layout ids and routes clicks on
 * the back arrow and the header command to onViewClicked; unbind undoes both. The two clickable
 * views are found first and cast afterwards, so the same View can be kept and given a listener.
 * The other nine are found and cast in one call. A missing id or wrong view type throws during
 * construction.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class MeasureCalculateActivity_ViewBinding implements Unbinder {
  private MeasureCalculateActivity target;

  /**
   * These keep the raw clickable views so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View mIvHeadReturnView;
  private View mTvHeadCommandView;

  public MeasureCalculateActivity_ViewBinding(MeasureCalculateActivity target) {
    // Using the decor view as the root lets the lookup cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public MeasureCalculateActivity_ViewBinding(final MeasureCalculateActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id is reported against
    // each use.
    view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvHeadReturn' and method 'onViewClicked'");
    target.mIvHeadReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvHeadReturn'", ImageView.class);
    mIvHeadReturnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title has no click handler, so it is found and cast in one step.
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_command, "field 'mTvHeadCommand' and method 'onViewClicked'");
    target.mTvHeadCommand = Utils.castView(view, R.id.tv_head_command, "field 'mTvHeadCommand'", TextView.class);
    mTvHeadCommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvUserNameMeasure = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_advice_user_name, "field 'mTvUserNameMeasure'", TextView.class);
    target.mTvCurrentMonitoringMeasure = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_advice_current_monitoring, "field 'mTvCurrentMonitoringMeasure'", TextView.class);
    target.mTvEvaluateAdviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_advice_title, "field 'mTvEvaluateAdviceTitle'", TextView.class);
    target.mTvScoreMeasure = Utils.findRequiredViewAsType(source, R.id.tv_score_measure, "field 'mTvScoreMeasure'", TextView.class);
    target.mTvEfficiencyMeasure = Utils.findRequiredViewAsType(source, R.id.tv_efficiency_measure, "field 'mTvEfficiencyMeasure'", TextView.class);
    target.mTvSleepTimeMeasure = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_measure, "field 'mTvSleepTimeMeasure'", TextView.class);
    target.mTvAverageHeartRateMeasure = Utils.findRequiredViewAsType(source, R.id.tv_average_heart_rate_measure, "field 'mTvAverageHeartRateMeasure'", TextView.class);
    target.mTvAverageBreathingRateMeasure = Utils.findRequiredViewAsType(source, R.id.tv_average_breathing_rate_measure, "field 'mTvAverageBreathingRateMeasure'", TextView.class);
  }

  @Override
  public void unbind() {
    MeasureCalculateActivity target = this.target;
    // This guard makes unbind single-use, because the target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadReturn = null;
    target.mTvHeadTitle = null;
    target.mTvHeadCommand = null;
    target.mTvUserNameMeasure = null;
    target.mTvCurrentMonitoringMeasure = null;
    target.mTvEvaluateAdviceTitle = null;
    target.mTvScoreMeasure = null;
    target.mTvEfficiencyMeasure = null;
    target.mTvSleepTimeMeasure = null;
    target.mTvAverageHeartRateMeasure = null;
    target.mTvAverageBreathingRateMeasure = null;

    // Removing the listeners releases the anonymous objects that hold the target, and nulling the
    // fields releases the views themselves.
    mIvHeadReturnView.setOnClickListener(null);
    mIvHeadReturnView = null;
    mTvHeadCommandView.setOnClickListener(null);
    mTvHeadCommandView = null;
  }
}
