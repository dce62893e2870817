/*
 * Statistics tab showing aggregated sleep figures over many monitoring sessions. It can show the
 * signed-in user or a user who gave them access. initData attaches the presenter, prepares three
 * charts and queries the current user's pattern. The authorized-user picker switches to another
 * user, whose name is stored before that query runs. onSleepPattern fills the text views and
 * redraws five line charts, each with two series, from the returned UltipleStatistical. The daily
 * routine panel opens a detail screen for whichever result is loaded.
 */
package com.sw.smartmattress.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseFragment;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.UltipleStatistical;
import com.sw.smartmattress.contract.IUltipleStatisticalContract;
import com.sw.smartmattress.manager.MPAndroidChartManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.penserter.UltipleStatisticalPresenter;
import com.sw.smartmattress.ui.activity.DailyRoutineActivity;
import com.sw.smartmattress.util.PopUtil;
import com.sw.smartmattress.util.TimeFormat;

import java.util.List;

/**
 * 多次统计
 */
public class UltipleStatisticalFragment extends BaseFragment<UltipleStatisticalPresenter>
        implements IUltipleStatisticalContract.IUltipleStatisticalView {
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_viewing_username)
    TextView mTvViewingUserName;
    @BindView(R.id.tv_monitor_count)
    TextView mTvMonitorCount;
    @BindView(R.id.tv_average_score)
    TextView mTvAverageScore;
    @BindView(R.id.tv_average_rate)
    TextView mTvAverageRate;
    @BindView(R.id.tv_total_time_in_bed)
    TextView mTvTotalTimeInBed;
    @BindView(R.id.tv_light_sleep_time)
    TextView mTvLightSleepTime;
    @BindView(R.id.tv_deep_sleep_time)
    TextView mTvDeepSleepTime;
    @BindView(R.id.tv_avg_heart_rate)
    TextView mTvAvgHeartRate;
    @BindView(R.id.tv_avg_breath_rate)
    TextView mTvAvgBreathRate;
    @BindView(R.id.tv_turn_over_count)
    TextView mTvTuenOver;
    @BindView(R.id.leave_bed_count)
    TextView mTvLeaveBed;
    /** 睡眠质量 */
    @BindView(R.id.tv_score_name)
    TextView mTvScoreName;
    @BindView(R.id.tv_score_id)
    TextView mTvScoreId;
    @BindView(R.id.lc_score_chart)
    LineChart mLcScoreChart;
    /** 浅睡深睡 */
    @BindView(R.id.tv_sleep_name)
    TextView mTvSleepName;
    @BindView(R.id.tv_sleep_id)
    TextView mTvSleepId;
    @BindView(R.id.lc_sleep_chart)
    LineChart mLcSleepChart;
    /** 心率呼吸率 */
    @BindView(R.id.tv_rate_name)
    TextView mTvRateName;
    @BindView(R.id.tv_rate_id)
    TextView mTvRateId;
    @BindView(R.id.lc_rate_chart)
    LineChart mLcRateChart;

    /** 弱呼吸与体重, 翻身与离床 */
    private TextView mTvCountWeakBreath;
    private TextView mTvCountWeight;
    private LineChart mLcTurnOverChart;
    private LineChart mLcWeakBreathingWeightChart;

    /**
     * Shared chart helper used to set up and fill every chart on this tab.
     */
    private MPAndroidChartManager mChartManager = MPAndroidChartManager.getInstance();
    /**
     * The last loaded result. It is null until the first response, so a daily routine tap does
     * nothing before then.
     */
    private UltipleStatistical mUltipleStatistical;
    /** 被查看人 */
    private String mUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ultiple_statistical;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvCountWeakBreath = view.findViewById(R.id.tv_count_weak_breath);
        mTvCountWeight = view.findViewById(R.id.tv_count_weight);
        mLcTurnOverChart = view.findViewById(R.id.lc_turn_off_turn_over_chat);
        mLcWeakBreathingWeightChart = view.findViewById(R.id.lc_weak_breathing_weight_chat);
        // These two charts are set up here and the other three in initData; each shows the no-data
        // text until lines are added.
        mChartManager.initChart(mLcTurnOverChart, getString(R.string.no_data));
        mChartManager.initChart(mLcWeakBreathingWeightChart, getString(R.string.no_data));
        view.findViewById(R.id.fl_daily_routine).setOnClickListener(v -> {
            if (mUltipleStatistical != null) {
                // Passes the id and name carried on the loaded result, so the detail screen
                // follows the user being viewed.
                DailyRoutineActivity.start(requireContext(), mUltipleStatistical.getUserId(), mUltipleStatistical.getUserName());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new UltipleStatisticalPresenter();
        mPresenter.attachView(this);
        mChartManager.initChart(mLcScoreChart, getString(R.string.no_data));
        mChartManager.initChart(mLcSleepChart, getString(R.string.no_data));
        mChartManager.initChart(mLcRateChart, getString(R.string.no_data));
        // The tab starts by showing the signed-in user's own data.
        mUserName = UserInfo.getInstance().getUserName();
        mPresenter.sleepPatternQuery(UserInfo.getInstance().getUserId());
    }

    public void showAuthorizedUsers() {
        // This only fetches the list; the picker appears later, from showAuthorizeMainQuery.
        mPresenter.authorizeMainQuery(UserInfo.getInstance().getUserId());
    }

    @Override
    public void showAuthorizeMainQuery(List<AuthorizeMainQueryBean> beans) {
        PopUtil.showAuthorizeMainQuery(beans, bean -> {
            // The name is stored before the query so onSleepPattern labels the new result with the
            // chosen user.
            mUserName = bean.getAuthorizeUserNM();
            mPresenter.sleepPatternQuery(bean.getAuthorizeUserID());
        });
    }

    @Override
    public void onSleepPattern(UltipleStatistical ultipleStatistical) {
        // The result carries the viewed user's name so the daily routine screen can receive it
        // later.
        ultipleStatistical.setUserName(mUserName);
        mUltipleStatistical = ultipleStatistical;
        // The first label always shows the signed-in user and the second the viewed user; they
        // differ after an authorized user is picked.
        mTvUserName.setText(UserInfo.getInstance().getUserName());
        mTvViewingUserName.setText(mUserName);
        // getSize is the number of sessions; it fills the count label and the three chart headers.
        mTvMonitorCount.setText(String.format(getString(R.string.monitor_count), ultipleStatistical.getSize()));
        mTvAverageScore.setText(String.valueOf(ultipleStatistical.getAvgScore()));
        // The value is followed by a percent sign, so 85 shows as 85%.
        mTvAverageRate.setText(ultipleStatistical.getAvgEfficiency() + "%");
        mTvTotalTimeInBed.setText(TimeFormat.getHowTime(ultipleStatistical.getBedTime()));
        mTvLightSleepTime.setText(TimeFormat.getHowTime(ultipleStatistical.getShallowTime()));
        mTvDeepSleepTime.setText(TimeFormat.getHowTime(ultipleStatistical.getDeepTime()));
        mTvAvgHeartRate.setText(String.valueOf(ultipleStatistical.getAvgHeart()));
        mTvAvgBreathRate.setText(String.valueOf(ultipleStatistical.getAvgBreath()));
        mTvTuenOver.setText(String.valueOf(ultipleStatistical.getTurnOver()));
        mTvLeaveBed.setText(String.valueOf(ultipleStatistical.getLeaveBed()));
        mTvCountWeakBreath.setText(String.valueOf(ultipleStatistical.getCountWeakBreath()));
        mTvCountWeight.setText(String.valueOf(ultipleStatistical.getCountWeight()));
        for (TextView textView : new TextView[]{mTvScoreName, mTvSleepName, mTvRateName}) {
            textView.setText(String.format(getString(R.string.user_), mUserName));
        }
        for (TextView textView : new TextView[]{mTvScoreId, mTvSleepId, mTvRateId}) {
            textView.setText(String.format(getString(R.string.valid_monitor_count_), ultipleStatistical.getSize()));
        }
        // Every chart is cleared first, so switching to a user with no sessions leaves no lines
        // from the previous user.
        mLcScoreChart.clear();
        mLcSleepChart.clear();
        mLcRateChart.clear();
        mLcTurnOverChart.clear();
        mLcWeakBreathingWeightChart.clear();
        // Each chart gets a first series with the axis label plus a second series. With zero
        // sessions nothing is added, and the cleared charts show their no-data text.
        if (ultipleStatistical.getSize() > 0) {
            mChartManager.initLineData(ultipleStatistical.getScoreteList(), mLcScoreChart, getString(R.string.monitoreno));
            mChartManager.addLineDataSet(ultipleStatistical.getEfficiencyList(), mLcScoreChart);
            mChartManager.initLineData(ultipleStatistical.getShallowTimeList(), mLcSleepChart, getString(R.string.monitoreno));
            mChartManager.addLineDataSet(ultipleStatistical.getDeepTimeList(), mLcSleepChart);
            mChartManager.initLineData(ultipleStatistical.getHeartList(), mLcRateChart, getString(R.string.monitoreno));
            mChartManager.addLineDataSet(ultipleStatistical.getBreathList(), mLcRateChart);
            mChartManager.initLineData(ultipleStatistical.getTurnOverList(), mLcTurnOverChart, getString(R.string.monitoreno));
            mChartManager.addLineDataSet(ultipleStatistical.getLeaveBedList(), mLcTurnOverChart);
            mChartManager.initLineData(ultipleStatistical.getWeakBreathList(), mLcWeakBreathingWeightChart, getString(R.string.monitoreno));
            mChartManager.addLineDataSet(ultipleStatistical.getWeightList(), mLcWeakBreathingWeightChart);
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
