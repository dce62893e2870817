/*
 * Shows a user's circadian rhythm statistics as summary texts and three line charts: amplitude,
 * period and phase. start packs userId and userName into the intent. onCreate styles the status
 * bar, inflates the binding, sets up the header and the empty charts, and registers an observer on
 * the view model's LiveData. onResume asks the view model to refresh for that user. Each non-null
 * result that reaches the observer then fills the texts and redraws all three charts.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.databinding.ActivityDailyRoutineBinding;
import com.sw.smartmattress.manager.MPAndroidChartManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.util.ViewModelUtils;
import com.sw.smartmattress.viewModel.DailyRoutineViewModel;

public class DailyRoutineActivity extends AppCompatActivity {
    private ActivityDailyRoutineBinding mBinding;
    private DailyRoutineViewModel mViewModel;
    /**
     * One shared chart helper, taken when the activity is constructed, configures all three
     * charts.
     */
    private MPAndroidChartManager mChartManager;
    private String mUserId;
    private String mUserName;

    public DailyRoutineActivity() {
        mChartManager = MPAndroidChartManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar uses light mode and is set to the dark color_161B25.
        BarUtils.setStatusBarLightMode(this,true);
        getWindow().setStatusBarColor(ColorUtils.getColor(R.color.color_161B25));

        mBinding = ActivityDailyRoutineBinding.inflate(getLayoutInflater());
        // The view model is obtained before the observer below is registered on its LiveData.
        mViewModel = ViewModelUtils.viewModelProviders(this).get(DailyRoutineViewModel.class);
        setContentView(mBinding.getRoot());

        mBinding.includeHead.ivHeadReturn.setVisibility(View.VISIBLE);
        // The return icon is made visible and just performs the normal back action.
        mBinding.includeHead.ivHeadReturn.setOnClickListener(v -> onBackPressed());
        mBinding.includeHead.tvHeadTitle.setText("昼夜节律");

        // Each chart starts empty and shows the no_data text until the observer supplies data.
        mChartManager.initChart(mBinding.lcCircadianAmplitude, getString(R.string.no_data));
        mChartManager.initChart(mBinding.lcCircadianPeriod, getString(R.string.no_data));
        mChartManager.initChart(mBinding.lcCircadianPhase, getString(R.string.no_data));

        // The extras are null if the activity was launched without start(), and they are passed
        // unchanged to refresh.
        mUserId = getIntent().getStringExtra("userId");
        mUserName = getIntent().getStringExtra("userName");

        // Because the activity is the lifecycle owner, updates arrive only while it is started. A
        // null value is ignored, which leaves the previous content on screen.
        mViewModel.mCircadianQueryModelOb.observe(this,obj->{
            if (obj != null){
                // setData hands the object to the layout's binding expressions, and the texts
                // below are set by hand.
                mBinding.setData(obj);
                //被查看人
                mBinding.tvViewingUsername.setText(obj.getUserName());
                //查看人
                mBinding.tvUserName.setText(UserInfo.getInstance().getUserName());
                //监测次数
                mBinding.tvMonitorCount.setText(String.format(getString(R.string.monitor_count), obj.getSize()));
                //平均昼夜振幅
                mBinding.tvAvgDayNightAmplitude.setText(String.format("平均昼夜振幅：%1s", obj.getCircadianAmplitudeAVG()));
                //平均昼夜周期长度
                mBinding.tvAvgDayNightPeriodLength.setText(String.format("平均昼夜周期长度：%1s", obj.getCircadianPeriodAVG()));
                //平均昼夜相
                mBinding.tvAvgDayNightPhase.setText(String.format("平均昼夜相：%1s", obj.getCircadianPhaseAVG()));

                //昼夜振幅
                mChartManager.setXValue(mBinding.lcCircadianAmplitude,1,obj.getSize(),10);
                // Each chart goes through the same three steps: x values set from 1 to the record
                // count with 10 as the last argument, a limit line at the series average, then the
                // series data labelled with the monitoreno string.
                mChartManager.addLimitLine(mBinding.lcCircadianAmplitude,obj.getCircadianAmplitudeAVG(),true);
                mChartManager.initLineData(obj.getCircadianAmplitudeList(),mBinding.lcCircadianAmplitude,getString(R.string.monitoreno));

                //昼夜周期
                mChartManager.setXValue(mBinding.lcCircadianPeriod,1,obj.getSize(),10);
                mChartManager.addLimitLine(mBinding.lcCircadianPeriod,obj.getCircadianPeriodAVG(),true);
                mChartManager.initLineData(obj.getCircadianPeriodList(),mBinding.lcCircadianPeriod,getString(R.string.monitoreno));
                //昼夜相
                mChartManager.setXValue(mBinding.lcCircadianPhase,1,obj.getSize(),10);
                mChartManager.addLimitLine(mBinding.lcCircadianPhase,obj.getCircadianPhaseAVG(),true);
                mChartManager.initLineData(obj.getCircadianPhaseList(),mBinding.lcCircadianPhase,getString(R.string.monitoreno));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume rather than onCreate reloads the data every time the screen
        // becomes visible again, for example on returning from another activity.
        mViewModel.refresh(mUserId,mUserName);
    }

    /**
     * The extra keys must match the ones onCreate reads with getStringExtra.
     */
    public static void start(Context context, String userId, String userName) {
        Intent intent = new Intent(context, DailyRoutineActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }
}
