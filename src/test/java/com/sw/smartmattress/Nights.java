package com.sw.smartmattress;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.contract.IConnectContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.penserter.ConnectPresenter;
import com.sw.smartmattress.ui.activity.MainActivity;
import com.sw.smartmattress.viewModel.AuthorityManagerViewModel;

import java.io.IOException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mattress.Mattress;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Nights saved as the app saves them: the mattress stand-in streams a night to MainActivity, one line a minute, then the
 * head bar's "保存". Needs ShadowTimeFormat (see there) so that the minutes pass for the app.
 */
public final class Nights {
    /**
     * HR/BR readings (HR- and HR+ 10 below and above the rest, while falling asleep), W a weak breath (BR:0), G a weight,
     * LB a bed exit. Gaps between turn-overs (TO), in minutes: 1 2 (awake) 3 4 4 (light) 7 8 6 (deep) 3 (light) 7 8 (deep)
     * 2 (awake); the night ends on a bed exit 4 minutes later.
     */
    private static final String NIGHT = "HR- BR TO TO HR+ TO HR BR TO HR BR W TO HR BR G TO HR BR HR BR LB HR TO HR BR HR BR HR BR HR TO "
            + "HR BR W HR BR TO HR BR TO HR G HR BR HR BR TO HR BR HR BR HR BR HR TO HR TO HR BR HR BR LB";
    /**
     * These count the lines of NIGHT. HR, HR- and HR+ make 25 and BR makes 19; W is sent as BR:0
     * and is not counted in BREATH_COUNT. TO makes 13. The 63 lines at one a minute make MINUTES.
     * Change them together with NIGHT.
     */
    public static final int HEART_COUNT = 25;
    public static final int BREATH_COUNT = 19;
    public static final int TURN_OVER_COUNT = 13;
    public static final int MINUTES = 63;
    private static int sMattress;

    private Nights() {
    }

    /** Saves one night of the user (who is logged in from then on) with the given (average) heart and breath rates. */
    public static void save(String userId, String userName, int heartRate, int breathRate) {
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserName(userName);
        List<String> lines = new ArrayList<>();
        for (String item : NIGHT.split(" ")) {
            // TO and LB fall through to the last branch as "TO:1" and "LB:1". With heartRate 70,
            // HR- gives "HR:60" and HR+ gives "HR:80".
            lines.add(item.equals("HR") ? "HR:" + heartRate : item.equals("HR-") ? "HR:" + (heartRate - 10)
                    : item.equals("HR+") ? "HR:" + (heartRate + 10) : item.equals("BR") ? "BR:" + breathRate
                    : item.equals("W") ? "BR:0" : item.equals("G") ? "G:60" : item + ":1");
        }
        // Each save in a sandbox gets its own mattress address, ending in 10, 11, 12 and so on.
        // The address stays two digits only while fewer than 90 nights are saved.
        String mac = "EC:22:05:23:6E:" + (10 + sMattress++);
        // 60_000 ms between lines makes the one line a minute that MINUTES is based on.
        Mattress.appear("SmartMattress", mac, lines, 60_000);
        BleDevice device = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        ConnectPresenter connect = new ConnectPresenter();
        // The presenter needs an attached view. Its callbacks are recorded into a list that nobody
        // reads.
        connect.attachView(Backend.recorder(IConnectContract.IConnectView.class, new ArrayList<>()));
        connect.startConnect(device);
        // This runs the connect work already posted to the main looper before MainActivity is
        // built with the device.
        idle(Duration.ZERO);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("bleDevice", device).putExtra("hint", "平静");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(Duration.ZERO);
        main.pause().stop();  // the phone sleeps through the night
        // One minute more than the night's lines, so the final bed exit has been streamed before
        // saving.
        idle(Duration.ofMinutes(MINUTES + 1));
        main.restart().resume();
        // The row count is taken before the click, so the wait below ends on a new row rather than
        // on rows from earlier saves.
        int saved = Backend.start().table("monitor_log").size();
        main.get().findViewById(R.id.tv_head_command).performClick();
        Backend.await(() -> Backend.start().table("monitor_log").size() > saved);
        main.pause().stop().destroy();
    }

    /**
     * zh (user 1, who has the nights) grants alice, registered as user 2, one access level through the app's own
     * AuthorityManagerViewModel: the first of the stand-in's levels (1) is the single report, the second (2) the statistics.
     */
    public static void shareWithAlice(int level) throws IOException {
        Map<String, String> alice = new HashMap<>();
        alice.put("UserID", "2");
        alice.put("UserNm", "alice");
        // execute() is synchronous, so alice is stored before the grant is made.
        RetrofitManager.getInstance().create().registerStore(alice).execute();
        UserInfo.getInstance().setUserId("1");
        UserInfo.getInstance().setUserName("zh");
        AuthorityManagerViewModel grant = new AuthorityManagerViewModel();
        grant.getAccessBaseQuery();
        Backend.await(() -> grant.accessBaseQuerysOb.getValue() != null);
        grant.accessBaseQueryOb.setValue(grant.accessBaseQuerysOb.getValue().get(level - 1));
        grant.commit("alice");
        // This only checks that authorize is non-empty. A second grant without a reset would
        // return at once.
        Backend.await(() -> !Backend.start().table("authorize").isEmpty());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
