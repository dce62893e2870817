/*
 * Drives a monitored night end to end under Robolectric. Each test logs in through the real login
 * screen, sets the night up on the connect screen, and then checks three things: what MainActivity
 * shows, which commands the mattress received, and which rows the backend holds. startNight chains
 * login, pick and idleFor, and leaves the opened screen and the mattress in the fields the tests
 * read. Time moves only when idleFor advances the main looper, so each test's idle total decides
 * how many of the mattress's one-per-second lines have arrived. Server work is waited on with
 * Backend.await instead.
 */
package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;
import com.sw.smartmattress.constant.ConfigConstant;
import com.sw.smartmattress.util.SpUtils;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import mattress.Mattress;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A monitored night as the user runs it: login, connect to the mattress stand-in, live values, save to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh", instrumentedPackages = {"com.sw.smartmattress.ui", "com.sw.smartmattress.util"})
public class MainActivityTest {
    // Set by startNight; tests read the commands it received from the app and use it to
    // disconnect.
    private Mattress mattress;
    // The screen under test, opened by startNight or built directly from a guest login.
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        // Started once per class; the tests reach it again through Backend.start() to read tables
        // or refuse a path.
        Backend.start();
    }

    @Before
    public void setUp() {
        // Reset before each test, so the save test can expect MonitorID 1 and empty tables for the
        // night.
        Backend.reset();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the app's clock reads (instrumented) start at today
        SpUtils.allowUse();
        // Granted before any screen is built, since nothing here answers a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @Test
    public void liveValuesAndCountsFollowTheMattressLines() {
        // With 1000 ms spacing the seven lines arrive at about 1 s to 7 s after the mattress
        // starts sending.
        startNight("HR:72", "BR:16", "TO:1", "TO:1", "BR:0", "G:60", "LB:1");
        // Checked before any idling: these three commands go out while connecting and opening the
        // night, not in answer to the lines.
        assertEquals(List.of("TAOSE", "TAOSH", "TAOSF"), mattress.commands());
        // At 2.5 s only HR:72 and BR:16 have arrived, and the bed status already reads in bed.
        idleFor(2500);
        assertEquals("心率：72次/分", text(R.id.tv_heart_rate_status));
        assertEquals("呼吸率：16次/分", text(R.id.tv_breathe_rate_status));
        assertEquals("在床状态：在床", text(R.id.tv_bed_status));
        // At 7.5 s in total all lines are in: the two TO:1 lines make two roll-overs, BR:0 counts
        // as weak breathing, G:60 as heavy, and LB:1 as leaving bed.
        idleFor(5000);
        assertEquals("翻身次数：2", text(R.id.tv_roll_over_count));
        assertEquals("弱呼吸次数：1", text(R.id.tv_weak_breathing));
        assertEquals("重物次数：1", text(R.id.tv_heavy));
        assertEquals("离床次数：1", text(R.id.tv_leave_bed_count));
        assertEquals("在床状态：离床", text(R.id.tv_bed_status));
        assertTrue(text(R.id.tv_start_time).matches("\\d{4}-\\d\\d-\\d\\d @ \\d\\d:\\d\\d:\\d\\d"));
        // The duration shows whole seconds: 7.5 s of looper time reads as 7s.
        assertEquals("7s", text(R.id.tv_duration));
    }

    @Test
    public void theChartShowsHeartRateOrBreathingAsChosen() {
        // HR and BR lines alternate at 1 s to 4 s, so each chart gets two readings.
        startNight("HR:72", "BR:16", "HR:70", "BR:15");
        idleFor(4500);
        main.findViewById(R.id.ll_breathing_rate_figure).performClick();
        // Zero idling runs only what the click posted, without letting more lines arrive.
        idleFor(0);
        assertEquals("呼吸率图", text(R.id.tv_chart_title));
        // The chart starts with a 0 point ahead of the two readings.
        assertEquals(List.of(0f, 16f, 15f), chartValues());
        main.findViewById(R.id.ll_heart_rate_chart).performClick();
        idleFor(0);
        assertEquals("心率图", text(R.id.tv_chart_title));
        assertEquals(List.of(0f, 72f, 70f), chartValues());
    }

    @Test
    public void savingStoresTheNightItsSeriesAndItsLogOnTheServer() {
        startNight("HR:72", "BR:16", "TO:1", "BR:0", "G:60", "LB:1", "HR:70");
        // At 7.5 s all seven lines are in before saving.
        idleFor(7500);
        save();
        // The store requests go to the server, so the test waits on the success toast instead of
        // on looper time.
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> night = Backend.start().table("monitor").get(0);
        // countBreath is 1 because BR:0 counts as weak breathing, not as a breath reading;
        // countHeart is 2 from HR:72 and HR:70.
        assertEquals("1 1 2 1 1 1 1 1 平静", String.join(" ", night.get("MonitorID"), night.get("UserID"), night.get("countHeart"),
                night.get("countBreath"), night.get("countFlounder"), night.get("countWeakBreath"), night.get("countWeight"),
                night.get("countLeave"), night.get("MonitorNote")));
        // Each series row reads value@time, with time in seconds after the start: HR:72 came at 1
        // s and HR:70 at 7 s.
        assertEquals("72@1 70@7", series("heart", "HeartRateValue", "HeartTime"));
        assertEquals("16@2", series("breath", "BreathRateValue", "BreathTime"));
        // Marks are stored per table, not taken from the line: TO:1 is kept as 2, BR:0 as 3, G:60
        // as 4, and LB:1 as 1.
        assertEquals("2@3", series("turnover", "TurnOverMark", "TurnOverTime"));
        assertEquals("3@4", series("weakbreath", "WeakBreathMark", "WeakBreathTime"));
        assertEquals("4@5", series("weight", "WeightMark", "WeightTime"));
        assertEquals("1@6", series("leavebed", "LeaveBedMark", "LeaveBedTime"));
        Map<String, String> log = Backend.start().table("monitor_log").get(0);
        // Surround and Intention are the English forms of the connect screen's picks at positions
        // 1 and 2; Location is the city the geocoder returned.
        assertEquals("1 Hospital Rehabilitation Shenzhen 平静", String.join(" ", log.get("MonitorID"), log.get("Surround"),
                log.get("Intention"), log.get("Location"), log.get("MonitorLogNote")));
        assertFalse(log.get("MobileIP").isEmpty());
        // HardwareIP holds the MAC of the mattress the app connected to.
        assertEquals(ConnectActivityTest.MAC, log.get("HardwareIP"));
        // A fourth TAOSE is sent once the night has been saved.
        assertEquals(List.of("TAOSE", "TAOSH", "TAOSF", "TAOSE"), mattress.commands());
        // The screen then shows the MonitorID the server gave the night.
        assertEquals("1", text(R.id.tv_motion_id));
    }

    @Test
    public void aNightTheServerRefusesIsReportedAndNotLogged() throws InterruptedException {
        startNight("HR:72");
        idleFor(1500);
        // Refused only after 1.5 s, so the single line is in and the failure comes from the store
        // itself.
        Backend.start().refuse("/MonitorStore");
        save();
        Backend.await(() -> "保存数据失败".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(300); // a log store sent anyway would have reached the server by now
        // Runs anything a late answer posted, so a later success toast would replace the failure
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存数据失败", ShadowToast.getTextOfLatestToast());
        // Neither the night nor its log gains a row.
        assertTrue(Backend.start().table("monitor").isEmpty());
        assertTrue(Backend.start().table("monitor_log").isEmpty());
        // No TAOSE follows a failed save.
        assertEquals(List.of("TAOSE", "TAOSH", "TAOSF"), mattress.commands());
    }

    @Test
    public void theMainScreenClosesWhenTheMattressDisconnects() {
        startNight("HR:72");
        idleFor(1500);
        mattress.disconnect();
        // Zero idling delivers the disconnect posted to the main looper.
        idleFor(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aGuestOpensTheRealTimeTabWithoutBluetoothAndWithoutSaving() {
        // No startNight here, so no mattress exists and MainActivity is built straight from the
        // guest login's intent.
        main = Robolectric.buildActivity(MainActivity.class, login(R.id.btn_visitor)).setup().get();
        // The static flag is set by the visitor button and stays set for the rest of the JVM
        // unless something clears it.
        assertTrue(ConfigConstant.isTourist);
        assertEquals("实时状态", text(R.id.tv_head_title));
        // The save command is hidden for guests.
        assertEquals(View.GONE, main.findViewById(R.id.tv_head_command).getVisibility());
        assertEquals("你好，zh", text(R.id.tv_user_name));
        // No readings have arrived, so the heart rate reads 0.
        assertEquals("心率：0次/分", text(R.id.tv_heart_rate_status));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChosenTabAndChartLookChosen() {
        main = Robolectric.buildActivity(MainActivity.class, login(R.id.btn_visitor)).setup().get();
        // The chosen tab's icon is drawn and compared pixel by pixel with an unchosen tab's icon.
        assertFalse("the chosen tab's picture differs", Screens.look(main.findViewById(R.id.iv_real_time_status))
                .sameAs(Screens.look(main.findViewById(R.id.iv_single_report))));
        main.findViewById(R.id.ll_breathing_rate_figure).performClick();
        View chosen = main.findViewById(R.id.view_breathing_rate_figure);
        // The chart row is two parents up from the chosen marker; the marker's colour must differ
        // from the row's.
        View row = (View) chosen.getParent().getParent();
        assertNotEquals(((ColorDrawable) row.getBackground()).getColor(), ((ColorDrawable) chosen.getBackground()).getColor());
        View arrow = main.findViewById(R.id.iv_head_return);
        // The view after the back arrow in its parent takes no width on this screen.
        assertEquals("no back arrow, no word of it", 0, ((ViewGroup) arrow.getParent()).getChildAt(1).getWidth());
    }

    /**
     * Logs in as "zh", sets up the night on the connect screen (the phone's last known place is Shenzhen; scene 医院, task 病后康复),
     * connects to a mattress that will send these lines, one a second, gives the mood note 平静 and opens the main screen.
     */
    private void startNight(String... lines) {
        mattress = Mattress.appear("SmartMattress", ConnectActivityTest.MAC, List.of(lines), 1000);
        // The location carries no coordinates; the city comes from the shadowed geocoder, not from
        // them.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known location so the connect screen's location
        // client finds one.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Not yet visible, so the geocoder can be shadowed before the screen asks it for a place.
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class, login(R.id.btn_login))
                .create().start().postCreate(null).resume();
        ConnectActivity connect = controller.get();
        Address city = new Address(Locale.ENGLISH);
        city.setLocality("Shenzhen");
        // The geocoder is a private field of the location client, reached by reflection so its
        // shadow answers with the Shenzhen address.
        shadowOf((Geocoder) ReflectionHelpers.getField(connect.mLocationClient, "mGeocoder")).setFromLocation(List.of(city));
        controller.visible();

        // Positions 1 and 2 in the scene and task lists.
        pick(connect, R.id.btn_scenes, "Scenes", 1);
        pick(connect, R.id.btn_task, "Task", 2);
        ((RecyclerView) connect.findViewById(R.id.rv_deives)).getChildAt(0).performClick();
        // Runs the device click's work before the continue button is pressed.
        idleFor(0);
        // Continue opens the note dialog, tagged "input".
        connect.findViewById(R.id.tv_head_continue).performClick();
        idleFor(0);
        DialogFragment note = (DialogFragment) connect.getSupportFragmentManager().findFragmentByTag("input");
        ((TextView) note.getDialog().findViewById(R.id.et_input)).setText("平静");
        // Committing the note starts MainActivity; its intent carries the night's setup.
        note.getDialog().findViewById(R.id.btn_commit).performClick();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(connect).getNextStartedActivity()).setup().get();
    }

    /** Logs in as "zh" on the login screen with the given button; returns the screen it opens. */
    private static Intent login(int button) {
        // A fresh login screen for each call.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_user_name)).setText("zh");
        ((TextView) login.findViewById(R.id.et_user_password)).setText("<GUEST_PASSWORD>");
        // Clicked before the chosen button, as the registration test also does before opening
        // registration.
        login.findViewById(R.id.iv_choice).performClick();
        idleFor(0);
        login.findViewById(button).performClick();
        // An array so the lambda can store the intent it finds.
        Intent[] next = new Intent[1];
        // Login answers through the server, so the started screen is polled for instead of idled
        // for.
        Backend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void pick(ConnectActivity connect, int button, String tag, int position) {
        // Opens the list dialog; its fragment is found by tag.
        connect.findViewById(button).performClick();
        idleFor(0);
        // The dialog fragment's view is the ListView itself.
        ListView list = (ListView) ((DialogFragment) connect.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        // The position is passed as both position and row id.
        list.performItemClick(list.getChildAt(position), position, position);
        idleFor(0);
    }

    private void save() {
        // The label is checked first, so a hidden or relabelled command fails the test here.
        TextView command = main.findViewById(R.id.tv_head_command);
        assertEquals("保存", command.getText().toString());
        command.performClick();
    }

    /** "value@time" of each row of a series table, in order. */
    private static String series(String table, String value, String time) {
        // Rows are joined in table order with spaces; an empty table gives an empty string.
        return Backend.start().table(table).stream().map(r -> r.get(value) + "@" + r.get(time)).collect(Collectors.joining(" "));
    }

    private List<Float> chartValues() {
        LineChart chart = main.findViewById(R.id.line_chart);
        // Only the first data set is read, the one the chosen chart shows.
        return chart.getLineData().getDataSets().get(0).getValues().stream().map(Entry::getY).collect(Collectors.toList());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms and runs what falls due; zero runs only what is
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
