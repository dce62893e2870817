package com.sw.smartmattress.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sw.smartmattress.constant.ProtocolConstant;
import com.sw.smartmattress.util.BleOperational;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mattress.Mattress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scan, connect, start commands and notifications through the app's models, FastBle stand-in and mattress stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MattressLinkTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void commandsReachTheMattressInOrderThenEachLineArrives() {
        Mattress mattress = Mattress.appear("SmartMattress", "EC:22:05:23:6E:4F", Arrays.asList("HR:72", "BR:16", "TO:1", "LB:1"), 1000);
        ConnectModelImpl connect = new ConnectModelImpl();
        assertTrue(connect.isSupportBle());
        List<BleDevice> found = new ArrayList<>();
        connect.startScanBle(new BleScanCallback() {
            @Override public void onScanStarted(boolean success) { events.add("started " + success); }
            @Override public void onScanning(BleDevice bleDevice) { found.add(bleDevice); }
            @Override public void onScanFinished(List<BleDevice> list) { events.add("finished " + list.size()); }
        });
        idleFor(0);
        assertEquals("SmartMattress EC:22:05:23:6E:4F", found.get(0).getName() + " " + found.get(0).getMac());

        BleDevice device = found.get(0);
        connect.startConnect(device, new BleGattCallback() {
            @Override public void onStartConnect() { events.add("connecting"); }
            @Override public void onConnectFail(BleDevice d, BleException e) { events.add("fail " + e.getDescription()); }
            @Override public void onConnectSuccess(BleDevice d, BluetoothGatt gatt, int status) { events.add("connected"); }
            @Override public void onDisConnected(boolean active, BleDevice d, BluetoothGatt gatt, int status) { events.add("gone " + active); }
        });
        idleFor(0);

        MainModelmpl main = new MainModelmpl();
        new BleOperational.Builder(main.getBleUUIDByWrite(device), device)
                .append(ProtocolConstant.TAOSE).append(ProtocolConstant.TAOSH).append(ProtocolConstant.TAOSF)
                .build(() -> events.add("written")).onStart();
        idleFor(0);
        assertEquals(Arrays.asList("TAOSE", "TAOSH", "TAOSF"), mattress.commands());

        main.openNotity(device, main.getBleUUID(device), new BleNotifyCallback() {
            @Override public void onNotifySuccess() { events.add("notifying"); }
            @Override public void onNotifyFailure(BleException e) { events.add("notify fail " + e.getDescription()); }
            @Override public void onCharacteristicChanged(byte[] data) { events.add(new String(data)); }
        });
        idleFor(2500);
        assertTrue(mattress.isNotifying());
        idleFor(180000);
        mattress.disconnect();
        idleFor(0);
        assertEquals(Arrays.asList("started true", "connecting", "connected", "written", "notifying",
                "HR:72\r\n", "BR:16\r\n", "TO:1\r\n", "LB:1\r\n", "finished 1", "gone false"), events);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
