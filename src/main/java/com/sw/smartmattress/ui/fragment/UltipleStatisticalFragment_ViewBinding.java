/*
 * Connects the statistics fragment's view fields to views in an inflated layout, and later clears
 * them. The constructor looks up each id under source and stores it in the matching target field.
 * unbind nulls those same fields, so the fragment stops holding its views. The stored target is
 * the only record of whether binding is still live, which limits unbind to one call per instance.
 */
package com.sw.smartmattress.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;

/**
 * Implementing butterknife's Unbinder lets whoever holds this object release the fragment's views
 * through unbind().
 */
public class UltipleStatisticalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which reads it to detect a repeat call.
   */
  private UltipleStatisticalFragment target;

  public UltipleStatisticalFragment_ViewBinding(UltipleStatisticalFragment target, View source) {
    this.target = target;

    // Each lookup searches source's hierarchy for the id and casts the view to the given class. If
    // the view is missing or of another type, it throws an IllegalStateException naming the quoted
    // field, so a layout lacking any of these ids fails here rather than at first use.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvViewingUserName = Utils.findRequiredViewAsType(source, R.id.tv_viewing_username, "field 'mTvViewingUserName'", TextView.class);
    target.mTvMonitorCount = Utils.findRequiredViewAsType(source, R.id.tv_monitor_count, "field 'mTvMonitorCount'", TextView.class);
    target.mTvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_average_score, "field 'mTvAverageScore'", TextView.class);
    target.mTvAverageRate = Utils.findRequiredViewAsType(source, R.id.tv_average_rate, "field 'mTvAverageRate'", TextView.class);
    target.mTvTotalTimeInBed = Utils.findRequiredViewAsType(source, R.id.tv_total_time_in_bed, "field 'mTvTotalTimeInBed'", TextView.class);
    target.mTvLightSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_time, "field 'mTvLightSleepTime'", TextView.class);
    target.mTvDeepSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_time, "field 'mTvDeepSleepTime'", TextView.class);
    target.mTvAvgHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_rate, "field 'mTvAvgHeartRate'", TextView.class);
    target.mTvAvgBreathRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_breath_rate, "field 'mTvAvgBreathRate'", TextView.class);
    target.mTvTuenOver = Utils.findRequiredViewAsType(source, R.id.tv_turn_over_count, "field 'mTvTuenOver'", TextView.class);
    target.mTvLeaveBed = Utils.findRequiredViewAsType(source, R.id.leave_bed_count, "field 'mTvLeaveBed'", TextView.class);
    target.mTvScoreName = Utils.findRequiredViewAsType(source, R.id.tv_score_name, "field 'mTvScoreName'", TextView.class);
    target.mTvScoreId = Utils.findRequiredViewAsType(source, R.id.tv_score_id, "field 'mTvScoreId'", TextView.class);
    // The score, sleep and rate groups each bind a name TextView, an id TextView and a LineChart.
    target.mLcScoreChart = Utils.findRequiredViewAsType(source, R.id.lc_score_chart, "field 'mLcScoreChart'", LineChart.class);
    target.mTvSleepName = Utils.findRequiredViewAsType(source, R.id.tv_sleep_name, "field 'mTvSleepName'", TextView.class);
    target.mTvSleepId = Utils.findRequiredViewAsType(source, R.id.tv_sleep_id, "field 'mTvSleepId'", TextView.class);
    target.mLcSleepChart = Utils.findRequiredViewAsType(source, R.id.lc_sleep_chart, "field 'mLcSleepChart'", LineChart.class);
    target.mTvRateName = Utils.findRequiredViewAsType(source, R.id.tv_rate_name, "field 'mTvRateName'", TextView.class);
    target.mTvRateId = Utils.findRequiredViewAsType(source, R.id.tv_rate_id, "field 'mTvRateId'", TextView.class);
    target.mLcRateChart = Utils.findRequiredViewAsType(source, R.id.lc_rate_chart, "field 'mLcRateChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are nulled.
    UltipleStatisticalFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This must null every field the constructor assigns; a field added there but missed here
    // keeps its view referenced after unbind.
    target.mTvUserName = null;
    target.mTvViewingUserName = null;
    target.mTvMonitorCount = null;
    target.mTvAverageScore = null;
    target.mTvAverageRate = null;
    target.mTvTotalTimeInBed = null;
    target.mTvLightSleepTime = null;
    target.mTvDeepSleepTime = null;
    target.mTvAvgHeartRate = null;
    target.mTvAvgBreathRate = null;
    target.mTvTuenOver = null;
    target.mTvLeaveBed = null;
    target.mTvScoreName = null;
    target.mTvScoreId = null;
    target.mLcScoreChart = null;
    target.mTvSleepName = null;
    target.mTvSleepId = null;
    target.mLcSleepChart = null;
    target.mTvRateName = null;
    target.mTvRateId = null;
    target.mLcRateChart = null;
  }
}
