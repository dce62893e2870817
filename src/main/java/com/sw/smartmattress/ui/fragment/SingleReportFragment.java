/*
 * Shows one sleep-monitoring record at a time for a chosen user: a summary of counts plus six
 * charts (heart rate, breathing, turning over, leaving bed, weak breathing, weight). initData
 * attaches the presenter, fills placeholder zeros, sets up the chart axes and asks for the user's
 * monitor ids. onUserMonitorQuery stores those ids and selects the last one. queryMonitor then
 * records the choice in UserInfo and requests the summary, and onSingleMonitor fills the text and
 * calls loadChart, whose six chart results come back through the on...Query callbacks. The arrows,
 * the popup id list and switching to an authorized user all lead back through queryMonitor or the
 * id query, with position as the shared index into monitorIdList.
 */
package com.sw.smartmattress.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseFragment;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.SingleMonitor;
import com.sw.smartmattress.contract.ISingleReportContract;
import com.sw.smartmattress.manager.MPAndroidChartManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.penserter.SingleReportPresenter;
import com.sw.smartmattress.queue.SingleBarChartList;
import com.sw.smartmattress.queue.SingleLineChartList;
import com.sw.smartmattress.ui.activity.SleepActivity;
import com.sw.smartmattress.util.PopUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单次检测
 */

public class SingleReportFragment extends BaseFragment<SingleReportPresenter> implements ISingleReportContract.ISingleReportView {
    /** 心率 */
    @BindView(R.id.lc_hr_chart)
    LineChart mLcHrChart;
    @BindView(R.id.tv_hr_user_name)
    TextView mTvHrUserName;
    /** 呼吸 */
    @BindView(R.id.lc_br_chart)
    LineChart mLcBrChart;
    @BindView(R.id.tv_br_user_name)
    TextView mTvBrUserName;
    /** 翻身 */
    @BindView(R.id.lc_to_chart)
    BarChart mBcToChart;
    @BindView(R.id.tv_to_user_name)
    TextView mTvToUserName;
    /** 离床 */
    @BindView(R.id.lc_lb_chart)
    BarChart mBcLbChart;
    @BindView(R.id.tv_lb_user_name)
    TextView mTvLbUserName;
    /** 微弱呼吸 */
    @BindView(R.id.bc_weak_chart)
    BarChart mBcWeakChart;
    @BindView(R.id.tv_weak_user_name)
    TextView mTvWeakUserName;
    /** 在位 */
    @BindView(R.id.bc_weight_chart)
    BarChart mBcWeightChart;
    @BindView(R.id.tv_weight_user_name)
    TextView mTvWeightUserName;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_hr_chart)
    LinearLayout mLlHr;
    @BindView(R.id.ll_br_chart)
    LinearLayout mLlBr;
    @BindView(R.id.ll_to_chart)
    LinearLayout mLlTo;
    @BindView(R.id.ll_lb_chart)
    LinearLayout mLlLb;
    @BindView(R.id.ll_chart)
    LinearLayout mLLChart;
    @BindView(R.id.btn_show_chart)
    Button mBtnShowChart;

    @BindView(R.id.tv_current_id_no)
    TextView mTvCurrentIdNo;

    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_leave_bed_count)
    TextView mTvLeaveBedCount;
    @BindView(R.id.tv_heart_rate_status)
    TextView mTvHeartRateStatus;
    @BindView(R.id.tv_roll_over_count)
    TextView mTvRollOverCount;

    @BindView(R.id.tv_breathe_rate_status)
    TextView mTvBreatheRateStatus;
    @BindView(R.id.tv_weak_breath)
    TextView tvWeakBreath;
    @BindView(R.id.tv_weight)
    TextView tvWeight;


    @BindView(R.id.tv_br_id)
    TextView mTvBrId;
    @BindView(R.id.tv_weight_id)
    TextView mTvWeightId;
    @BindView(R.id.tv_to_id)
    TextView mTvToId;
    @BindView(R.id.tv_lb_id)
    TextView mTvLbId;
    @BindView(R.id.tv_hr_id)
    TextView mTvHrId;
    @BindView(R.id.tv_weak_id)
    TextView mTvWeakId;
    @BindView(R.id.tv_monitor_count)
    TextView mTvMonitorCount;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_last)
    ImageView mIvLast;
    @BindView(R.id.iv_next)
    ImageView mIvNext;


    /**
     * Shared chart helper from MPAndroidChartManager.getInstance(); it configures every chart and
     * loads their data.
     */
    private MPAndroidChartManager mChartManager;
    /**
     * Starts empty and is replaced as a whole in onUserMonitorQuery; queryMonitor and loadChart
     * index into it with position, so they need a non-empty list.
     */
    private List<Integer> monitorIdList;
    /**
     * Time of the last accepted click, used by onViewClicked to ignore taps closer than 300 ms.
     */
    private long lastTime = 0L;
    /**
     * 检测数组位置
     */
    private int position;
    /**
     * Name of the user whose reports are shown, which may be an authorized user rather than the
     * logged-in one; set only through setUserName.
     */
    private String mUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_singlereport;
    }

    public SingleReportFragment() {
        this.mChartManager = MPAndroidChartManager.getInstance();
        this.monitorIdList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the header as "logged-in name | report user name", the same text setUserName
        // writes.
        tvUserName.setText(UserInfo.getInstance().getUserName() + " | " + this.mUserName);
    }

    @OnClick({R.id.tv_current_id_no, R.id.iv_next, R.id.fl_single_report, R.id.iv_last,R.id.btn_show_chart})
    public void onViewClicked(View view) {
        // Debounce: with an accepted click at 1000 ms, a click at 1200 ms gives 200 < 300 and is
        // dropped. Dropped clicks don't update lastTime, so the next click is still measured from
        // 1000.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime < 300) {
            return;
        }
        this.lastTime = currentTime;
        switch (view.getId()) {
            case R.id.fl_single_report: //跳转体位界面
                Intent intent = new Intent(requireContext(), SleepActivity.class);
                startActivity(intent);
                break;
            /** 点击显示监测列表并且选中 */
            case R.id.tv_current_id_no:
                // The listener gets the picked row index i. It reloads only when i differs from
                // the current position, clearing all six charts first so the previous monitor's
                // series are not left on screen while the new ones load.
                PopUtil.showList(view, this.monitorIdList, (adapterView, itemView, i, l) -> {
                    if (this.position != i) {
                        this.position = i;
                        mLcHrChart.clear();
                        mLcBrChart.clear();
                        mBcLbChart.clear();
                        mBcToChart.clear();
                        mBcWeakChart.clear();
                        mBcWeightChart.clear();
                        this.queryMonitor();
                    }
                });
                break;
            case R.id.btn_show_chart:
                // Toggles the chart panel. Only expanding calls loadChart, which asks again for
                // the six series of the current monitor; collapsing just hides the panel.
                if (this.mLLChart.getVisibility() == View.VISIBLE) {
                    mBtnShowChart.setText(R.string.show_chart);
                    mBtnShowChart.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_more,0);
                    mLLChart.setVisibility(View.GONE);
                } else {
                    mBtnShowChart.setText(R.string.hide_chart);
                    mBtnShowChart.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_expand,0);
                    mLLChart.setVisibility(View.VISIBLE);//展开表格
                    loadChart();
                }
                break;
            /** 切换到下一条监测 */
            case R.id.iv_next:
                // With 5 ids, position 4 is the last index, so a toast is shown and nothing moves;
                // otherwise position goes up by one and the charts are cleared before the new
                // query.
                if (this.position == this.monitorIdList.size() - 1) {
                    showToast("这已经是最后一条监测了");
                } else {
                    this.position += 1;
                    mLcHrChart.clear();
                    mLcBrChart.clear();
                    mBcLbChart.clear();
                    mBcToChart.clear();
                    mBcWeakChart.clear();
                    mBcWeightChart.clear();
                    queryMonitor();
                }
                break;
            /** 切换到上一条监测 */
            case R.id.iv_last:
                // Mirror of iv_next: index 0 cannot go lower, so only a toast is shown.
                if (this.position == 0) {
                    showToast("这已经是第一条监测了");
                } else {
                    this.position -= 1;
                    mLcHrChart.clear();
                    mLcBrChart.clear();
                    mBcLbChart.clear();
                    mBcToChart.clear();
                    mBcWeakChart.clear();
                    mBcWeightChart.clear();
                    queryMonitor();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The presenter must be created and attached before any query below uses mPresenter.
        mPresenter = new SingleReportPresenter();
        mPresenter.attachView(this);
        String userName = UserInfo.getInstance().getUserName();
        setUserName(userName);

        // Placeholder texts show zero until onUserMonitorQuery and onSingleMonitor supply real
        // values.
        mTvMonitorCount.setText(String.format(getString(R.string.monitor_count), 0));
        mTvCurrentIdNo.setText(String.format(getString(R.string.current_monitor), 0, 0));

        mTvHeartRateStatus.setText(String.format(getString(R.string.heart_rate_status_a), 0));
        mTvRollOverCount.setText(String.format(getString(R.string.turn_over_count_), 0));
        mTvLeaveBedCount.setText(String.format(getString(R.string.leave_bed_count_), 0));

        mTvBreatheRateStatus.setText(String.format(getString(R.string.breathe_rate_status_a), 0));
        tvWeakBreath.setText(String.format(getString(R.string.weak_breath_count_), 0));
        tvWeight.setText(String.format(getString(R.string.weight_count_), 0));

        // Axes are configured before the monitor query starts, so data arriving later lands on
        // prepared charts.
        initChart();
        mPresenter.userMonitorQuery(UserInfo.getInstance().getUserId());
    }

    private void initChart() {
        // Both line charts use an x range of 0–100 with 10 as the last argument; heart rate gets a
        // y range of 0–100 and breathing 0–30. The four bar charts use an x range shifted by half
        // a unit, 0.5 to 100.5, and a y range of 0–10.
        this.mChartManager.initChart(this.mLcHrChart, this.getString(R.string.hr_little));
        this.mChartManager.setXValue(this.mLcHrChart, 0.0F, 100.0F, 10);
        this.mChartManager.setYValue(this.mLcHrChart, 0, 100, 10);
        this.mChartManager.initChart(this.mLcBrChart, this.getString(R.string.br_little));
        this.mChartManager.setXValue(this.mLcBrChart, 0.0F, 100.0F, 10);
        this.mChartManager.setYValue(this.mLcBrChart, 0, 30, 10);
        this.mChartManager.initChart(this.mBcToChart, this.getString(R.string.to_little));
        this.mChartManager.setXValue(this.mBcToChart, 0.5F, 100.5F, 11);
        this.mChartManager.setYValue(this.mBcToChart, 0, 10, 11);
        this.mChartManager.initChart(this.mBcLbChart, this.getString(R.string.lb_little));
        this.mChartManager.setXValue(this.mBcLbChart, 0.5F, 100.5F, 11);
        this.mChartManager.setYValue(this.mBcLbChart, 0, 10, 11);
        this.mChartManager.initChart(this.mBcWeakChart, this.getString(R.string.weak_little));
        this.mChartManager.setXValue(this.mBcWeakChart, 0.5F, 100.5F, 11);
        this.mChartManager.setYValue(this.mBcWeakChart, 0, 10, 11);
        this.mChartManager.initChart(this.mBcWeightChart, this.getString(R.string.weight_little));
        this.mChartManager.setXValue(this.mBcWeightChart, 0.5F, 100.5F, 11);
        this.mChartManager.setYValue(this.mBcWeightChart, 0, 10, 11);
    }

    /**
     * Stores the report user's name, refreshes the header, records it in UserInfo as the report
     * user name and puts it into each chart's user caption.
     */
    private void setUserName(String userName) {
        this.mUserName = userName;
        this.tvUserName.setText(UserInfo.getInstance().getUserName() + " | " + mUserName);
        UserInfo.getInstance().setReportUserName(this.mUserName);
        mTvHrUserName.setText(String.format(getString(R.string.user_), userName));
        mTvBrUserName.setText(String.format(getString(R.string.user_), userName));
        mTvToUserName.setText(String.format(getString(R.string.user_), userName));
        mTvLbUserName.setText(String.format(getString(R.string.user_), userName));
        mTvWeakUserName.setText(String.format(getString(R.string.user_), userName));
        mTvWeightUserName.setText(String.format(getString(R.string.user_), userName));
    }

    /**
     * Writes the same monitor id into the id label of each of the six charts.
     */
    private void setMonitorId(int monitorId) {
        mTvHrId.setText(String.format(getString(R.string.monitor_id_), monitorId));
        mTvBrId.setText(String.format(getString(R.string.monitor_id_), monitorId));
        mTvToId.setText(String.format(getString(R.string.monitor_id_), monitorId));
        mTvLbId.setText(String.format(getString(R.string.monitor_id_), monitorId));
        mTvWeakId.setText(String.format(getString(R.string.monitor_id_), monitorId));
        mTvWeightId.setText(String.format(getString(R.string.monitor_id_), monitorId));
    }

    /**
     * Asks the presenter for the users authorized under the logged-in user; the list comes back
     * through showAuthorizeMainQuery.
     */
    public void showAuthorizedUsers() {
        mPresenter.authorizeMainQuery(UserInfo.getInstance().getUserId());
    }

    @Override
    public void onUserMonitorQuery(List<Integer> numbers) {
        // On an empty result only the content is hidden; monitorIdList and position keep their
        // previous values.
        if (numbers.isEmpty()) {
            this.llContent.setVisibility(View.GONE);
        } else {
            // Replaces the list and selects its last entry: with 3 ids, position becomes 2 and
            // that id is queried.
            mTvMonitorCount.setText(String.format(getString(R.string.valid_monitor_count_), numbers.size()));
            this.monitorIdList = numbers;
            this.position = this.monitorIdList.size() - 1;
            this.queryMonitor();
            this.llContent.setVisibility(View.VISIBLE);
        }
    }

    public void queryMonitor() {
        // Precondition: position must be a valid index. The id and its index are also saved in
        // UserInfo so other screens can read the current selection.
        int id = this.monitorIdList.get(this.position);
        UserInfo.getInstance().setMonitorId(id);
        UserInfo.getInstance().setNumber(position);
        this.setMonitorId(id);
        // The label shows the id and a 1-based number: position 2 with id 57 gives 57 and 3.
        this.mTvCurrentIdNo.setText(String.format(this.getString(R.string.current_monitor), id, this.position + 1));
        // Requests the summary for this id; the result arrives in onSingleMonitor.
        mPresenter.singleMonitorQuery(this.monitorIdList.get(this.position));
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSingleMonitor(SingleMonitor singleMonitor) {
        // Dates get a trailing "@" before the separate time field.
        this.mTvStartDate.setText(singleMonitor.getStartDate() + "@");
        this.mTvStartTime.setText(singleMonitor.getStartTime());
        this.mTvEndDate.setText(singleMonitor.getEndDate() + "@");
        this.mTvEndTime.setText(singleMonitor.getEndTime());
        this.mTvHeartRateStatus.setText(String.format(this.getString(R.string.heart_rate_status_a), singleMonitor.getCountHeart()));
        this.mTvRollOverCount.setText(String.format(this.getString(R.string.turn_over_count_), singleMonitor.getCountFlounder()));
        this.mTvLeaveBedCount.setText(String.format(this.getString(R.string.leave_bed_count_), singleMonitor.getCountLeave()));
        this.mTvBreatheRateStatus.setText(String.format(this.getString(R.string.breathe_rate_status_a), singleMonitor.getCountBreath()));
        this.tvWeakBreath.setText(String.format(this.getString(R.string.weak_breath_count_), singleMonitor.getCountWeakBreath()));
        this.tvWeight.setText(String.format(this.getString(R.string.weight_count_), singleMonitor.getCountWeight()));

        // The charts are requested after every summary, whether or not the chart panel is
        // currently visible.
        loadChart();
    }

    @Override
    public void onHeartQuery(SingleLineChartList singleLineChartList) {
        // Each chart callback passes its series to the chart manager with the same percent_time
        // label; the next five do the same for their own chart.
        this.mChartManager.initLineData(singleLineChartList, this.mLcHrChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onBreathQuery(SingleLineChartList singleLineChartList) {
        this.mChartManager.initLineData(singleLineChartList, this.mLcBrChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onTurnQuery(SingleBarChartList singleBarChartList) {
        this.mChartManager.initBarData(singleBarChartList, this.mBcToChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onLeaveQuery(SingleBarChartList singleBarChartList) {
        this.mChartManager.initBarData(singleBarChartList, this.mBcLbChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onWeakQuery(SingleBarChartList singleBarChartList) {
        this.mChartManager.initBarData(singleBarChartList, this.mBcWeakChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onWeightQuery(SingleBarChartList singleBarChartList) {
        this.mChartManager.initBarData(singleBarChartList, this.mBcWeightChart, this.getString(R.string.percent_time));
    }

    @Override
    public void onFail(String error) {
        // Any failed request is only reported as a toast; the fields keep what they showed before.
        showToast(error);
    }

    @Override
    public void showAuthorizeMainQuery(List<AuthorizeMainQueryBean> beanList) {
        // Picking an authorized user re-runs the monitor id query for that user's id and renames
        // the captions. When the ids arrive, onUserMonitorQuery resets position to the last entry.
        PopUtil.showAuthorizeMainQuery(beanList, bean -> {
            mPresenter.userMonitorQuery(bean.getAuthorizeUserID());
            setUserName(bean.getAuthorizeUserNM());
        });
    }

    private void loadChart() {
        // The same id, read from monitorIdList at position, is sent in six separate requests, one
        // per chart.
        mPresenter.singleHeartQuery(this.monitorIdList.get(this.position));
        mPresenter.singleBreathQuery(this.monitorIdList.get(this.position));
        mPresenter.singleTurnQuery(this.monitorIdList.get(this.position));
        mPresenter.singleLeaveQuery(this.monitorIdList.get(this.position));
        mPresenter.singleWeakQuery(this.monitorIdList.get(this.position));
        mPresenter.singleWeightQuery(this.monitorIdList.get(this.position));
    }
}
