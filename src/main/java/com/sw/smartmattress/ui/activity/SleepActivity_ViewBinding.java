/*
 * Binds the evaluation report screen's views onto a SleepActivity and releases them again. The
 * constructor looks up every required view under a root view and stores each one in the activity's
 * field. It attaches a debouncing listener only to the return icon, which forwards to
 * onViewClicked. unbind nulls those fields, detaches that listener, and may be called only once.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;

public class SleepActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private SleepActivity target;

    /**
     * Return icon held here so unbind can remove its listener.
     */
    private View view7f09010c;

    /**
     * Uses the window's decor view as the root, so the content view must already be set before
     * this runs.
     */
    public SleepActivity_ViewBinding(SleepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, with the quoted description in its
     * message, if its id is missing or the view has another type.
     */
    public SleepActivity_ViewBinding(final SleepActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first, so one reference feeds both the cast field and the
        // listener bookkeeping.
        view = Utils.findRequiredView(source, R.id.iv_head_return, "field 'mIvReturn' and method 'onViewClicked'");
        target.mIvReturn = Utils.castView(view, R.id.iv_head_return, "field 'mIvReturn'", ImageView.class);
        view7f09010c = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'mTvTitle'", TextView.class);
        target.mTvCommand = Utils.findRequiredViewAsType(source, R.id.tv_head_command, "field 'mTvCommand'", TextView.class);
        target.mTvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_advice_title, "field 'mTvIncludeTitle'", TextView.class);
        target.mTvInbed = Utils.findRequiredViewAsType(source, R.id.tv_total_time_in_bed, "field 'mTvInbed'", TextView.class);
        target.mTvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep_time, "field 'mTvLightSleep'", TextView.class);
        target.mTvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep_time, "field 'mTvDeepSleep'", TextView.class);
        target.mTvSoberOccupyTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_occupy_time, "field 'mTvSoberOccupyTime'", TextView.class);
        target.mTvUnSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_unsleep_time, "field 'mTvUnSleepTime'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_to_user_name, "field 'mTvName'", TextView.class);
        target.mTvMonitorId = Utils.findRequiredViewAsType(source, R.id.tv_to_id, "field 'mTvMonitorId'", TextView.class);
        // Must be a LineChart; another view class under lc_sleep_chart makes this lookup throw.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lc_sleep_chart, "field 'mLineChart'", LineChart.class);
        target.mTvScoreMeasure = Utils.findRequiredViewAsType(source, R.id.tv_score_measure, "field 'mTvScoreMeasure'", TextView.class);
        target.mTvEfficiencyMeasure = Utils.findRequiredViewAsType(source, R.id.tv_efficiency_measure, "field 'mTvEfficiencyMeasure'", TextView.class);
        target.mTvSleepTimeMeasure = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_measure, "field 'mTvSleepTimeMeasure'", TextView.class);
        target.mTvAverageHeartRateMeasure = Utils.findRequiredViewAsType(source, R.id.tv_average_heart_rate_measure, "field 'mTvAverageHeartRateMeasure'", TextView.class);
        target.mTvAverageBreathingRateMeasure = Utils.findRequiredViewAsType(source, R.id.tv_average_breathing_rate_measure, "field 'mTvAverageBreathingRateMeasure'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvOverallRating = Utils.findRequiredViewAsType(source, R.id.tv_overall_rating, "field 'mTvOverallRating'", TextView.class);
        target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
        target.mTvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'mTvSuggestion'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so a second unbind call throws IllegalStateException
        // rather than doing nothing.
        SleepActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, any later use of them in SleepActivity, such as a late
        // presenter callback, meets null.
        target.mIvReturn = null;
        target.mTvTitle = null;
        target.mTvCommand = null;
        target.mTvIncludeTitle = null;
        target.mTvInbed = null;
        target.mTvLightSleep = null;
        target.mTvDeepSleep = null;
        target.mTvSoberOccupyTime = null;
        target.mTvUnSleepTime = null;
        target.mTvName = null;
        target.mTvMonitorId = null;
        target.mLineChart = null;
        target.mTvScoreMeasure = null;
        target.mTvEfficiencyMeasure = null;
        target.mTvSleepTimeMeasure = null;
        target.mTvAverageHeartRateMeasure = null;
        target.mTvAverageBreathingRateMeasure = null;
        target.mTvScore = null;
        target.mTvOverallRating = null;
        target.mTvReview = null;
        target.mTvSuggestion = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
    }
}
