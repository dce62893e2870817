/*
 * Declares the roles for a screen that joins a Bluetooth LE device link, through the FastBle
 * library, with uploads of recorded series to the server. Device access is split into finding
 * UUIDs, opening notifications and writing commands, and incoming bytes reach the view through
 * onCharacteristicChanged. For most series, a presenter method takes values, times and a monitor
 * id. The matching model method takes a prebuilt request body, and the view gets a boolean
 * callback for that series.
 */
package com.sw.smartmattress.contract;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;
import com.sw.smartmattress.bean.UUID;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.params.MonitorStoreParams;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;

public interface IMainContract {
    interface IMainView extends BaseView {
        void onNotifySuccess();

        void onFindUUID(UUID uuid);

        void onFindUUIDbyWrite(UUID uuid);

        BleDevice getBleDevice();

        void onNotifyFail(BleException exception);

        void onCharacteristicChanged(byte[] data);

        /**
         * Delivers an int monitor id; the per-series store methods below each take such an id as
         * their last argument.
         */
        void onMonitorQuery(int monitorId);

        void onHeartStore(boolean bl);

        void onBreathStore(boolean bl);

        void onHeartAverageStore(boolean bl);

        void onBreathAverageStore(boolean bl);

        void onGainStore(boolean bl);

        void onTurnOverStore(boolean bl);

        void onLeaveBedStore(boolean bl);

        void onRecordTimeStore(boolean bl);

        void onMonitorStore();

        void onMonitorLogStore();

        void onSaveDataFail(String msg);
    }

    interface IMainPresenter {
        void startWorking(BleDevice device);

        void monitorQuery();

        /**
         * Takes values and times as separate lists plus the monitor id, while the matching model
         * method accepts only a finished RequestBody, so these arguments must be turned into a
         * body before the model is called.
         */
        void heartStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void breathStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void heartAverageStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void breathAverageStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void gainStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void turnOverStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void leaveBedStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        /**
         * Unlike the other series, the source values here are strings, while the times stay
         * integers.
         */
        void recordTimeStore(List<String> listSource, List<Integer> listTime, int monitorId);

        void monitorLogStore(MonitorLogStoreParams params);

        void monitorStore(MonitorStoreParams params);

        void initSleepParameter(String zhanghao);

        void findBleUUID(BleDevice bleDevice);

        /**
         * Expects a UUID to be supplied; the view receives one from the lookup through onFindUUID.
         */
        void openNotity(BleDevice bleDevice, UUID uuid);

        /**
         * The model offers a separate write-specific lookup, getBleUUIDByWrite, whose result the
         * view receives through onFindUUIDbyWrite.
         */
        void sendCommand(BleDevice bleDevice, UUID uuid, byte[] data);

        void criterionBaseQuery();

        void suggestionBaseQuery();

        void commentBaseQuery();

        void weightStore(List<Integer> listSource, List<Integer> listTime, int monitorId);

        void weakBreathStore(List<Integer> listSource, List<Integer> listTime, int monitorId);
    }

    interface IMainModel extends BaseModel {
        /**
         * Returns the UUID directly, unlike the server methods, which hand back Retrofit calls.
         */
        UUID getBleUUID(BleDevice bleDevice);

        UUID getBleUUIDByWrite(BleDevice bleDevice);

        /**
         * Outcomes and incoming data arrive on the supplied FastBle notify callback, not as a
         * return value.
         */
        void openNotity(BleDevice bleDevice, UUID uuid, BleNotifyCallback callback);

        Call<ResponseBody> monitorQuery();

        Call<ResponseBody> breathStore(RequestBody body);

        Call<ResponseBody> heartStore(RequestBody body);

        Call<ResponseBody> gainStore(RequestBody body);

        Call<ResponseBody> heartAverageStore(RequestBody body);

        Call<ResponseBody> breathAverageStore(RequestBody body);

        Call<ResponseBody> turnOverStore(RequestBody body);

        Call<ResponseBody> leaveBedStore(RequestBody body);

        /**
         * Along with monitorStore, this takes a typed params object instead of a prebuilt
         * RequestBody.
         */
        Call<ResponseBody> monitorLogStore(@Body MonitorLogStoreParams params);

        Call<ResponseBody> recordTimeStore(RequestBody body);

        Call<ResponseBody> monitorStore(MonitorStoreParams params);

        /**
         * The write outcome is reported on the supplied FastBle write callback.
         */
        void sendCommand(BleDevice bleDevice, UUID uuid, byte[] msg, BleWriteCallback callback);

        Call<ResponseBody> criterionBaseQuery();

        Call<ResponseBody> suggestionBaseQuery();

        Call<ResponseBody> commentBaseQuery();

        Call<ResponseBody> weightStore(RequestBody body);

        Call<ResponseBody> weakBreathStore(RequestBody body);
    }
}
