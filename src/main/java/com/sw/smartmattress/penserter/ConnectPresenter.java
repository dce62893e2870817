/*
 * Bridges Bluetooth LE scanning and connecting between the connect screen and ConnectModelImpl.
 * The view calls isSupportBle, startScanBle and startConnect, and the presenter hands scan and
 * connect requests to the model together with two fixed callback objects. The model's BLE events
 * come back through those callbacks and are turned into view calls. Each request and callback
 * checks isAttachView() before touching mView.
 */
package com.sw.smartmattress.penserter;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.contract.IConnectContract;
import com.sw.smartmattress.manager.ActivityController;
import com.sw.smartmattress.model.ConnectModelImpl;

import java.util.List;

public class ConnectPresenter extends BasePresenter<IConnectContract.IConnectView, ConnectModelImpl> implements IConnectContract.IConnectPresenter {

    /**
     * One scan callback object is shared by every scan. The final result list is not passed on,
     * because the view receives devices one at a time through onScaning.
     */
    private BleScanCallback bleScanCallback = new BleScanCallback() {
        @Override
        public void onScanStarted(boolean success) {
            if (isAttachView()) {
                mView.onScanStart();
            }
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            if (isAttachView()) {
                mView.onScaning(bleDevice);
            }
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            if (isAttachView()) {
                mView.onScanFinished();
            }
        }
    };

    /**
     * The start of a connection shows the loading state. Failure and success both hide it before
     * reporting, so the indicator is cleared on either outcome.
     */
    private BleGattCallback bleGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            if (isAttachView()) {
                mView.onShowLoading();
            }
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            if (isAttachView()) {
                mView.onHideLoading();
                mView.onConnectFail();
            }
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            if (isAttachView()) {
                mView.onHideLoading();
                mView.onConnectSuccess(bleDevice);
            }
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            // This runs before the attach check and without reading isActiveDisConnected. It
            // therefore happens on every disconnect, even when no view is attached.
            ActivityController.finisMainActivity();
            if (isAttachView()) {
                mView.onDisConnect();
            }
        }
    };

    @Override
    protected ConnectModelImpl createModel() {
        return new ConnectModelImpl();
    }

    @Override
    public void isSupportBle() {
        if (!isAttachView()) {
            return;
        }

        mView.isSupportBle(mModel.isSupportBle());
    }

    @Override
    public void startScanBle() {
        if (isAttachView()) {
            mModel.startScanBle(bleScanCallback);
        }
    }

    @Override
    public void startConnect(BleDevice bleDevice) {
        if (isAttachView()) {
            mModel.startConnect(bleDevice, bleGattCallback);
        }
    }
}
