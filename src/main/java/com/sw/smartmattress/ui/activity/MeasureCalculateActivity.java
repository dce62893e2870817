/*
 * Shows a sleep evaluation summary for the current user and monitor. Name, monitor label, sleep
 * time, heart and breathing averages, efficiency and score are all read in initView from UserInfo
 * and a per-monitor SingleReportHelper. initView also attaches a MeasureCalculatePresenter and
 * asks whether the user has a main criterion. The answer comes back through onCriterionMain, which
 * stores a new criterion when none exists. The header's comment button opens CommentActivity and
 * passes the score.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.contract.IMeasureCalculateContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.net.RequestBodyUtil;
import com.sw.smartmattress.penserter.MeasureCalculatePresenter;
import com.sw.smartmattress.util.SingleReportHelper;

public class MeasureCalculateActivity extends BaseActivity<MeasureCalculatePresenter> implements IMeasureCalculateContract.IMeasureCalculateView {
    @BindView(R.id.iv_head_return)
    ImageView mIvHeadReturn;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.tv_head_command)
    TextView mTvHeadCommand;
    @BindView(R.id.tv_evaluate_advice_user_name)
    TextView mTvUserNameMeasure;
    @BindView(R.id.tv_evaluate_advice_current_monitoring)
    TextView mTvCurrentMonitoringMeasure;
    @BindView(R.id.tv_evaluate_advice_title)
    TextView mTvEvaluateAdviceTitle;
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
    /**
     * The score is cached here so the comment click sends exactly the value shown on screen.
     */
    private int score;

    /**
     * The helper is obtained per monitor id and supplies the sleep time text.
     */
    private SingleReportHelper mSingleReportHelper;

    @Override
    protected int getResLayout() {
        return R.layout.activity_measure_calculate;
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    protected void initView() {
        // Appending "" turns the monitor id into a String key, for example 12 becomes "12".
        mSingleReportHelper = SingleReportHelper.getInstance(UserInfo.getInstance().getMonitorId() + "");
        // The view is attached right after the presenter is created and before the query below, so
        // the presenter can call back into this activity.
        mPresenter = new MeasureCalculatePresenter();
        mPresenter.attachView(this);
        mTvHeadTitle.setText(getString(R.string.evaluate_advice));
        mTvEvaluateAdviceTitle.setText(getString(R.string.measure_calculate));
        mTvHeadCommand.setText(getString(R.string.comment));
        mTvHeadCommand.setTextColor(getResources().getColor(R.color.color_72B4B4));
        mTvHeadCommand.setVisibility(View.VISIBLE);
        mIvHeadReturn.setVisibility(View.VISIBLE);
        mTvUserNameMeasure.setText(UserInfo.getInstance().getUserName());
        // The stored number is shown plus one, so a stored 0 displays as 1.
        mTvCurrentMonitoringMeasure.setText(String.format(getString(R.string.current_monitor), UserInfo.getInstance().getMonitorId(),
                UserInfo.getInstance().getNumber() + 1));
        mTvSleepTimeMeasure.setText(mSingleReportHelper.getSleepTime());

        mTvAverageHeartRateMeasure.setText(UserInfo.getInstance().getAvgHeartRate());
        mTvAverageBreathingRateMeasure.setText(UserInfo.getInstance().getAvBreathRate());
        mTvEfficiencyMeasure.setText(UserInfo.getInstance().efficiency());
        score = UserInfo.getInstance().sleepScore();
        mTvScoreMeasure.setText(String.valueOf(score));
        // The result returns through onCriterionMain.
        mPresenter.CriterionMainQuery(UserInfo.getInstance().getUserId());
    }


    /**
     * Both header views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_head_return, R.id.tv_head_command})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_return:
                finish();
                break;
            case R.id.tv_head_command:
                Intent intent = new Intent(MeasureCalculateActivity.this, CommentActivity.class);
                // The score travels as an int extra under the key "score".
                intent.putExtra("score", score);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCriterionMain(boolean isHasMain) {
        // A new criterion body is stored only when none exists; when one is already present,
        // nothing happens.
        if (!isHasMain) {
            mPresenter.criterionMainStore(RequestBodyUtil.getCriterionRequestBody());

        }
    }

    private void onSaveCircadianStore(){
        RetrofitManager.getInstance().create();
    }

}
