/*
 * Backs the main monitoring screen with two kinds of work: BLE access to the connected device and
 * Retrofit calls that upload or fetch monitoring data. The two GATT scans pick a notify
 * characteristic and a write characteristic from the device's discovered services. The resulting
 * UUID holders are then passed to openNotity to receive data and to sendCommand to write bytes, so
 * discovery has to come first. Each network method gets the service from RetrofitManager and
 * returns an unexecuted Call.
 */
package com.sw.smartmattress.model;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.bean.UUID;
import com.sw.smartmattress.contract.IMainContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.params.MonitorStoreParams;
import com.sw.smartmattress.util.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MainModelmpl implements IMainContract.IMainModel {

    /**
     * 从获取的服务与特征中提取UUID
     */
    @Override
    public UUID getBleUUID(BleDevice bleDevice) {
        // The services come from the device's BluetoothGatt, so the device must already be
        // connected. An empty service list skips both loops and returns a UUID whose setters were
        // never called.
        List<BluetoothGattService> serviceList =BleManager.getInstance().getBluetoothGatt(bleDevice).getServices();
        UUID uuid=new UUID();
        for (BluetoothGattService service : serviceList) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // A nonzero AND with PROPERTY_NOTIFY marks a notifying characteristic. The search
                // takes the first match in service order, then in characteristic order, so a
                // device with notify characteristics in its first and third services yields the
                // one in the first.
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0){
                    uuid.setUuid_service(service.getUuid().toString());
                    uuid.setUuid_characteristic(characteristic.getUuid().toString());
                    return uuid;
                }
            }
        }
        // This line is reached only when no characteristic can notify, and the caller then gets a
        // UUID with both fields unset.
        return uuid;
    }

    @Override
    public UUID getBleUUIDByWrite(BleDevice bleDevice) {
        List<BluetoothGattService> serviceList =BleManager.getInstance().getBluetoothGatt(bleDevice).getServices();
        UUID uuid=new UUID();
        for (BluetoothGattService service : serviceList) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // Properties of 0x0C (WRITE 0x08 plus WRITE_NO_RESPONSE 0x04) pass the mask test.
                // A characteristic with only 0x08 masks to 0x08, which is not 0x0C, so it is
                // skipped.
                int charaProp = characteristic.getProperties();
                //须同时支持 writeWithoutResponse 和 Write
                if ((charaProp & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE))
                        == (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
                    uuid.setUuid_service(service.getUuid().toString());
                    uuid.setUuid_characteristic(characteristic.getUuid().toString());
                    // The search uses the same first-match order as getBleUUID, and a device with
                    // no match falls through to an unset UUID below.
                    return uuid;
                }
            }
        }
        return uuid;
    }

    @Override
    public void openNotity(BleDevice bleDevice, UUID uuid, BleNotifyCallback bleNotifyCallback) {
        // The service and characteristic strings come from uuid, so passing the result of
        // getBleUUID subscribes to the notify characteristic found there. Incoming data arrives on
        // bleNotifyCallback.
        BleManager.getInstance().notify(bleDevice,uuid.getUuid_service(),uuid.getUuid_characteristic(),bleNotifyCallback);
    }

    @Override
    public void sendCommand(BleDevice bleDevice, UUID uuid, byte[] data, BleWriteCallback bleWriteCallback) {
        // Writes data to the characteristic named in uuid. With the result of getBleUUIDByWrite,
        // the target supports both write types, and the outcome is reported to bleWriteCallback.
        BleManager.getInstance().write(bleDevice,uuid.getUuid_service(),uuid.getUuid_characteristic(),data,bleWriteCallback);
    }

    @Override
    public Call<ResponseBody> monitorQuery() {
        return RetrofitManager.getInstance().create().monitorQuery();
    }

    @Override
    public Call<ResponseBody> monitorLogStore(MonitorLogStoreParams monitorLogStoreParams) {
        // JsonUtils.toMap flattens the params object into a map before it is handed to the
        // service. The RequestBody methods below pass a prebuilt body straight through instead.
        return RetrofitManager.getInstance().create().monitorLogStore(JsonUtils.toMap(monitorLogStoreParams));
    }

    @Override
    public Call<ResponseBody> monitorStore(MonitorStoreParams monitorStoreParams) {
        return RetrofitManager.getInstance().create().monitorStore(JsonUtils.toMap(monitorStoreParams));
    }

    /**
     * These store methods forward a body the caller has already encoded, so the content type and
     * format are set by whoever builds the RequestBody.
     */
    @Override
    public Call<ResponseBody> heartStore(RequestBody body) {
        return RetrofitManager.getInstance().create().heartStore(body);
    }

    @Override
    public Call<ResponseBody> breathStore(RequestBody body) {
        return RetrofitManager.getInstance().create().breathStore(body);
    }

    @Override
    public Call<ResponseBody> turnOverStore(RequestBody body) {
        return RetrofitManager.getInstance().create().turnOverStore(body);
    }

    @Override
    public Call<ResponseBody> leaveBedStore(RequestBody body) {
        return RetrofitManager.getInstance().create().leaveBedStore(body);
    }

    @Override
    public Call<ResponseBody> heartAverageStore(RequestBody body) {
        return RetrofitManager.getInstance().create().heartAverageStore(body);
    }

    @Override
    public Call<ResponseBody> breathAverageStore(RequestBody body) {
        return RetrofitManager.getInstance().create().breathAverageStore(body);
    }

    @Override
    public Call<ResponseBody> recordTimeStore(RequestBody body) {
        return RetrofitManager.getInstance().create().recordTimeStore(body);
    }

    @Override
    public Call<ResponseBody> gainStore(RequestBody body) {
        return RetrofitManager.getInstance().create().gainStore(body);
    }

    /**
     * The three base queries take no arguments and return the raw ResponseBody, leaving parsing to
     * the caller.
     */
    @Override
    public Call<ResponseBody> criterionBaseQuery() {
        return RetrofitManager.getInstance().create().criterionBaseQuery();
    }

    @Override
    public Call<ResponseBody> suggestionBaseQuery() {
        return RetrofitManager.getInstance().create().suggestionBaseQuery();
    }

    @Override
    public Call<ResponseBody> commentBaseQuery() {
        return RetrofitManager.getInstance().create().commentBaseQuery();
    }

    @Override
    public Call<ResponseBody> weakBreathStore(RequestBody body) {
        return RetrofitManager.getInstance().create().weakBreathStore(body);
    }

    @Override
    public Call<ResponseBody> weightStore(RequestBody body) {
        return RetrofitManager.getInstance().create().weightStore(body);
    }

}
