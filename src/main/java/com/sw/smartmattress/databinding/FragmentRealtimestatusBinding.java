/*
 * Binds the fragment_realtimestatus layout by inflating it or taking a view already inflated from
 * it. It resolves twenty-three children by id and exposes them as public final fields next to the
 * LinearLayout root. The children are a LineChart from the MPAndroidChart library, a
 * RotateTextView, two LinearLayouts, seventeen TextViews and two plain Views. Both inflate
 * overloads end in bind, which constructs the object only after every lookup succeeds and
 * otherwise throws with the name of the first missing id.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.ui.widget.RotateTextView;

public final class FragmentRealtimestatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from line_chart; the layout must declare that id on a LineChart or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBreathingRateFigure;

  @NonNull
  public final LinearLayout llHeartRateChart;

  /**
   * Declared as RotateTextView, so the view under rtv_pm must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RotateTextView rtvPm;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBedStatus;

  @NonNull
  public final TextView tvBreatheRateStatus;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeartRateStatus;

  @NonNull
  public final TextView tvHeavy;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvLeaveBedCount;

  @NonNull
  public final TextView tvMotionId;

  @NonNull
  public final TextView tvRollOverCount;

  @NonNull
  public final TextView tvSleepStatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeakBreathing;

  /**
   * Typed only as View, so any widget class under this id satisfies bind; callers needing a
   * narrower type must cast it themselves.
   */
  @NonNull
  public final View viewBreathingRateFigure;

  @NonNull
  public final View viewHeartRateChart;

  /**
   * Reached only from bind, once all twenty-three lookups are non-null; the parameter order must
   * track the call there, since seventeen TextView parameters in a row would still compile if two
   * were swapped.
   */
  private FragmentRealtimestatusBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llBreathingRateFigure,
      @NonNull LinearLayout llHeartRateChart, @NonNull RotateTextView rtvPm,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvBedStatus, @NonNull TextView tvBreatheRateStatus,
      @NonNull TextView tvChartTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvHeartRateStatus, @NonNull TextView tvHeavy, @NonNull TextView tvIdTitle,
      @NonNull TextView tvLeaveBedCount, @NonNull TextView tvMotionId,
      @NonNull TextView tvRollOverCount, @NonNull TextView tvSleepStatus,
      @NonNull TextView tvStartTime, @NonNull TextView tvUserName, @NonNull TextView tvWeakBreathing,
      @NonNull View viewBreathingRateFigure, @NonNull View viewHeartRateChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llBreathingRateFigure = llBreathingRateFigure;
    this.llHeartRateChart = llHeartRateChart;
    this.rtvPm = rtvPm;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBedStatus = tvBedStatus;
    this.tvBreatheRateStatus = tvBreatheRateStatus;
    this.tvChartTitle = tvChartTitle;
    this.tvDuration = tvDuration;
    this.tvHeartRateStatus = tvHeartRateStatus;
    this.tvHeavy = tvHeavy;
    this.tvIdTitle = tvIdTitle;
    this.tvLeaveBedCount = tvLeaveBedCount;
    this.tvMotionId = tvMotionId;
    this.tvRollOverCount = tvRollOverCount;
    this.tvSleepStatus = tvSleepStatus;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.tvWeakBreathing = tvWeakBreathing;
    this.viewBreathingRateFigure = viewBreathingRateFigure;
    this.viewHeartRateChart = viewHeartRateChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, narrowed to LinearLayout, so a caller can hand it to
    // a container without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRealtimestatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root tag produce no LayoutParams at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; this keeps the returned view the layout's
    // LinearLayout root and never the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_realtimestatus, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
      // parent or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimestatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The check order sets which id is reported when several are absent; with both line_chart
      // and view_heart_rate_chart missing, the exception names only line_chart.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_breathing_rate_figure;
      LinearLayout llBreathingRateFigure = ViewBindings.findChildViewById(rootView, id);
      if (llBreathingRateFigure == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_chart;
      LinearLayout llHeartRateChart = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateChart == null) {
        break missingId;
      }

      id = R.id.rtv_pm;
      // The generic lookup casts at this assignment, so a rtv_pm view of a different class throws
      // ClassCastException rather than the missing-view message.
      RotateTextView rtvPm = ViewBindings.findChildViewById(rootView, id);
      if (rtvPm == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_bed_status;
      TextView tvBedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBedStatus == null) {
        break missingId;
      }

      id = R.id.tv_breathe_rate_status;
      TextView tvBreatheRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheRateStatus == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_status;
      TextView tvHeartRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateStatus == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_leave_bed_count;
      TextView tvLeaveBedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBedCount == null) {
        break missingId;
      }

      id = R.id.tv_motion_id;
      TextView tvMotionId = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionId == null) {
        break missingId;
      }

      id = R.id.tv_roll_over_count;
      TextView tvRollOverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRollOverCount == null) {
        break missingId;
      }

      id = R.id.tv_sleep_status;
      TextView tvSleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weak_breathing;
      TextView tvWeakBreathing = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakBreathing == null) {
        break missingId;
      }

      id = R.id.view_breathing_rate_figure;
      // The target type here is plain View, so this lookup can fail only on absence, never on a
      // class mismatch.
      View viewBreathingRateFigure = ViewBindings.findChildViewById(rootView, id);
      if (viewBreathingRateFigure == null) {
        break missingId;
      }

      id = R.id.view_heart_rate_chart;
      View viewHeartRateChart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRateChart == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root tag is a LinearLayout or a
      // subclass of it.
      return new FragmentRealtimestatusBinding((LinearLayout) rootView, lineChart,
          llBreathingRateFigure, llHeartRateChart, rtvPm, textView, textView2, textView3, tvBedStatus,
          tvBreatheRateStatus, tvChartTitle, tvDuration, tvHeartRateStatus, tvHeavy, tvIdTitle,
          tvLeaveBedCount, tvMotionId, tvRollOverCount, tvSleepStatus, tvStartTime, tvUserName,
          tvWeakBreathing, viewBreathingRateFigure, viewHeartRateChart);
    }
    // getResourceName converts the int id into a readable package:id/entry name for the message;
    // an id these resources do not know makes this call throw NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is NullPointerException, not an inflation error, so callers that guard against
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
