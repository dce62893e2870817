/*
 * Records one monitoring session in a RealSleepParams and turns it into the two upload parameter
 * objects. setStartTime must run first: it creates mRealSleepParams, publishes the start stamp and
 * starts a one-second tick that posts a duration string. The add methods then append events,
 * setEndTime stamps the end, and the getMonitor methods copy the totals into params passed to a
 * consumer. Calling the add methods, setEndTime or the counters before setStartTime dereferences a
 * null mRealSleepParams.
 */
package com.sw.smartmattress.viewModel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.params.MonitorStoreParams;
import com.sw.smartmattress.params.RealSleepParams;
import com.sw.smartmattress.util.TimeFormat;

import java.util.TimeZone;

public class MainViewModel extends ViewModel {

    public MutableLiveData<String> mMonitorID = new MutableLiveData<>();

    public MutableLiveData<String> mStartTime = new MutableLiveData<>();
    public MutableLiveData<String> mDuration = new MutableLiveData<>();


    /**
     * Replaced with a fresh instance on every setStartTime, so events from an earlier session are
     * discarded.
     */
    private RealSleepParams mRealSleepParams;


    /**
     * Message what 1 is a self-rescheduling tick: each one posts the current TimeFormat.time()
     * value and queues the next one a second later, until the messages are removed.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.getMainLooper()) {


        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                mDuration.postValue(TimeFormat.time() + "s");
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    public RealSleepParams getRealSleepParams() {
        return mRealSleepParams;
    }


    public void setStartTime() {
        TimeFormat.startTime();
        String[] times = TimeFormat.getDateOrTime();
        mRealSleepParams = new RealSleepParams();
        mRealSleepParams.setStartDate(times[0]);
        mRealSleepParams.setStartTime(times[1]);
        mStartTime.postValue(times[0] + " @ " + times[1]);
        // Removing pending ticks first keeps a repeated start from running two tick chains, which
        // would update the duration twice a second.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 1000);

    }


    public void setEndTime() {

        String[] times = TimeFormat.getDateOrTime();
        mRealSleepParams.setEndDate(times[0]);
        mRealSleepParams.setEndTime(times[1]);

    }


    public void addLeave() {

        // Each event kind appends a fixed marker to one list and a timestamp to a matching list,
        // so the list size is the event count and the two lists stay index-aligned.
        mRealSleepParams.getLeaveList().add(1);
        mRealSleepParams.getLeaveTimeList().add(TimeFormat.time());


    }

    public synchronized void addTurnOver() {

        mRealSleepParams.getTurnOverList().add(2);
        mRealSleepParams.getTurnOverTimeList().add(TimeFormat.time());
        // Turn-overs also keep a separate counter, and getTurnOverCount and the monitor params
        // read this counter, not the list size.
        mRealSleepParams.setTurnOverCount(mRealSleepParams.getTurnOverCount() + 1);


    }

    public void addWeakBreathing() {

        mRealSleepParams.getWeakBreathingList().add(3);

        mRealSleepParams.getWeakBreathingTimeList().add(TimeFormat.time());

    }

    public void addWeight() {

        mRealSleepParams.getWeightList().add(4);
        mRealSleepParams.getWeightTimeList().add(TimeFormat.time());


    }

    public void addHeartbeat(int rate) {
        // Heartbeat and breath lists store the measured rate, not a marker, so their size counts
        // samples.
        mRealSleepParams.getHeartList().add(rate);
        mRealSleepParams.getHeartTimeList().add(TimeFormat.time());


    }

    public void addBreath(int rate) {
        mRealSleepParams.getBreathList().add(rate);
        mRealSleepParams.getBreathTimeList().add(TimeFormat.time());


    }

    public int getTurnOverCount() {

        return mRealSleepParams.getTurnOverCount();
    }

    public int getWeakBreathCount() {
        return mRealSleepParams.getWeakBreathingList().size();
    }

    public int getWeightCount() {
        return mRealSleepParams.getWeightList().size();
    }


    /**
     * Builds the log params from the session start and device details. Any exception is only
     * printed, and the finally block still passes the partly filled params to the consumer, so the
     * consumer always gets a call.
     */
    public void getMonitorLogStoreParams(int monitorID, String MonitorNote, Consumer<MonitorLogStoreParams> consumer) {

        MonitorLogStoreParams params = new MonitorLogStoreParams();

        try {

            params.setMonitorID(monitorID + "");
            params.setUserID(UserInfo.getInstance().getUserId());
            params.setLogDate(mRealSleepParams.getStartDate());
            params.setLogTime(mRealSleepParams.getStartTime());
            params.setSurround(MonitorLogStoreParams.getsSurround());
            params.setIntention(MonitorLogStoreParams.getsIntention());
            params.setLocation(MonitorLogStoreParams.getsLocation());
            // Uses the device's default zone ID, so the logged start time is read in the phone's
            // local zone.
            params.setTimeZone(TimeZone.getDefault().getID());
            params.setSoftwareVersion("Zhihui Sleep " + AppUtils.getAppVersionName());
            params.setSoftwareSerial("SN:SW123-12345678");
            params.setHardwareVersion("SmartMattress V3.2");
            params.setHardwareSerial("SN:HW123-12345678");
            params.setHardwareIP(MonitorLogStoreParams.getsHardwareIP());
            params.setMobileBrand(RomUtils.getRomInfo().getName());
            params.setMobileModel(DeviceUtils.getModel());
            params.setMobileIP(MonitorLogStoreParams.getsMobileIP());
            params.setMonitorLogNote(MonitorNote);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            consumer.accept(params);

        }


    }


    /**
     * Converts the session into count totals by list size; the consumer still receives the params
     * in the finally block even if reading the session throws.
     */
    public void getMonitorStoreParams(int monitorID, String MonitorNote, Consumer<MonitorStoreParams> consumer) {


        MonitorStoreParams params = new MonitorStoreParams();


        try {
            params.setMonitorID(monitorID + "");
            params.setUserID(UserInfo.getInstance().getUserId());
            params.setStartDate(mRealSleepParams.getStartDate());
            params.setStartTime(mRealSleepParams.getStartTime());
            params.setEndDate(mRealSleepParams.getEndDate());
            params.setEndTime(mRealSleepParams.getEndTime());
            params.setCountHeart(mRealSleepParams.getHeartList().size());
            params.setCountBreath(mRealSleepParams.getBreathList().size());
            params.setCountLeave(mRealSleepParams.getLeaveList().size());
            params.setCountFlounder(mRealSleepParams.getTurnOverCount());
            params.setCountWeakBreath(mRealSleepParams.getWeakBreathingList().size());
            params.setCountWeight(mRealSleepParams.getWeightList().size());
            // Both averages are always sent as 0; the rates collected by addHeartbeat and
            // addBreath are counted but never averaged here.
            params.setCountHeartRateAverage(0);
            params.setCountBreathRateAverage(0);
            params.setMonitorNote(MonitorNote);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            consumer.accept(params);


        }

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Passing null removes every pending message, which stops the tick chain when the
        // ViewModel is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
