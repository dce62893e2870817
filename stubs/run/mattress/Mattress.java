// Stand-in for the sleep-monitoring mattress, a Bluetooth LE peripheral that cannot be had here. For tests and runs only
// (test-scope source root, not part of the app). It lives in Robolectric's Bluetooth shadows: it advertises through
// ShadowBluetoothLeScanner, answers BluetoothDevice.connectGatt through ShadowBluetoothDevice's connection interceptor, and
// serves one GATT service through ShadowBluetoothGatt. It records every command the app writes, and once notifications are
// enabled it sends the lines the run gave it, one per notification and one per interval on the main looper, each as ASCII + "\r\n".
package mattress;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Mattress {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /** Takes the app's commands: PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE. */
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /** Sends the lines: PROPERTY_NOTIFY, with the CCCD descriptor. */
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String mac;
    private final List<String> lines;
    private final long intervalMs;
    private final List<String> commands = new ArrayList<>();
    private final Runnable sendNext = this::sendNext;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifyChar;
    private boolean notifying;
    private int sent;

    private Mattress(String mac, List<String> lines, long intervalMs) {
        this.mac = mac;
        this.lines = new ArrayList<>(lines);
        this.intervalMs = intervalMs;
    }

    /**
     * The mattress switches on and advertises under {@code name} with address {@code mac}: every scan from now on finds it,
     * and so does a scan already running. {@code lines} (e.g. "HR:72", "BR:16", "TO:1", "LB:1") are sent in order, one each
     * {@code intervalMs} on the main looper, while notifications are on; each line is sent once.
     * The phone of the run is given Bluetooth LE (Robolectric's package manager lists no FEATURE_BLUETOOTH_LE by default).
     */
    public static Mattress appear(String name, String mac, List<String> lines, long intervalMs) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Mattress mattress = new Mattress(mac, lines, intervalMs);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(mattress::accept);
        ScanResult advertisement = new ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(advertisement);
        for (ScanCallback running : scanner.getScanCallbacks()) {
            running.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
        }
        return mattress;
    }

    /** The commands written to the write characteristic, in arrival order, as ASCII strings (e.g. "TAOSE"). */
    public List<String> commands() {
        return new ArrayList<>(commands);
    }

    public boolean isNotifying() {
        return notifying;
    }

    /** The mattress drops the link (switched off, out of range): the app sees the connection go down. */
    public void disconnect() {
        if (gatt != null) shadowOf(gatt).notifyDisconnection(mac);
    }

    /** A phone opened a GATT connection to this mattress: serve the service and come up a moment later. */
    private void accept(BluetoothGatt connection) {
        ShadowBluetoothGatt shadowGatt = shadowOf(connection);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(notify);
        stop();
        gatt = connection;
        notifyChar = notify;
        app = shadowGatt.getGattCallback();
        // the shadow reports each GATT event to this callback; the mattress takes its part, then passes the event on
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) stop();
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                if (WRITE.equals(c.getUuid())) commands.add(new String(c.getValue(), StandardCharsets.US_ASCII));
                app.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                boolean on = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                app.onDescriptorWrite(g, d, status);
                if (!on) {
                    stop();
                } else if (!notifying) {
                    notifying = true;
                    main.postDelayed(sendNext, intervalMs);
                }
            }
        });
        main.post(() -> shadowGatt.notifyConnection(mac));
    }

    private void sendNext() {
        if (!notifying || sent >= lines.size()) return;
        byte[] value = (lines.get(sent++) + "\r\n").getBytes(StandardCharsets.US_ASCII);
        notifyChar.setValue(value);
        app.onCharacteristicChanged(gatt, notifyChar, value);
        main.postDelayed(sendNext, intervalMs);
    }

    private void stop() {
        notifying = false;
        main.removeCallbacks(sendNext);
    }
}
