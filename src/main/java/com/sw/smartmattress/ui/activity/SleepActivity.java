/*
 * Shows one sleep evaluation report for the current user's monitor and sends missing summaries
 * back to the server. initData attaches a SleepPresenter and asks it to initialise. Only when that
 * callback reports data does it fill in the name, monitor id, sleep phase times, turn-over chart,
 * score, vital averages and rating texts, read from UserInfo and a SingleReportHelper keyed by
 * monitor id. It then starts a pattern query, a criterion query through a second presenter, and a
 * circadian query on an IO thread. The onMonitorPatternQuery and onCriterionMain callbacks store
 * the pattern or the criterion when they are called with false.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.contract.ISleepContract;
import com.sw.smartmattress.databinding.IncludeEvaluateAdviceBinding;
import com.sw.smartmattress.manager.MPAndroidChartManager;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.net.RequestBodyUtil;
import com.sw.smartmattress.penserter.MeasureCalculatePresenter;
import com.sw.smartmattress.penserter.SleepPresenter;
import com.sw.smartmattress.util.JsonUtils;
import com.sw.smartmattress.util.SingleReportHelper;
import com.sw.smartmattress.util.TextUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 评估报告
 *
 */
public class SleepActivity extends BaseActivity<SleepPresenter> implements ISleepContract.IEvaluateAdviceView {


    @BindView(R.id.tv_head_command)
    TextView mTvCommand;
    @BindView(R.id.iv_head_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_head_title)
    TextView mTvTitle;
    @BindView(R.id.tv_evaluate_advice_title)
    TextView mTvIncludeTitle;

    @BindView(R.id.tv_total_time_in_bed)
    TextView mTvInbed;
    @BindView(R.id.tv_light_sleep_time)
    TextView mTvLightSleep;
    @BindView(R.id.tv_deep_sleep_time)
    TextView mTvDeepSleep;
    @BindView(R.id.tv_sleep_occupy_time)
    TextView mTvSoberOccupyTime;
    @BindView(R.id.tv_unsleep_time)
    TextView mTvUnSleepTime;

    @BindView(R.id.tv_to_user_name)
    TextView mTvName;
    @BindView(R.id.tv_to_id)
    TextView mTvMonitorId;

    @BindView(R.id.lc_sleep_chart)
    LineChart mLineChart;

    @BindView(R.id.tv_score_measure)
    TextView mTvScoreMeasure;
    @BindView(R.id.tv_efficiency_measure)
    TextView mTvEfficiencyMeasure;
    @BindView(R.id.tv_sleep_time_measure)
    TextView mTvSleepTimeMeasure;
    @BindView(R.id.tv_average_heart_rate_measure)
    TextView mTvAverageHeartRateMeasure;

    @BindView(R.id.tv_average_breathing_rate_measure)
    TextView mTvAverageBreathingRateMeasure;

    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_overall_rating)
    TextView mTvOverallRating;
    @BindView(R.id.tv_review)
    TextView mTvReview;
    @BindView(R.id.tv_suggestion)
    TextView mTvSuggestion;

    /**
     * Shared chart helper; it configures axes and line data on mLineChart inside the initAll
     * callback.
     */
    private MPAndroidChartManager mChartManager = MPAndroidChartManager.getInstance();

    /**
     * Assigned only inside the initAll callback when data exists, so it stays null if that
     * callback reports no data.
     */
    private SingleReportHelper mSingleReportHelper;
    /**
     * Computed once from UserInfo and reused for both the numeric score field and the formatted
     * score line.
     */
    private int score;

    @Override
    protected void initData() {
        // attachView runs before any presenter call in this method, including initAll below.
        mPresenter = new SleepPresenter();
        mPresenter.attachView(this);

        mTvTitle.setText(getString(R.string.evaluate_advice));
        mTvIncludeTitle.setText(getString(R.string.sleep_pattern));

        mIvReturn.setVisibility(View.VISIBLE);

        // Every report value waits for this callback; with hasData false the screen keeps only its
        // title, sub-title and return icon.
        mPresenter.initAll(UserInfo.getInstance().getMonitorId(), hasData -> {
            if (hasData) {
                // The helper is fetched with the monitor id turned into a String by appending an
                // empty string.
                mSingleReportHelper = SingleReportHelper.getInstance(UserInfo.getInstance().getMonitorId() + "");
                mTvName.setText(UserInfo.getInstance().getUserName());

                TextUtils.setTitle(IncludeEvaluateAdviceBinding.bind(findViewById(R.id.include_evaluate_advice)));

                mTvMonitorId.setText(String.format(getString(R.string.monitor_id_), UserInfo.getInstance().getMonitorId()));

                // This only starts the pattern query; storing a pattern happens in
                // onMonitorPatternQuery when it is called with false.
                mPresenter.monitorPatternQuery();

                mTvLightSleep.setText(mSingleReportHelper.getLightSleepTime());
                mTvDeepSleep.setText(mSingleReportHelper.getDeepSleepTime());

                // A fixed label prefix, followed by two spaces, is joined directly to the total
                // in-bed time text.
                mTvInbed.setText("在床总时间  " + mSingleReportHelper.getTotalInBedTime());
                mTvSoberOccupyTime.setText(mSingleReportHelper.getFallAsleepTime());
                mTvUnSleepTime.setText(mSingleReportHelper.getAwakeTime());

                // Called on UserInfo before any chart, score or rating value is read from it
                // below.
                UserInfo.getInstance().levelBedCount_calibration();
                mChartManager.initChart(mLineChart, getString(R.string.to_little));
                // X axis spans 0 to 100, in line with the percent-of-time label given to the line
                // data.
                mChartManager.setXValue(mLineChart, 0f, 100f, 10);
                // Y axis runs from the negated turn-over interval up to 0; for an interval of 30
                // the range is -30 to 0.
                mChartManager.setYValue(mLineChart, UserInfo.getInstance().getTurnOverInterval() * -1, 0, 10);

                // Line data is added only when the turn-over list exists, so a null list leaves
                // the chart configured but empty.
                if (UserInfo.getInstance().getTurnOverTimeList() != null) {
                    mChartManager.initLineData(UserInfo.getInstance().getTurnOverTimeList(), mLineChart, getString(R.string.percent_time));
                }
                score = UserInfo.getInstance().sleepScore();
                mTvScoreMeasure.setText(String.valueOf(score));

                mTvEfficiencyMeasure.setText(mSingleReportHelper.getEfficiency());
                mTvSleepTimeMeasure.setText(mSingleReportHelper.getSleepTime());

                mTvAverageHeartRateMeasure.setText(UserInfo.getInstance().getAvgHeartRate());
                mTvAverageBreathingRateMeasure.setText(UserInfo.getInstance().getAvBreathRate());

                // %1s formats the int as a string at least one character wide, so a score of 85 is
                // inserted as "85" between the fixed words.
                mTvScore.setText(String.format("得分%1s分", score));
                mTvOverallRating.setText(UserInfo.getInstance().overallRating());
                mTvReview.setText(UserInfo.getInstance().dotRating());
                mTvSuggestion.setText(UserInfo.getInstance().suggestion());

                // A separate presenter attached to this same view runs the criterion query, keyed
                // by user id rather than by monitor id.
                MeasureCalculatePresenter measureCalculatePresenter = new MeasureCalculatePresenter();
                measureCalculatePresenter.attachView(this);
                measureCalculatePresenter.CriterionMainQuery(UserInfo.getInstance().getUserId());

                // store the circadian values when the queried list contains the current monitor
                RetrofitManager.getInstance().create().circadianQuery(UserInfo.getInstance().getUserId())
                        .subscribeOn(Schedulers.io())
                        .map(JsonUtils::transposition)
                        .map(jsonArray -> {
                            // Scans every element without breaking early, so the flag ends true if
                            // any record's MonitorID equals the current monitor id; an empty array
                            // gives false.
                            boolean flag = false;
                            for (JsonElement jsonElement : jsonArray) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                // A record without MonitorID, or an element that is not an object,
                                // throws here; the error reaches the printStackTrace handler and
                                // nothing is stored.
                                if (jsonObject.get("MonitorID").getAsInt() == UserInfo.getInstance().getMonitorId()) {
                                    flag = true;
                                }
                            }
                            return flag;
                        })
                        .flatMap(containsMonitor -> {
                            // On a match, it posts amplitude, period and phase from the helper for
                            // this monitor, through rx() rather than the create() service used for
                            // the query.
                            if (containsMonitor) {
                                SingleReportHelper singleReportHelper = SingleReportHelper.getInstance(UserInfo.getInstance().getMonitorId() + "");
                                // The store response is ignored by the empty success handler, so
                                // no view is touched from the IO thread.
                                return RetrofitManager.getInstance().rx()
                                        .circadianStore(UserInfo.getInstance().getMonitorId()
                                                , UserInfo.getInstance().getUserId()
                                                , singleReportHelper.getCircadianAmplitude()
                                                , singleReportHelper.getCircadianPeriod()
                                                , singleReportHelper.getCircadianPhase());
                            }
                            // Without a match the stream completes with no item, so no store
                            // request is sent.
                            return Observable.empty();
                        })
                        .subscribe(jsonObject -> { }, Throwable::printStackTrace);
            }
        });

    }

    @OnClick(R.id.iv_head_return)
    public void onViewClicked(View view) {
        // Only the return icon is handled here; finish closes the report.
        switch (view.getId()) {
            case R.id.iv_head_return:
                finish();
                break;
        }
    }


    @Override
    public void onMonitorPatternQuery(boolean data) {
        // With true nothing is sent; with false a sleep pattern built from current UserInfo values
        // is stored.
        if (!data) {
            // All thirteen arguments come from one UserInfo instance; sleepScore() is called again
            // here rather than reusing the score field.
            UserInfo instance = UserInfo.getInstance();
            mPresenter.sleepPatternStore(
                    instance.getMonitorId(),
                    instance.getUserId(),
                    instance.sleepScore(),
                    instance.efficiency_integer(),
                    instance.inBedTime_integer(),
                    instance.lightSleepTime_s(),
                    instance.deepSleepTime_s(),
                    instance.fallAsleepTime_integer(),
                    instance.awakeTime_integer(),
                    instance.getIntAvgHeartRate(),
                    instance.getIntAvBreathRate(),
                    instance.getLevelBedCount(),
                    instance.getTurnOverCount()
            );
        }
    }

    @Override
    public void onCriterionMain(boolean data) {
        // With false, the criterion body from RequestBodyUtil is posted through the
        // SleepPresenter, not through the presenter that ran the query.
        if (!data) {
            mPresenter.criterionMainStore(RequestBodyUtil.getCriterionRequestBody());
        }
    }

    /**
     * Loading hooks do nothing on this screen.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    /**
     * Nothing follows a successful pattern store.
     */
    @Override
    public void onSleepPatternStore() {

    }

    /**
     * This layout must hold every id bound in SleepActivity_ViewBinding plus
     * include_evaluate_advice, or the lookups fail.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_evaluate_advice;
    }

}
