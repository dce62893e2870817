// Stand-in for FastBle's com.clj.fastble.BleManager (the library is not in the registry here): the calls the app makes,
// done with Android's own Bluetooth LE API (BluetoothLeScanner, BluetoothDevice.connectGatt, BluetoothGatt).
// Every callback reaches the app on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();
    private static final long CONNECT_TIME_OUT = 10000;

    private final Map<String, Connection> connections = new HashMap<>();
    private Handler main;
    private Application context;
    private BluetoothAdapter adapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback scanCallback;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        main = new Handler(Looper.getMainLooper());
        connections.clear(); // once per process on a phone; each Robolectric test starts a new Application
        scanCallback = null;
        scanEnd = null;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle() {
        return adapter != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void enableBluetooth() {
        if (adapter != null) adapter.enable();
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public void scan(BleScanCallback callback) {
        BluetoothLeScanner leScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null || scanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        List<BleDevice> found = new ArrayList<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                String mac = result.getDevice().getAddress();
                for (BleDevice d : found) if (d.getMac().equals(mac)) return;
                BleDevice device = new BleDevice(result.getDevice());
                found.add(device);
                callback.onScanning(device); // scan results come on the main thread already
            }

            @Override
            public void onScanFailed(int errorCode) {
                cancelScan();
            }
        };
        scanEnd = () -> {
            leScanner.stopScan(scanCallback);
            scanCallback = null;
            scanEnd = null;
            callback.onScanFinished(found);
        };
        callback.onScanStarted(true);
        leScanner.startScan(scanCallback);
        if (scanRule.getScanTimeOut() > 0) main.postDelayed(scanEnd, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        Runnable end = scanEnd;
        if (end == null) return;
        main.removeCallbacks(end);
        end.run();
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        Connection c = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), c);
        callback.onStartConnect();
        c.gatt = bleDevice.getDevice().connectGatt(context, scanRule.isAutoConnect(), c,
                BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK, main); // GATT events on the main thread
        if (c.gatt == null) c.fail("connectGatt failed");
        else main.postDelayed(c.timeOut, CONNECT_TIME_OUT);
        return c.gatt;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection c = connections.get(bleDevice.getMac());
        if (c == null || c.gatt == null) return;
        c.activeDisconnect = true;
        c.gatt.disconnect();
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection c = connections.get(bleDevice.getMac());
        return c == null ? null : c.gatt;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connections.get(bleDevice.getMac());
        BluetoothGattCharacteristic ch = characteristic(c, uuidService, uuidNotify);
        BluetoothGattDescriptor cccd = ch == null ? null : ch.getDescriptor(CCCD);
        if (cccd == null || !c.gatt.setCharacteristicNotification(ch, true)) {
            main.post(() -> callback.onNotifyFailure(new BleException("notify characteristic not found or not notifiable")));
            return;
        }
        c.notifies.put(ch.getUuid(), callback);
        cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!c.gatt.writeDescriptor(cccd)) {
            c.notifies.remove(ch.getUuid());
            main.post(() -> callback.onNotifyFailure(new BleException("CCCD write not started")));
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection c = connections.get(bleDevice.getMac());
        BluetoothGattCharacteristic ch = characteristic(c, uuidService, uuidWrite);
        if (ch == null) {
            main.post(() -> callback.onWriteFailure(new BleException("write characteristic not found")));
            return;
        }
        c.writes.put(ch.getUuid(), callback);
        ch.setValue(data);
        // FastBle's write by default splits data longer than 20 bytes into packets and reports
        // each one. Here the whole array goes out in one writeCharacteristic, so onWriteSuccess
        // comes once, with current and total both 1.
        if (!c.gatt.writeCharacteristic(ch)) {
            c.writes.remove(ch.getUuid());
            main.post(() -> callback.onWriteFailure(new BleException("write not started")));
        }
    }

    private static BluetoothGattCharacteristic characteristic(Connection c, String service, String characteristic) {
        if (c == null || c.gatt == null || service == null || characteristic == null) return null;
        BluetoothGattService s = c.gatt.getService(UUID.fromString(service));
        return s == null ? null : s.getCharacteristic(UUID.fromString(characteristic));
    }

    /** One device's GATT link; the platform's callbacks are handed to the app on the main thread. */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleWriteCallback> writes = new HashMap<>();
        final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        BluetoothGatt gatt;
        boolean connected, activeDisconnect;
        final Runnable timeOut = () -> {
            gatt.close();
            fail("connect time-out");
        };

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void fail(String why) {
            main.removeCallbacks(timeOut);
            connections.remove(device.getMac(), this);
            main.post(() -> callback.onConnectFail(device, new BleException(why)));
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) g.disconnect();
                return;
            }
            if (newState != BluetoothProfile.STATE_DISCONNECTED) return;
            g.close();
            if (!connected) {
                fail("connection failed, gatt status " + status);
                return;
            }
            connections.remove(device.getMac(), this);
            main.post(() -> callback.onDisConnected(activeDisconnect, device, g, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                g.disconnect();
                return;
            }
            connected = true;
            main.removeCallbacks(timeOut);
            main.post(() -> callback.onConnectSuccess(device, g, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            BleWriteCallback cb = writes.remove(ch.getUuid());
            if (cb == null) return;
            byte[] data = ch.getValue();
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(1, 1, data);
                else cb.onWriteFailure(new BleException("write failed, gatt status " + status));
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            BleNotifyCallback cb = notifies.get(d.getCharacteristic().getUuid());
            if (cb == null || !CCCD.equals(d.getUuid())) return;
            if (status != BluetoothGatt.GATT_SUCCESS) notifies.remove(d.getCharacteristic().getUuid());
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess();
                else cb.onNotifyFailure(new BleException("CCCD write failed, gatt status " + status));
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            BleNotifyCallback cb = notifies.get(ch.getUuid());
            byte[] data = ch.getValue();
            if (cb != null) main.post(() -> cb.onCharacteristicChanged(data));
        }
    }
}
