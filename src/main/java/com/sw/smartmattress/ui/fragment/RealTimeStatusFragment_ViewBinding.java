/*
 * Binds the views of a real-time status layout to fields of a RealTimeStatusFragment, and routes
 * clicks on two layouts to the fragment's onViewClicked. The constructor looks up every view by id
 * inside the given source view and keeps the two clickable views so their listeners can be removed
 * later. unbind then nulls every bound field on the fragment and detaches both listeners. It works
 * only once per binding, and a second call throws.
 */
package com.sw.smartmattress.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.ui.widget.RotateTextView;

public class RealTimeStatusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks bindings that were already cleared.
   */
  private RealTimeStatusFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewHeartRateChart;

  private View viewBreathingRateFigure;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type;
   * the quoted text names the field or method in that error.
   */
  public RealTimeStatusFragment_ViewBinding(final RealTimeStatusFragment target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvBed = Utils.findRequiredViewAsType(source, R.id.tv_bed_status, "field 'mTvBed'", TextView.class);
    target.mTvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep_status, "field 'mTvSleep'", TextView.class);
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_status, "field 'mTvHeartRate'", TextView.class);
    target.mTvRollOver = Utils.findRequiredViewAsType(source, R.id.tv_roll_over_count, "field 'mTvRollOver'", TextView.class);
    target.mTvLeaveBed = Utils.findRequiredViewAsType(source, R.id.tv_leave_bed_count, "field 'mTvLeaveBed'", TextView.class);
    target.mTvBreatheRate = Utils.findRequiredViewAsType(source, R.id.tv_breathe_rate_status, "field 'mTvBreatheRate'", TextView.class);
    target.mTvWeakBreathing = Utils.findRequiredViewAsType(source, R.id.tv_weak_breathing, "field 'mTvWeakBreathing'", TextView.class);
    target.mTvHeavy = Utils.findRequiredViewAsType(source, R.id.tv_heavy, "field 'mTvHeavy'", TextView.class);
    target.mViewHeartRate = Utils.findRequiredView(source, R.id.view_heart_rate_chart, "field 'mViewHeartRate'");
    // This view serves both a field and a click handler, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_heart_rate_chart, "field 'mLlHeartRate' and method 'onViewClicked'");
    target.mLlHeartRate = Utils.castView(view, R.id.ll_heart_rate_chart, "field 'mLlHeartRate'", LinearLayout.class);
    viewHeartRateChart = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick; the anonymous
    // class captures target, so it keeps the fragment reachable while attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both layouts call the same handler, which can tell them apart only by the id of v.
        target.onViewClicked(v);
      }
    });
    target.mViewBreathingRate = Utils.findRequiredView(source, R.id.view_breathing_rate_figure, "field 'mViewBreathingRate'");
    view = Utils.findRequiredView(source, R.id.ll_breathing_rate_figure, "field 'mLlBreathingRate' and method 'onViewClicked'");
    target.mLlBreathingRate = Utils.castView(view, R.id.ll_breathing_rate_figure, "field 'mLlBreathingRate'", LinearLayout.class);
    viewBreathingRateFigure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups finish the constructor, so the fragment's chart, title and motion fields are
    // all non-null once it returns.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.mTvChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'mTvChartTitle'", TextView.class);
    target.mRotateTextView = Utils.findRequiredViewAsType(source, R.id.rtv_pm, "field 'mRotateTextView'", RotateTextView.class);
    target.mTvMotionId = Utils.findRequiredViewAsType(source, R.id.tv_motion_id, "field 'mTvMotionId'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the fragment's views can still be
    // nulled below.
    RealTimeStatusFragment target = this.target;
    // A second unbind fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvBed = null;
    target.mTvSleep = null;
    target.mTvHeartRate = null;
    target.mTvRollOver = null;
    target.mTvLeaveBed = null;
    target.mTvBreatheRate = null;
    target.mTvWeakBreathing = null;
    target.mTvHeavy = null;
    target.mViewHeartRate = null;
    target.mLlHeartRate = null;
    target.mViewBreathingRate = null;
    target.mLlBreathingRate = null;
    target.mLineChart = null;
    target.mTvChartTitle = null;
    target.mRotateTextView = null;
    target.mTvMotionId = null;
    target.mTvStartTime = null;
    target.mTvDuration = null;

    // Removing the listeners drops the anonymous classes' references to the fragment once
    // unbinding is done.
    viewHeartRateChart.setOnClickListener(null);
    viewHeartRateChart = null;
    viewBreathingRateFigure.setOnClickListener(null);
    viewBreathingRateFigure = null;
  }
}
