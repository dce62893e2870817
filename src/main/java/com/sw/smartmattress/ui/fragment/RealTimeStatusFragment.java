/*
 * Shows live mattress readings for the signed-in user. On attach it registers itself as the
 * hosting MainActivity's NotityLinsenter, so sensor callbacks (heart rate, breath rate, leave-bed,
 * turn-over, weak breathing, heavy) arrive here and update text views and two LineChartList
 * buffers. One LineChart shows either buffer, chosen by mIsHeartRateChart and switched by tapping
 * the two chart tabs. setLBOrTO derives bed and sleep status from fields shared across callbacks.
 * Monitor ID, start time and duration come from the activity-scoped MainViewModel observed in
 * onResume, which relies on onAttach having created it.
 */
package com.sw.smartmattress.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseFragment;
import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.global.NotityLinsenter;
import com.sw.smartmattress.manager.MPAndroidChartManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.queue.LineChartList;
import com.sw.smartmattress.ui.activity.MainActivity;
import com.sw.smartmattress.ui.widget.RotateTextView;
import com.sw.smartmattress.util.TimeFormat;
import com.sw.smartmattress.viewModel.MainViewModel;

import java.util.Locale;

/**
 * Fragment - 实时数据.
 **/
public class RealTimeStatusFragment extends BaseFragment<BasePresenter<BaseView, BaseModel>> implements NotityLinsenter {
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_bed_status)
    TextView mTvBed;
    @BindView(R.id.tv_sleep_status)
    TextView mTvSleep;
    @BindView(R.id.tv_heart_rate_status)
    TextView mTvHeartRate;
    @BindView(R.id.tv_roll_over_count)
    TextView mTvRollOver;
    @BindView(R.id.tv_leave_bed_count)
    TextView mTvLeaveBed;
    @BindView(R.id.tv_breathe_rate_status)
    TextView mTvBreatheRate;
    @BindView(R.id.tv_weak_breathing)
    TextView mTvWeakBreathing;
    @BindView(R.id.tv_heavy)
    TextView mTvHeavy;
    /**
     * Indicator strip under the heart-rate tab; its background and that of mViewBreathingRate are
     * swapped when the chart selection changes.
     */
    @BindView(R.id.view_heart_rate_chart)
    View mViewHeartRate;
    @BindView(R.id.ll_heart_rate_chart)
    LinearLayout mLlHeartRate;
    @BindView(R.id.view_breathing_rate_figure)
    View mViewBreathingRate;
    @BindView(R.id.ll_breathing_rate_figure)
    LinearLayout mLlBreathingRate;
    /**
     * Single chart that displays either the heart-rate or the breath-rate buffer, never both at
     * once.
     */
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.tv_chart_title)
    TextView mTvChartTitle;
    @BindView(R.id.rtv_pm)
    RotateTextView mRotateTextView;
    @BindView(R.id.tv_motion_id)
    TextView mTvMotionId;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;

    /**
     * Zero shown for rates and counts when the screen is initialised or the user leaves the bed.
     */
    private final int mInitValue = 0;
    /**
     * True after a leave-bed event until onHR, onBR, onHRA, onBRA or onTO calls setLBOrTO(false);
     * onLB uses it to count only the first of consecutive leave-bed events.
     */
    private boolean mIsLB = false;
    private int mLBCount;
    /**
     * Wall-clock millis of the latest turn-over; 0 means none has happened yet, which disables the
     * sleep-stage estimate in setLBOrTO.
     */
    private long mTOTime;
    private int mTOCount;
    /**
     * Last rate shown on screen, used to skip redundant setText calls; both are zeroed on
     * leave-bed, and the sleep estimate only runs while both are 0. mBRValue is a float, so onBR's
     * int argument is widened before comparison.
     */
    private int mHRValue = 0;
    private float mBRValue = 0;

    private final MPAndroidChartManager mChartManager = MPAndroidChartManager.getInstance();
    /**
     * Every reading is appended even while the other chart is visible, so switching charts shows
     * the full history; getNumber serves as the newest x position.
     */
    LineChartList mHeartRateList = new LineChartList();
    LineChartList mBreathRateList = new LineChartList();

    /**
     * Selects which buffer is bound to mLineChart; initData starts with heart rate.
     */
    boolean mIsHeartRateChart = true;

    private MainViewModel mMainViewModel;

    /**
     * The context is cast to MainActivity, so attaching to any other activity throws
     * ClassCastException. The view model is requested with the activity as owner, so this fragment
     * shares the activity's MainViewModel instance; the null check reuses it across re-attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.setNotityLinsenter(this);
        if (mMainViewModel == null) {
            ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp());
            mMainViewModel = new ViewModelProvider(mainActivity, instance).get(MainViewModel.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are removed before being added again because onResume runs on every return to
        // the foreground, and each pass creates new lambdas that would otherwise all fire on every
        // update.
        if (mMainViewModel != null) {
            mMainViewModel.mMonitorID.removeObservers(this);
            mMainViewModel.mStartTime.removeObservers(this);
            mMainViewModel.mDuration.removeObservers(this);
            // A null or empty value hides the label instead of showing it blank; start time and
            // duration follow the same rule.
            mMainViewModel.mMonitorID.observe(this, s -> {
                if (TextUtils.isEmpty(s)) {
                    mTvMotionId.setVisibility(View.GONE);
                } else {
                    mTvMotionId.setVisibility(View.VISIBLE);
                    mTvMotionId.setText(s);
                }
            });

            mMainViewModel.mStartTime.observe(this,s->{
                if (TextUtils.isEmpty(s)) {
                    mTvStartTime.setVisibility(View.GONE);
                } else {
                    mTvStartTime.setVisibility(View.VISIBLE);
                    mTvStartTime.setText(s);
                }
            });

            mMainViewModel.mDuration.observe(this,s->{
                if (TextUtils.isEmpty(s)) {
                    mTvDuration.setVisibility(View.GONE);
                } else {
                    mTvDuration.setVisibility(View.VISIBLE);
                    mTvDuration.setText(s);
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_realtimestatus;
    }

    @Override
    protected void initData() {
        mIsHeartRateChart = true;

        // The heart-rate series is bound first to match mIsHeartRateChart, with the same 1 to 100
        // y range that selectHeartRateChart uses.
        mChartManager.initChart(mLineChart, getString(R.string.space));
        mChartManager.setXValue(mLineChart, 1, 10, 9);
        mChartManager.setYValue(mLineChart, 1, 100, 10);
        mChartManager.initLineData(mHeartRateList, mLineChart, getString(R.string.space));

        initTextViewValue();
    }

    @OnClick({R.id.ll_breathing_rate_figure, R.id.ll_heart_rate_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_breathing_rate_figure:
                selectBreathRateChart();
                break;
            case R.id.ll_heart_rate_chart:
                selectHeartRateChart();
                break;
            default:
                break;
        }

    }

    /**
     * Returns true only for the first leave-bed event after any other reading; a repeat while
     * mIsLB is still true returns false and does not raise mLBCount. The value argument is
     * ignored.
     */
    @Override
    public boolean onLB(int value) {
        if (mIsLB) {
            return false;
        } else {
            setLBOrTO(true);
            return true;
        }
    }

    @Override
    public void onHR(int value) {
        // Appended before the visibility check, so the buffer grows whether or not heart rate is
        // on screen.
        mHeartRateList.add(value);
        if (mHRValue != value) {
            mTvHeartRate.setText(String.format(getString(R.string.heart_rate_status_2), value));
            mHRValue = value;
        }
        // Any heart reading marks the user as on the bed, which also clears mIsLB.
        setLBOrTO(false);

        // X window: up to 10 points the initial axis is kept; from 11 to 100 it spans 1..number;
        // past 100 it slides over the last 100, e.g. number 150 gives 50..150. The chart only
        // scrolls while heart rate is the displayed series.
        int number = mHeartRateList.getNumber();
        if (mIsHeartRateChart) {
            if (number > 10 && number <= 100) {
                mChartManager.setXValue(mLineChart, 1, number, 10);
            } else if (number > 100) {
                mChartManager.setXValue(mLineChart, number - 100, number, 10);
            }
            mLineChart.notifyDataSetChanged();
            mLineChart.moveViewTo(number, value, YAxis.AxisDependency.LEFT);
        }
    }

    @Override
    public void onBR(int value) {
        // Same flow as onHR but for the breath buffer; the chart is only touched while breath rate
        // is displayed.
        mBreathRateList.add(value);

        if (mBRValue != value) {
            mTvBreatheRate.setText(String.format(getString(R.string.breathe_rate_status_2), value));
            mBRValue = value;
        }
        setLBOrTO(false);

        int number = mBreathRateList.getNumber();

        if (!mIsHeartRateChart) {
            if (number > 10 && number <= 100) {
                mChartManager.setXValue(mLineChart, 1, number, 10);
            } else if (number > 100) {
                mChartManager.setXValue(mLineChart, number - 100, number, 10);
            }
            mLineChart.notifyDataSetChanged();
            mLineChart.moveViewTo(number, value, YAxis.AxisDependency.LEFT);
        }
    }

    @Override
    public void onHRA(int value) {
        // Only marks the user as on the bed; the value itself is not shown.
        setLBOrTO(false);
    }

    @Override
    public void onBRA(int value) {
        // Like onHRA, this only updates bed status and the sleep estimate.
        setLBOrTO(false);
    }

    @Override
    public void onG(int value) {

    }

    @Override
    public void onT(String value) {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onTO(int value) {
        // The turn-over time is stored before setLBOrTO runs, so its sleep estimate sees an
        // elapsed time near 0 and shows the sober state if both stored rates are 0.
        mTOCount++;
        mTOTime = System.currentTimeMillis();
        setLBOrTO(false);
        mTvRollOver.setText(String.format(getString(R.string.turn_over_count_), mTOCount));
    }

    @Override
    public void onWeakBreathing(int value) {
        // The value is shown as the count directly; nothing is accumulated here, unlike mTOCount
        // in onTO.
        mTvWeakBreathing.setText(String.format(getString(R.string.weak_breathing_count_), value));
    }

    @Override
    public void onHeavy(int value) {
        mTvHeavy.setText(String.format(getString(R.string.heavy_count_), value));
    }

    private void initTextViewValue() {
        // Greets the user by name; sleep and bed status start blank and every rate and count
        // starts at mInitValue.
        mTvUserName.setText(String.format(Locale.CHINA, "你好，%s", UserInfo.getInstance().getUserName()));
        mTvSleep.setText(String.format(getString(R.string.sleep_status), ""));
        mTvBed.setText(String.format(getString(R.string.bed_status), ""));
        mTvHeartRate.setText(String.format(getString(R.string.heart_rate_status_2), mInitValue));
        mTvLeaveBed.setText(String.format(getString(R.string.leave_bed_count_), mInitValue));
        mTvBreatheRate.setText(String.format(getString(R.string.breathe_rate_status_2), mInitValue));
        mTvRollOver.setText(String.format(getString(R.string.turn_over_count_), mInitValue));
        mTvHeavy.setText(String.format(getString(R.string.heavy_count_), mInitValue));
        mTvWeakBreathing.setText(String.format(getString(R.string.weak_breathing_count_), mInitValue));
    }

    /**
     * Sets bed status for a leave-bed (true) or an on-bed reading (false). On leave-bed it raises
     * mLBCount, zeroes the stored rates and resets their text, so the next readings are redrawn
     * even if they equal earlier ones.
     */
    private void setLBOrTO(boolean isLB) {
        mIsLB = isLB;
        if (isLB) {
            mLBCount++;
            mHRValue = 0;
            mBRValue = 0;
            mTvSleep.setText(String.format(getString(R.string.sleep_status), getString(R.string.sober)));
            mTvLeaveBed.setText(String.format(getString(R.string.leave_bed_count_), mLBCount));
            mTvBed.setText(String.format(getString(R.string.bed_status), getString(R.string.get_out_the_bed)));
            mTvHeartRate.setText(String.format(getString(R.string.heart_rate_status_2), mInitValue));
            mTvBreatheRate.setText(String.format(getString(R.string.breathe_rate_status), mInitValue));
        } else {
            mTvBed.setText(String.format(getString(R.string.bed_status), getString(R.string.on_the_bed)));
        }
        // Sleep stage is estimated from time since the last turn-over, but only once a turn-over
        // has occurred and while both stored rates are 0. Example: a turn-over at t, then onHRA at
        // t plus an interval between TimeFormat.TIME_5 and TIME_15, gives light sleep; at or
        // beyond TIME_15 it gives deep sleep. After a nonzero heart or breath reading the stage
        // text is left as it was.
        if (mTOTime != 0 && mHRValue == 0 && mBRValue == 0) {
            long sinceTurnOver = System.currentTimeMillis() - mTOTime;
            if (sinceTurnOver < TimeFormat.TIME_5) {
                mTvSleep.setText(String.format(getString(R.string.sleep_status), getString(R.string.sober)));
            } else if (sinceTurnOver < TimeFormat.TIME_15) {
                mTvSleep.setText(String.format(getString(R.string.sleep_status), getString(R.string.light_sleep)));
            } else {
                mTvSleep.setText(String.format(getString(R.string.sleep_status), getString(R.string.deep_sleep)));
            }
        }
    }

    private void selectHeartRateChart() {
        // Rebinding the heart buffer replaces the breath series on the shared chart; the x window
        // is recomputed from the heart buffer's own count with the same thresholds as onHR, and y
        // returns to 1..100.
        if (!mIsHeartRateChart) {
            int number = mHeartRateList.getNumber();
            if (number > 10 && number <= 100) {
                mChartManager.setXValue(mLineChart, 1, number, 10);
            } else if (number > 100) {
                mChartManager.setXValue(mLineChart, number - 100, number, 10);
            }
            mChartManager.setYValue(mLineChart, 1, 100, 10);

            mIsHeartRateChart = true;

            mViewBreathingRate.setBackgroundColor(getResources().getColor(R.color.color_00FFFFFF));
            mViewHeartRate.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

            mTvChartTitle.setText(getString(R.string.heart_rate_chart_));
            mRotateTextView.setText(getString(R.string.heart_rate_pm));
            mChartManager.initLineData(mHeartRateList, mLineChart, getString(R.string.space));
            mLineChart.notifyDataSetChanged();
        }
    }

    private void selectBreathRateChart() {
        // Mirror of selectHeartRateChart for the breath buffer, using the breath buffer's count
        // for the x window.
        if (mIsHeartRateChart) {
            int number = mBreathRateList.getNumber();
            if (number > 10 && number <= 100) {
                mChartManager.setXValue(mLineChart, 1, number, 10);
            } else if (number > 100) {
                mChartManager.setXValue(mLineChart, number - 100, number, 10);
            }
            // Breath rate uses a narrower 1..30 y range than heart rate.
            mChartManager.setYValue(mLineChart, 1, 30, 10);

            mIsHeartRateChart = false;
            mViewBreathingRate.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            mViewHeartRate.setBackgroundColor(getResources().getColor(R.color.color_00FFFFFF));

            mTvChartTitle.setText(getString(R.string.breath_rate_chart_));
            mRotateTextView.setText(getString(R.string.breath_rate_pm));
            mChartManager.initLineData(mBreathRateList, mLineChart, getString(R.string.space));
            mLineChart.notifyDataSetChanged();
        }
    }

    boolean isDestroyView;

    /**
     * Marks the view as destroyed after the base class has run its own teardown; this class never
     * sets the flag back to false.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }
}
