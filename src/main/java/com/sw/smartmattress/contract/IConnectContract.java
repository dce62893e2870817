/*
 * Splits the device-connection screen into three roles: the presenter asks to check BLE support,
 * scan and connect, the model does the work through FastBle callbacks, and the view gets the scan,
 * connection and support events.
 */
package com.sw.smartmattress.contract;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.base.BaseModel;
import com.sw.smartmattress.base.BaseView;

public interface IConnectContract {
    interface IConnectView extends BaseView {
        void onScanStart();

        void onScaning(BleDevice bleDevice);

        void onScanFinished();

        void onConnectSuccess(BleDevice device);

        void onConnectFail();

        void onDisConnect();

        void isSupportBle(boolean bl);
    }

    interface IConnectPresenter {
        void startScanBle();

        void startConnect(BleDevice bleDevice);

        void isSupportBle();
    }

    /**
     * Scan and connect take FastBle callbacks, so their results come back through those callbacks
     * rather than as return values.
     */
    interface IConnectModel extends BaseModel {
        boolean isSupportBle();

        void startScanBle(BleScanCallback callback);

        void startConnect(BleDevice bleDevice, BleGattCallback gattCallback);
    }
}
