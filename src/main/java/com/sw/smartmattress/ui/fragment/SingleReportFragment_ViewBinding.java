/*
 * Connects SingleReportFragment to an inflated layout and routes its clicks. The constructor looks
 * up each view by ID under source, casts it to the field's type and stores it on the target. Five
 * of those views also get a debouncing click listener that forwards to target.onViewClicked, and
 * the listener's view is kept in this binding's own fields. unbind must run at most once: it nulls
 * every target field and detaches those five listeners, and a second call throws.
 */
package com.sw.smartmattress.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;

public class SingleReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also works as the flag that makes a repeated
   * unbind throw.
   */
  private SingleReportFragment target;

  /**
   * Each clickable view is held here, apart from the target's fields, so unbind can remove its
   * listener after the target fields are nulled; fl_single_report has no target field at all.
   */
  private View viewCurrentIdNo;

  private View viewNext;

  private View viewSingleReport;

  private View viewLast;

  private View viewShowChart;

  /**
   * source is the root the IDs are searched under. Utils throws an IllegalStateException right
   * away when an ID is missing or its view has the wrong type, and the quoted text names the
   * field. A layout edit that drops or retypes a view therefore fails here, not later as a null.
   */
  public SingleReportFragment_ViewBinding(final SingleReportFragment target, View source) {
    this.target = target;

    // Reused for every view that both fills a field and gets a click listener.
    View view;
    target.mLcHrChart = Utils.findRequiredViewAsType(source, R.id.lc_hr_chart, "field 'mLcHrChart'", LineChart.class);
    target.mTvHrUserName = Utils.findRequiredViewAsType(source, R.id.tv_hr_user_name, "field 'mTvHrUserName'", TextView.class);
    target.mLcBrChart = Utils.findRequiredViewAsType(source, R.id.lc_br_chart, "field 'mLcBrChart'", LineChart.class);
    target.mTvBrUserName = Utils.findRequiredViewAsType(source, R.id.tv_br_user_name, "field 'mTvBrUserName'", TextView.class);
    // The to and lb charts use IDs that begin with lc_ but are bound as BarChart. Those layout
    // entries must be bar charts, or the cast here fails.
    target.mBcToChart = Utils.findRequiredViewAsType(source, R.id.lc_to_chart, "field 'mBcToChart'", BarChart.class);
    target.mTvToUserName = Utils.findRequiredViewAsType(source, R.id.tv_to_user_name, "field 'mTvToUserName'", TextView.class);
    target.mBcLbChart = Utils.findRequiredViewAsType(source, R.id.lc_lb_chart, "field 'mBcLbChart'", BarChart.class);
    target.mTvLbUserName = Utils.findRequiredViewAsType(source, R.id.tv_lb_user_name, "field 'mTvLbUserName'", TextView.class);
    target.mBcWeakChart = Utils.findRequiredViewAsType(source, R.id.bc_weak_chart, "field 'mBcWeakChart'", BarChart.class);
    target.mTvWeakUserName = Utils.findRequiredViewAsType(source, R.id.tv_weak_user_name, "field 'mTvWeakUserName'", TextView.class);
    target.mBcWeightChart = Utils.findRequiredViewAsType(source, R.id.bc_weight_chart, "field 'mBcWeightChart'", BarChart.class);
    target.mTvWeightUserName = Utils.findRequiredViewAsType(source, R.id.tv_weight_user_name, "field 'mTvWeightUserName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mLlHr = Utils.findRequiredViewAsType(source, R.id.ll_hr_chart, "field 'mLlHr'", LinearLayout.class);
    target.mLlBr = Utils.findRequiredViewAsType(source, R.id.ll_br_chart, "field 'mLlBr'", LinearLayout.class);
    target.mLlTo = Utils.findRequiredViewAsType(source, R.id.ll_to_chart, "field 'mLlTo'", LinearLayout.class);
    target.mLlLb = Utils.findRequiredViewAsType(source, R.id.ll_lb_chart, "field 'mLlLb'", LinearLayout.class);
    target.mLLChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'mLLChart'", LinearLayout.class);
    // The view is found untyped first and cast afterwards, because the same reference is also
    // needed for the listener. The description names both the field and the method, so a missing
    // view is reported with both.
    view = Utils.findRequiredView(source, R.id.btn_show_chart, "field 'mBtnShowChart' and method 'onViewClicked'");
    target.mBtnShowChart = Utils.castView(view, R.id.btn_show_chart, "field 'mBtnShowChart'", Button.class);
    viewShowChart = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // the reset it posts after the first click. A fast double tap, or taps on two of these views,
    // therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same method with the clicked view, which is the only
        // way it can tell them apart (by v's ID).
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_id_no, "field 'mTvCurrentIdNo' and method 'onViewClicked'");
    target.mTvCurrentIdNo = Utils.castView(view, R.id.tv_current_id_no, "field 'mTvCurrentIdNo'", TextView.class);
    viewCurrentIdNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvLeaveBedCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_bed_count, "field 'mTvLeaveBedCount'", TextView.class);
    target.mTvHeartRateStatus = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_status, "field 'mTvHeartRateStatus'", TextView.class);
    target.mTvRollOverCount = Utils.findRequiredViewAsType(source, R.id.tv_roll_over_count, "field 'mTvRollOverCount'", TextView.class);
    target.mTvBreatheRateStatus = Utils.findRequiredViewAsType(source, R.id.tv_breathe_rate_status, "field 'mTvBreatheRateStatus'", TextView.class);
    target.tvWeakBreath = Utils.findRequiredViewAsType(source, R.id.tv_weak_breath, "field 'tvWeakBreath'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.mTvBrId = Utils.findRequiredViewAsType(source, R.id.tv_br_id, "field 'mTvBrId'", TextView.class);
    target.mTvWeightId = Utils.findRequiredViewAsType(source, R.id.tv_weight_id, "field 'mTvWeightId'", TextView.class);
    target.mTvToId = Utils.findRequiredViewAsType(source, R.id.tv_to_id, "field 'mTvToId'", TextView.class);
    target.mTvLbId = Utils.findRequiredViewAsType(source, R.id.tv_lb_id, "field 'mTvLbId'", TextView.class);
    target.mTvHrId = Utils.findRequiredViewAsType(source, R.id.tv_hr_id, "field 'mTvHrId'", TextView.class);
    target.mTvWeakId = Utils.findRequiredViewAsType(source, R.id.tv_weak_id, "field 'mTvWeakId'", TextView.class);
    target.mTvMonitorCount = Utils.findRequiredViewAsType(source, R.id.tv_monitor_count, "field 'mTvMonitorCount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'mIvLast' and method 'onViewClicked'");
    target.mIvLast = Utils.castView(view, R.id.iv_last, "field 'mIvLast'", ImageView.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_single_report is only wired for clicks: there is no field to fill, so only the listener
    // is set here and cleared in unbind.
    view = Utils.findRequiredView(source, R.id.fl_single_report, "method 'onViewClicked'");
    viewSingleReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to the old view hierarchy, so that
   * hierarchy can be collected while the fragment object lives on.
   */
  @Override
  public void unbind() {
    SingleReportFragment target = this.target;
    // target was nulled by the first call, so a repeat fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. Adding or removing a binding means
    // changing both places.
    target.mLcHrChart = null;
    target.mTvHrUserName = null;
    target.mLcBrChart = null;
    target.mTvBrUserName = null;
    target.mBcToChart = null;
    target.mTvToUserName = null;
    target.mBcLbChart = null;
    target.mTvLbUserName = null;
    target.mBcWeakChart = null;
    target.mTvWeakUserName = null;
    target.mBcWeightChart = null;
    target.mTvWeightUserName = null;
    target.llContent = null;
    target.mLlHr = null;
    target.mLlBr = null;
    target.mLlTo = null;
    target.mLlLb = null;
    target.mLLChart = null;
    target.mBtnShowChart = null;
    target.mTvCurrentIdNo = null;
    target.mTvStartDate = null;
    target.mTvStartTime = null;
    target.mTvEndDate = null;
    target.mTvEndTime = null;
    target.mTvLeaveBedCount = null;
    target.mTvHeartRateStatus = null;
    target.mTvRollOverCount = null;
    target.mTvBreatheRateStatus = null;
    target.tvWeakBreath = null;
    target.tvWeight = null;
    target.mTvBrId = null;
    target.mTvWeightId = null;
    target.mTvToId = null;
    target.mTvLbId = null;
    target.mTvHrId = null;
    target.mTvWeakId = null;
    target.mTvMonitorCount = null;
    target.tvUserName = null;
    target.mIvLast = null;
    target.mIvNext = null;

    // Listeners are removed through the saved views because the target fields are already null at
    // this point, and fl_single_report never had one.
    viewShowChart.setOnClickListener(null);
    viewShowChart = null;
    viewCurrentIdNo.setOnClickListener(null);
    viewCurrentIdNo = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSingleReport.setOnClickListener(null);
    viewSingleReport = null;
  }
}
