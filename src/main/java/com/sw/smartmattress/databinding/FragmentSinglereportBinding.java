/*
 * Binds the views of the fragment_singlereport layout to typed final fields so callers can reach
 * them without finding them by id. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up each required child by id, in field order, and passes them all to the
 * private constructor. If any lookup finds nothing, bind throws a NullPointerException naming that
 * resource instead of building a binding. The root must be a ScrollView, since bind casts it to
 * one before construction.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;

/**
 * Every public field is final and set once by the constructor, so a binding returned by bind never
 * has a null view and needs no null checks by its callers.
 */
public final class FragmentSinglereportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It holds exactly the view passed to bind, after
   * bind's cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart bcWeakChart;

  @NonNull
  public final BarChart bcWeightChart;

  @NonNull
  public final Button btnShowChart;

  @NonNull
  public final FrameLayout flSingleReport;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LineChart lcBrChart;

  @NonNull
  public final LineChart lcHrChart;

  /**
   * Typed as BarChart even though its prefix is shared with the two LineChart fields. If the
   * layout's view type for this id changes, this field, its constructor parameter and its local in
   * bind must all change together.
   */
  @NonNull
  public final BarChart lcLbChart;

  /**
   * Also a BarChart despite the lc prefix. The same rule applies: the field, the constructor
   * parameter and the bind local must keep one type.
   */
  @NonNull
  public final BarChart lcToChart;

  @NonNull
  public final LinearLayout llBrChart;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHrChart;

  @NonNull
  public final LinearLayout llLbChart;

  @NonNull
  public final LinearLayout llToChart;

  @NonNull
  public final LinearLayout llWeakChart;

  @NonNull
  public final LinearLayout llWeightChart;

  @NonNull
  public final TextView tvBrId;

  @NonNull
  public final TextView tvBrUserName;

  @NonNull
  public final TextView tvBreatheRateStatus;

  @NonNull
  public final TextView tvCurrentIdNo;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHeartRateStatus;

  @NonNull
  public final TextView tvHrId;

  @NonNull
  public final TextView tvHrUserName;

  @NonNull
  public final TextView tvLbId;

  @NonNull
  public final TextView tvLbUserName;

  @NonNull
  public final TextView tvLeaveBedCount;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvRollOverCount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToId;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeakBreath;

  @NonNull
  public final TextView tvWeakId;

  @NonNull
  public final TextView tvWeakUserName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightId;

  @NonNull
  public final TextView tvWeightUserName;

  /**
   * Private, so bind is the only way to obtain an instance. bind passes its arguments by position,
   * and many parameters share a type (there are twenty-five TextViews). Reordering parameters
   * without reordering bind's call would compile and silently put views in the wrong fields.
   */
  private FragmentSinglereportBinding(@NonNull ScrollView rootView, @NonNull BarChart bcWeakChart,
      @NonNull BarChart bcWeightChart, @NonNull Button btnShowChart,
      @NonNull FrameLayout flSingleReport, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull LineChart lcBrChart, @NonNull LineChart lcHrChart, @NonNull BarChart lcLbChart,
      @NonNull BarChart lcToChart, @NonNull LinearLayout llBrChart, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHrChart,
      @NonNull LinearLayout llLbChart, @NonNull LinearLayout llToChart,
      @NonNull LinearLayout llWeakChart, @NonNull LinearLayout llWeightChart,
      @NonNull TextView tvBrId, @NonNull TextView tvBrUserName,
      @NonNull TextView tvBreatheRateStatus, @NonNull TextView tvCurrentIdNo,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvHeartRateStatus, @NonNull TextView tvHrId, @NonNull TextView tvHrUserName,
      @NonNull TextView tvLbId, @NonNull TextView tvLbUserName,
      @NonNull TextView tvLeaveBedCount, @NonNull TextView tvMonitorCount,
      @NonNull TextView tvRollOverCount, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvToId, @NonNull TextView tvToUserName,
      @NonNull TextView tvUserName, @NonNull TextView tvWeakBreath, @NonNull TextView tvWeakId,
      @NonNull TextView tvWeakUserName, @NonNull TextView tvWeight, @NonNull TextView tvWeightId,
      @NonNull TextView tvWeightUserName) {
    this.rootView = rootView;
    this.bcWeakChart = bcWeakChart;
    this.bcWeightChart = bcWeightChart;
    this.btnShowChart = btnShowChart;
    this.flSingleReport = flSingleReport;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.lcBrChart = lcBrChart;
    this.lcHrChart = lcHrChart;
    this.lcLbChart = lcLbChart;
    this.lcToChart = lcToChart;
    this.llBrChart = llBrChart;
    this.llChart = llChart;
    this.llContent = llContent;
    this.llHrChart = llHrChart;
    this.llLbChart = llLbChart;
    this.llToChart = llToChart;
    this.llWeakChart = llWeakChart;
    this.llWeightChart = llWeightChart;
    this.tvBrId = tvBrId;
    this.tvBrUserName = tvBrUserName;
    this.tvBreatheRateStatus = tvBreatheRateStatus;
    this.tvCurrentIdNo = tvCurrentIdNo;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvHeartRateStatus = tvHeartRateStatus;
    this.tvHrId = tvHrId;
    this.tvHrUserName = tvHrUserName;
    this.tvLbId = tvLbId;
    this.tvLbUserName = tvLbUserName;
    this.tvLeaveBedCount = tvLeaveBedCount;
    this.tvMonitorCount = tvMonitorCount;
    this.tvRollOverCount = tvRollOverCount;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvToId = tvToId;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
    this.tvWeakBreath = tvWeakBreath;
    this.tvWeakId = tvWeakId;
    this.tvWeakUserName = tvWeakUserName;
    this.tvWeight = tvWeight;
    this.tvWeightId = tvWeightId;
    this.tvWeightUserName = tvWeightUserName;
  }

  /**
   * Satisfies ViewBinding by returning the stored root itself, with no copy and no lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes take effect only once some
   * container adds it.
   */
  @NonNull
  public static FragmentSinglereportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whatever attachToParent says, inflation itself never attaches; the method adds the root
   * afterwards. A null parent with attachToParent true reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSinglereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent. That is
    // what bind needs, because it casts this view to ScrollView. The parent is still used to give
    // the root LayoutParams.
    View root = inflater.inflate(R.layout.fragment_singlereport, parent, false);
    if (attachToParent) {
      // The root is added only after full inflation and before bind runs. If bind then throws, the
      // view stays attached to parent.
      parent.addView(root);
    }
    // All child lookups and the missing-view check happen in bind, so both inflate overloads share
    // one failure path.
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches beneath rootView rather than matching rootView
   * itself.
   */
  @NonNull
  public static FragmentSinglereportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for failure. A null lookup breaks out, skipping the
    // constructor, and control falls to the throw with id still set to the lookup that failed.
    // Since lookups run in field order, only the first absent view is reported: if both
    // bc_weak_chart and tv_weight were absent, the message would name bc_weak_chart.
    missingId: {
      id = R.id.bc_weak_chart;
      // The view type is inferred from this local's declared type. A view with this id but a
      // different class fails here with ClassCastException, not with the NullPointerException
      // below.
      BarChart bcWeakChart = ViewBindings.findChildViewById(rootView, id);
      if (bcWeakChart == null) {
        break missingId;
      }

      id = R.id.bc_weight_chart;
      BarChart bcWeightChart = ViewBindings.findChildViewById(rootView, id);
      if (bcWeightChart == null) {
        break missingId;
      }

      id = R.id.btn_show_chart;
      Button btnShowChart = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChart == null) {
        break missingId;
      }

      id = R.id.fl_single_report;
      FrameLayout flSingleReport = ViewBindings.findChildViewById(rootView, id);
      if (flSingleReport == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lc_br_chart;
      LineChart lcBrChart = ViewBindings.findChildViewById(rootView, id);
      if (lcBrChart == null) {
        break missingId;
      }

      id = R.id.lc_hr_chart;
      LineChart lcHrChart = ViewBindings.findChildViewById(rootView, id);
      if (lcHrChart == null) {
        break missingId;
      }

      id = R.id.lc_lb_chart;
      // The id's view is expected to be a BarChart here, matching the field's type rather than its
      // prefix.
      BarChart lcLbChart = ViewBindings.findChildViewById(rootView, id);
      if (lcLbChart == null) {
        break missingId;
      }

      id = R.id.lc_to_chart;
      BarChart lcToChart = ViewBindings.findChildViewById(rootView, id);
      if (lcToChart == null) {
        break missingId;
      }

      id = R.id.ll_br_chart;
      LinearLayout llBrChart = ViewBindings.findChildViewById(rootView, id);
      if (llBrChart == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_hr_chart;
      LinearLayout llHrChart = ViewBindings.findChildViewById(rootView, id);
      if (llHrChart == null) {
        break missingId;
      }

      id = R.id.ll_lb_chart;
      LinearLayout llLbChart = ViewBindings.findChildViewById(rootView, id);
      if (llLbChart == null) {
        break missingId;
      }

      id = R.id.ll_to_chart;
      LinearLayout llToChart = ViewBindings.findChildViewById(rootView, id);
      if (llToChart == null) {
        break missingId;
      }

      id = R.id.ll_weak_chart;
      LinearLayout llWeakChart = ViewBindings.findChildViewById(rootView, id);
      if (llWeakChart == null) {
        break missingId;
      }

      id = R.id.ll_weight_chart;
      LinearLayout llWeightChart = ViewBindings.findChildViewById(rootView, id);
      if (llWeightChart == null) {
        break missingId;
      }

      id = R.id.tv_br_id;
      TextView tvBrId = ViewBindings.findChildViewById(rootView, id);
      if (tvBrId == null) {
        break missingId;
      }

      id = R.id.tv_br_user_name;
      TextView tvBrUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrUserName == null) {
        break missingId;
      }

      id = R.id.tv_breathe_rate_status;
      TextView tvBreatheRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBreatheRateStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_id_no;
      TextView tvCurrentIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIdNo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_status;
      TextView tvHeartRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateStatus == null) {
        break missingId;
      }

      id = R.id.tv_hr_id;
      TextView tvHrId = ViewBindings.findChildViewById(rootView, id);
      if (tvHrId == null) {
        break missingId;
      }

      id = R.id.tv_hr_user_name;
      TextView tvHrUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUserName == null) {
        break missingId;
      }

      id = R.id.tv_lb_id;
      TextView tvLbId = ViewBindings.findChildViewById(rootView, id);
      if (tvLbId == null) {
        break missingId;
      }

      id = R.id.tv_lb_user_name;
      TextView tvLbUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbUserName == null) {
        break missingId;
      }

      id = R.id.tv_leave_bed_count;
      TextView tvLeaveBedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBedCount == null) {
        break missingId;
      }

      id = R.id.tv_monitor_count;
      TextView tvMonitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorCount == null) {
        break missingId;
      }

      id = R.id.tv_roll_over_count;
      TextView tvRollOverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRollOverCount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to_id;
      TextView tvToId = ViewBindings.findChildViewById(rootView, id);
      if (tvToId == null) {
        break missingId;
      }

      id = R.id.tv_to_user_name;
      TextView tvToUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvToUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weak_breath;
      TextView tvWeakBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakBreath == null) {
        break missingId;
      }

      id = R.id.tv_weak_id;
      TextView tvWeakId = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakId == null) {
        break missingId;
      }

      id = R.id.tv_weak_user_name;
      TextView tvWeakUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_id;
      TextView tvWeightId = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightId == null) {
        break missingId;
      }

      id = R.id.tv_weight_user_name;
      TextView tvWeightUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUserName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The ScrollView cast happens last, so a root
      // of another type that still contains all children throws ClassCastException here rather
      // than a missing-view error.
      return new FragmentSinglereportBinding((ScrollView) rootView, bcWeakChart, bcWeightChart,
          btnShowChart, flSingleReport, ivLast, ivNext, lcBrChart, lcHrChart, lcLbChart, lcToChart,
          llBrChart, llChart, llContent, llHrChart, llLbChart, llToChart, llWeakChart,
          llWeightChart, tvBrId, tvBrUserName, tvBreatheRateStatus, tvCurrentIdNo, tvEndDate,
          tvEndTime, tvHeartRateStatus, tvHrId, tvHrUserName, tvLbId, tvLbUserName,
          tvLeaveBedCount, tvMonitorCount, tvRollOverCount, tvStartDate, tvStartTime, tvToId,
          tvToUserName, tvUserName, tvWeakBreath, tvWeakId, tvWeakUserName, tvWeight, tvWeightId,
          tvWeightUserName);
    }
    // The id is turned into its full resource name for the message. For the first lookup failing,
    // the message would end with com.sw.smartmattress:id/bc_weak_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as an unchecked NullPointerException, so callers that do not
    // catch it will crash where they bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
