/*
 * Wraps the FastBle BleManager singleton for the connection screen: it checks BLE support, scans
 * with a fixed rule and connects. Scan results reach the caller through its BleScanCallback, and a
 * BleDevice from those results is what startConnect takes.
 */
package com.sw.smartmattress.model;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.sw.smartmattress.contract.IConnectContract;

public class ConnectModelImpl implements IConnectContract.IConnectModel {
    @Override
    public boolean isSupportBle() {
        return BleManager.getInstance().isSupportBle();
    }

    @Override
    public void startScanBle(BleScanCallback scanCallback) {
        // The scan stops after 180000 ms, which is three minutes, and the rule sets autoConnect to
        // false.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setScanTimeOut(180000)
                .build();
        // The rule is installed on the shared manager before scan() is called, so this scan runs
        // with it.
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(scanCallback);
    }

    @Override
    public void startConnect(BleDevice bleDevice, BleGattCallback callback) {
        BleManager.getInstance().connect(bleDevice,callback);
    }
}
