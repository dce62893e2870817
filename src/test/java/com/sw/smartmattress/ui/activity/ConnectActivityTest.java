package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.R;
import com.sw.smartmattress.constant.ConfigConstant;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.ui.dialog.ConnectDialog;

import java.time.Duration;
import java.util.List;

import mattress.Mattress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The connect screen after a normal login, with the mattress stand-in in range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh", instrumentedPackages = {"com.sw.smartmattress.ui", "com.sw.smartmattress.util"})
public class ConnectActivityTest {
    static final String MAC = "C8:47:8C:10:2A:3B";
    private ActivityController<ConnectActivity> controller;
    private ConnectActivity activity;
    private RecyclerView devices;

    @Before
    public void openScreen() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the app's clock reads (instrumented) start at today, as on a phone
        // Location, scan and connect permissions are granted so the screen scans straight away;
        // some tests deny them again to reach the paths that ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Mattress.appear("SmartMattress", MAC, List.of(), 1000);
        controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        activity = controller.get();
        // Rows of this list are what item() searches.
        devices = activity.findViewById(R.id.rv_deives);
    }

    @Test
    public void theScanListsTheMattressByItsNameOnceAlsoAfterComingBack() {
        // Pausing and resuming scans again, and the row count of 1 shows the mattress is not
        // listed twice.
        controller.pause().resume();
        idleFor(0);
        assertEquals(1, devices.getChildCount());
        assertEquals("未连接", text(item("SmartMattress"), R.id.tv_item_devices_connect));
    }

    @Test
    public void comingBackWithoutLocationEmptiesTheListAndAsksForLocation() {
        idleFor(0);
        assertEquals(1, devices.getChildCount());
        // With location denied, the resumed screen clears the list and starts a UtilsTransActivity
        // to ask; answering that activity with a denial shows the GPS toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        controller.pause().resume();
        idleFor(0);
        assertEquals(0, devices.getChildCount());
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许GPS定位服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantingBluetoothWhenAskedTurnsItOn() {
        // A denied connect permission and a switched-off adapter make the new screen ask with
        // request code 2, and the grant answered on that code turns the adapter on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ConnectActivity screen = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void tappingTheMattressShowsTheLoadingDialogThenMarksItConnected() {
        item("SmartMattress").performClick();
        // The dialog fragment is only added once the pending transactions run, so this lets it be
        // looked up right after the tap.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(loading().getDialog().isShowing());
        idleFor(0);
        assertNull(loading());
        assertEquals("已连接", text(item("SmartMattress"), R.id.tv_item_devices_connect));
    }

    @Test
    public void tappingTheConnectedMattressAgainSaysItIsConnected() {
        connect();
        idleFor(1000);
        item("SmartMattress").performClick();
        assertEquals("设备已连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceThatNeverAnswersEndsTheLoadingAndSaysTheConnectionFailed() {
        // Lamp is a device that never answers, and only the shadow LE scanner reports it. It is
        // added while the screen is paused, so the scan started on resume finds it.
        BluetoothDevice lamp = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("EC:22:05:23:6E:50");
        shadowOf(lamp).setName("Lamp");
        controller.pause();
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(lamp, null, -70, 0));
        controller.resume();
        idleFor(0);
        item("Lamp").performClick();
        // Ten seconds of idling are enough for the attempt to fail: the dialog is closed, the
        // failure toast is shown and the row stays unconnected.
        idleFor(10000);
        assertNull(loading());
        assertEquals("设备连接失败", ShadowToast.getTextOfLatestToast());
        assertEquals("未连接", text(item("Lamp"), R.id.tv_item_devices_connect));
    }

    @Test
    public void sceneAndTaskListsKeepTheirEnglishEntriesForTheMonitorLog() {
        // Picks row 1 of the scene list and row 2 of the task list. The buttons show the Chinese
        // text, while MonitorLogStoreParams keeps the English value for the monitor log.
        pick(R.id.btn_scenes, "Scenes", 1);
        pick(R.id.btn_task, "Task", 2);
        assertEquals("医院", text(activity.getWindow().getDecorView(), R.id.btn_scenes));
        assertEquals("病后康复", text(activity.getWindow().getDecorView(), R.id.btn_task));
        assertEquals("Hospital", MonitorLogStoreParams.getsSurround());
        assertEquals("Rehabilitation", MonitorLogStoreParams.getsIntention());
    }

    @Test
    public void theSceneListSurvivesTurningThePhone() {
        click(R.id.btn_scenes);
        // Recreating rebuilds the activity, so activity must be read again from the controller.
        // The scene dialog comes back under its tag with the same list.
        controller.recreate();
        activity = controller.get();
        idleFor(0);
        ListView list = (ListView) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Scenes")).getView();
        assertEquals("医院", list.getAdapter().getItem(1));
    }

    @Test
    public void startAsksForTheMoodNoteThenOpensTheMainScreenWithTheDeviceAndTheNote() {
        connect();
        click(R.id.tv_head_continue);
        // Start opens the mood note dialog, tagged input, instead of leaving at once.
        DialogFragment note = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("input");
        TextView input = note.getDialog().findViewById(R.id.et_input);
        assertEquals("请输入睡前心情", input.getHint().toString());
        assertTrue(input.getWidth() > activity.getWindow().getDecorView().getWidth() / 2);  // the dialog is as wide as the screen
        input.setText("平静");
        // Committing the note starts MainActivity with the connected device and the note as
        // extras, clears the tourist flag and finishes this screen.
        note.getDialog().findViewById(R.id.btn_commit).performClick();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MAC, ((BleDevice) main.getParcelableExtra("bleDevice")).getMac());
        assertEquals("平静", main.getStringExtra("hint"));
        assertFalse(ConfigConstant.isTourist);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noHardwareOpensTheMainScreenAsATouristWithoutADevice() {
        // Skipping starts MainActivity with no device extra and sets the static tourist flag.
        click(R.id.tv_head_skip);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getParcelableExtra("bleDevice"));
        assertTrue(ConfigConstant.isTourist);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        assertTrue(activity.findViewById(R.id.iv_head_return).isShown());
        assertTrue(activity.findViewById(R.id.iv_head_return).getWidth() > 1);  // an ImageView is 1 px wide for a sizeless picture
        // The word beside the arrow is the second child of the arrow's parent.
        TextView word = (TextView) ((ViewGroup) activity.findViewById(R.id.iv_head_return).getParent()).getChildAt(1);
        assertEquals("返回", word.getText().toString());
        assertEquals("the word sits on the arrow", activity.findViewById(R.id.iv_head_return).getWidth(), word.getWidth());
        // Back only finishes the screen and starts nothing.
        click(R.id.iv_head_return);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Taps the mattress row and idles so the connection completes.
    private void connect() {
        item("SmartMattress").performClick();
        idleFor(0);
    }

    // Taps a view by id and runs the work the tap posted.
    private void click(int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
    }

    /** Opens a list dialog through its button and taps the row at position. */
    private void pick(int button, String tag, int position) {
        click(button);
        ListView list = (ListView) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        list.performItemClick(list.getChildAt(position), position, position);
        idleFor(0);
    }

    // The loading dialog of the connection, tagged with ConnectDialog's class name; it is null
    // once the dialog has been dismissed and removed.
    private DialogFragment loading() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ConnectDialog.class.getName());
    }

    /** The row of the device list that shows this name. */
    private View item(String name) {
        for (int i = 0; i < devices.getChildCount(); i++) {
            if (text(devices.getChildAt(i), R.id.tv_item_devices_name).equals(name)) return devices.getChildAt(i);
        }
        // Failing here, rather than returning null, names the missing device in the test failure.
        throw new AssertionError(name + " is not listed");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Advances Robolectric's main-looper clock by ms and runs the tasks that fall due; 0 runs only
    // those already due.
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
