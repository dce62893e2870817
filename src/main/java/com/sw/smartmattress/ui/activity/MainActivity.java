/*
 * Main tabbed screen. When started with a BLE device, it also runs a live monitoring session. Four
 * tab views switch among four fragments, and each tab sets the header title and an optional header
 * command. Device notifications arrive as text lines of KEY:value. These are parsed and passed
 * both to a registered listener for display and to MainViewModel for recording. Saving a session
 * is a chain: monitorQuery yields an id, the recorded lists are stored under it, then monitorStore
 * and finally monitorLogStore run, each started from the previous callback.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.bean.UUID;
import com.sw.smartmattress.constant.ProtocolConstant;
import com.sw.smartmattress.contract.IMainContract;
import com.sw.smartmattress.databinding.ActivityMainBinding;
import com.sw.smartmattress.global.NotityLinsenter;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.params.RealSleepParams;
import com.sw.smartmattress.penserter.MainPresenter;
import com.sw.smartmattress.ui.fragment.MineFragment;
import com.sw.smartmattress.ui.fragment.RealTimeStatusFragment;
import com.sw.smartmattress.ui.fragment.SingleReportFragment;
import com.sw.smartmattress.ui.fragment.UltipleStatisticalFragment;
import com.sw.smartmattress.util.ViewModelUtils;
import com.sw.smartmattress.viewModel.MainViewModel;

/**
 * 主界面: 实时状态, 单次报告, 多次统计, 我的.
 **/
public class MainActivity extends BaseActivity<MainPresenter> implements IMainContract.IMainView {

    private ActivityMainBinding mBinding;
    private MainViewModel mMainViewModel;
    /**
     * Set through setNotityLinsenter. While it is null every parsed line is skipped, so readings
     * that arrive before registration are neither shown nor recorded.
     */
    private NotityLinsenter mNotityLinsenter;
    /**
     * Null when the screen opens without a device; that hides the Save command and skips the
     * monitoring start.
     */
    private BleDevice mBleDevice;
    /**
     * Passed to the view model in both save steps, the monitor store and the monitor log store.
     */
    private String mHint;
    /**
     * Kept from onMonitorQuery so the later onMonitorStore step uses the same id.
     */
    private int mMonitorID;

    /**
     * There is one instance per tab for the life of the screen. showFragment hides and shows them
     * rather than replacing them, so each keeps its state.
     */
    private final RealTimeStatusFragment mRealTimeStatusFragment = new RealTimeStatusFragment();
    private final SingleReportFragment mSingleReportFragment = new SingleReportFragment();
    private final UltipleStatisticalFragment mUltipleStatisticalFragment = new UltipleStatisticalFragment();
    private final MineFragment mMineFragment = new MineFragment();
    /**
     * The fragment now on screen; it is null only before the first tab switch.
     */
    private Fragment mCurrentFragment;

    @Override
    protected int getResLayout() {
        return R.layout.activity_main;
    }

    public void setNotityLinsenter(NotityLinsenter notityLinsenter) {
        mNotityLinsenter = notityLinsenter;
    }

    @Override
    protected void initView() {
        // Binds to the view already in the content frame rather than inflating a new copy of the
        // layout.
        mBinding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mMainViewModel = ViewModelUtils.viewModelProviders(this).get(MainViewModel.class);
        mBleDevice = getIntent().getParcelableExtra("bleDevice");
        mHint = getIntent().getStringExtra("hint");
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The real-time tab offers Save only when a device was passed; a null command hides the
        // header button.
        mBinding.llRealTimeStatus.setOnClickListener(v -> showFragment(mRealTimeStatusFragment, mBinding.llRealTimeStatus,
                mBleDevice == null ? null : "保存", this::saveData));
        mBinding.llSingleReport.setOnClickListener(v -> showFragment(mSingleReportFragment, mBinding.llSingleReport,
                "授权用户", mSingleReportFragment::showAuthorizedUsers));
        mBinding.llUltipleStatistical.setOnClickListener(v -> showFragment(mUltipleStatisticalFragment, mBinding.llUltipleStatistical,
                "授权用户", mUltipleStatisticalFragment::showAuthorizedUsers));
        mBinding.llMine.setOnClickListener(v -> showFragment(mMineFragment, mBinding.llMine, null, null));
        // Selecting the first tab in code makes it the starting page and sets the header for it.
        mBinding.llRealTimeStatus.performClick();
    }

    @Override
    protected void initData() {
        // Reference data is queried on every start, with or without a device.
        mPresenter.criterionBaseQuery();
        mPresenter.suggestionBaseQuery();
        mPresenter.commentBaseQuery();
        mPresenter.initSleepParameter(UserInfo.getInstance().getUserId());
        if (mBleDevice != null) {
            // The start time is recorded before startWorking, so the session begins when
            // monitoring begins.
            mMainViewModel.setStartTime();
            mPresenter.startWorking(mBleDevice);
        }
    }

    /**
     * 切换标签页; 标题栏的命令随标签页而变
     */
    private void showFragment(Fragment fragment, View tab, String command, Runnable onCommand) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.framelayout, fragment);
        }
        // commitNow applies the change at once, so mCurrentFragment matches what is on screen
        // before the header is updated.
        transaction.commitNow();
        mCurrentFragment = fragment;

        // Tabs are siblings under one parent, and only the clicked one is marked selected.
        ViewGroup tabs = (ViewGroup) tab.getParent();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i) == tab);
        }
        // The tab's second child is read as its label; a tab without a TextView at index 1 throws
        // ClassCastException here.
        mBinding.includeHead.tvHeadTitle.setText(((TextView) ((ViewGroup) tab).getChildAt(1)).getText());
        mBinding.includeHead.tvHeadCommand.setVisibility(command == null ? View.GONE : View.VISIBLE);
        mBinding.includeHead.tvHeadCommand.setText(command);
        // The listener is replaced on every switch. When onCommand is null the button is hidden,
        // so taps cannot reach the null runnable.
        mBinding.includeHead.tvHeadCommand.setOnClickListener(v -> onCommand.run());
    }

    /**
     * 结束本次监测并上传数据
     */
    private void saveData() {
        // Without recorded parameters there is nothing to upload, so the end time is left unset
        // and the tap does nothing.
        if (mMainViewModel.getRealSleepParams() == null) {
            return;
        }
        mMainViewModel.setEndTime();
        mPresenter.monitorQuery();
    }

    @Override
    public void onMonitorQuery(int monitorId) {
        // The id is kept for the log step and posted for observers; postValue also works from a
        // background thread.
        mMonitorID = monitorId;
        mMainViewModel.mMonitorID.postValue(String.valueOf(monitorId));
        RealSleepParams params = mMainViewModel.getRealSleepParams();
        // The six list stores are all started here under the same id. monitorStore is passed to
        // the view model as a callback, and its result in onMonitorStore then starts the log
        // store.
        mPresenter.heartStore(params.getHeartList(), params.getHeartTimeList(), monitorId);
        mPresenter.breathStore(params.getBreathList(), params.getBreathTimeList(), monitorId);
        mPresenter.turnOverStore(params.getTurnOverList(), params.getTurnOverTimeList(), monitorId);
        mPresenter.leaveBedStore(params.getLeaveList(), params.getLeaveTimeList(), monitorId);
        mPresenter.weakBreathStore(params.getWeakBreathingList(), params.getWeakBreathingTimeList(), monitorId);
        mPresenter.weightStore(params.getWeightList(), params.getWeightTimeList(), monitorId);
        mMainViewModel.getMonitorStoreParams(monitorId, mHint, mPresenter::monitorStore);
    }

    @Override
    public void onFindUUID(UUID uuid) {
        // Once the UUID is found, notifications are opened on it for the same device.
        mPresenter.openNotity(mBleDevice, uuid);
    }

    @Override
    public void onFindUUIDbyWrite(UUID uuid) {

    }

    @Override
    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    @Override
    public void onNotifySuccess() {

    }

    @Override
    public void onNotifyFail(BleException exception) {
        showToast(exception.getDescription());
    }

    /**
     * 解析床垫上传的数据: KEY:value\r\n
     */
    @Override
    public void onCharacteristicChanged(byte[] data) {
        // Each line must split into exactly two parts on the colon constant, so lines without it,
        // or with it repeated inside the value, are skipped. A non-numeric value under a numeric
        // key throws NumberFormatException. The bytes are decoded with the platform default
        // charset.
        for (String line : new String(data).split(ProtocolConstant.END)) {
            String[] item = line.split(ProtocolConstant.COLON);
            if (item.length != 2 || mNotityLinsenter == null) {
                continue;
            }
            String value = item[1].trim();
            switch (item[0].trim()) {
                case ProtocolConstant.HR:
                    mNotityLinsenter.onHR(Integer.parseInt(value));
                    mMainViewModel.addHeartbeat(Integer.parseInt(value));
                    break;
                case ProtocolConstant.BR:
                    // A zero reading is not stored as a breath rate. The running weak breathing
                    // count, not the reading itself, is sent to the listener.
                    if (Integer.parseInt(value) == 0) {
                        //无呼吸读数记为微弱呼吸
                        mMainViewModel.addWeakBreathing();
                        mNotityLinsenter.onWeakBreathing(mMainViewModel.getWeakBreathCount());
                    } else {
                        mNotityLinsenter.onBR(Integer.parseInt(value));
                        mMainViewModel.addBreath(Integer.parseInt(value));
                    }
                    break;
                case ProtocolConstant.TO:
                    mNotityLinsenter.onTO(Integer.parseInt(value));
                    mMainViewModel.addTurnOver();
                    break;
                case ProtocolConstant.LB:
                    // The listener decides whether this reading counts as leaving the bed, and
                    // only a true result is recorded.
                    if (mNotityLinsenter.onLB(Integer.parseInt(value))) {
                        mMainViewModel.addLeave();
                    }
                    break;
                case ProtocolConstant.HRA:
                    mNotityLinsenter.onHRA(Integer.parseInt(value));
                    break;
                case ProtocolConstant.BRA:
                    mNotityLinsenter.onBRA(Integer.parseInt(value));
                    break;
                case ProtocolConstant.G:
                    mNotityLinsenter.onG(Integer.parseInt(value));
                    // Each weight line adds one to the count whatever its value, and the new total
                    // is reported through onHeavy.
                    mMainViewModel.addWeight();
                    mNotityLinsenter.onHeavy(mMainViewModel.getWeightCount());
                    break;
                case ProtocolConstant.T:
                    // This value is passed on as text without parsing, unlike every other key.
                    mNotityLinsenter.onT(value);
                    break;
                default:
            }
        }
    }

    @Override
    public void onHeartStore(boolean bl) {

    }

    @Override
    public void onBreathStore(boolean bl) {

    }

    @Override
    public void onHeartAverageStore(boolean bl) {

    }

    @Override
    public void onBreathAverageStore(boolean bl) {

    }

    @Override
    public void onGainStore(boolean bl) {

    }

    @Override
    public void onTurnOverStore(boolean bl) {

    }

    @Override
    public void onLeaveBedStore(boolean bl) {

    }

    @Override
    public void onRecordTimeStore(boolean bl) {

    }

    @Override
    public void onMonitorStore() {
        // The log store reuses the id kept from onMonitorQuery and the same hint.
        mMainViewModel.getMonitorLogStoreParams(mMonitorID, mHint, mPresenter::monitorLogStore);
    }

    @Override
    public void onMonitorLogStore() {
        showToast("保存成功");
    }

    @Override
    public void onSaveDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}
