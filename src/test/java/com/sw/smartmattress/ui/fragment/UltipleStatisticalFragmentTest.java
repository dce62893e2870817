/*
 * Saves two nights for user "1" and evaluates both through SleepActivity, once for all tests. Each
 * test then sets the current user, opens the statistics tab of MainActivity, and compares
 * averages, totals and charts across the two nights. Evaluation first needs the single report tab:
 * evaluate waits for the report's charts, taps the evaluation and builds the activity that tap
 * starts. It then waits until the evaluated rows are stored in the "sleep_pattern" and "circadian"
 * tables. The routine test follows the tab into DailyRoutineActivity, and the grantee test checks
 * which user's data that screen is started with.
 */
package com.sw.smartmattress.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.Nights;
import com.sw.smartmattress.R;
import com.sw.smartmattress.ShadowTimeFormat;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.ui.activity.DailyRoutineActivity;
import com.sw.smartmattress.ui.activity.MainActivity;
import com.sw.smartmattress.ui.activity.SleepActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The statistics tab and the daily routine on two nights that the app saved and evaluated (62 then 70 bpm). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sw.smartmattress.util.TimeFormat", shadows = ShadowTimeFormat.class)
public class UltipleStatisticalFragmentTest {
    /**
     * Static, so the costly evaluation runs once for tests sharing the class.
     */
    private static boolean sNightsEvaluated;
    private MainActivity mMain;
    private View mTab;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void twoEvaluatedNights() throws InterruptedException {
        if (sNightsEvaluated) {  // the tests only read them
            return;
        }
        Backend.reset();
        Nights.save("1", "zh", 62, 15);
        Nights.save("1", "zh", 70, 17);
        // The report opens on the latest night, so that one is evaluated first.
        showTab(R.id.ll_single_report);
        evaluate(1);
        // Moves to the earlier night, and the test waits for its start time before evaluating it.
        tap(R.id.iv_last);
        Backend.await(() -> ((TextView) mTab.findViewById(R.id.tv_start_time)).getText().toString().equals("22:00:00"));
        // Counts are cumulative: after the second evaluation, each table must hold two such rows.
        evaluate(2);
        sNightsEvaluated = true;
    }

    @Test
    public void showsAveragesAndTotalsOverTheNights() {
        showStatistics("1", "zh", 2);
        assertEquals("授权用户", ((TextView) mMain.findViewById(R.id.tv_head_command)).getText().toString());
        // The heart and breath averages are those of the two saved nights: (62 + 70) / 2 = 66 and
        // (15 + 17) / 2 = 16.
        assertEquals("zh zh 73 78% 66 16", text(R.id.tv_user_name) + " " + text(R.id.tv_viewing_username) + " "
                + text(R.id.tv_average_score) + " " + text(R.id.tv_average_rate) + " " + text(R.id.tv_avg_heart_rate) + " "
                + text(R.id.tv_avg_breath_rate));
        assertEquals("2h 0m 0s 0h 28m 0s 1h 12m 0s 26 4 4 4", text(R.id.tv_total_time_in_bed) + " " + text(R.id.tv_light_sleep_time)
                + " " + text(R.id.tv_deep_sleep_time) + " " + text(R.id.tv_turn_over_count) + " " + text(R.id.leave_bed_count) + " "
                + text(R.id.tv_count_weak_breath) + " " + text(R.id.tv_count_weight));
        assertEquals("用户：zh 有效监测次数：2", text(R.id.tv_rate_name) + " " + text(R.id.tv_rate_id));
        LineChart rates = mTab.findViewById(R.id.lc_rate_chart);
        assertEquals(2, rates.getData().getDataSets().size());
        // Data set 0 holds the heart rates and set 1 the second values given to Nights.save; index
        // 1 is the later night, with 70 and 17.
        assertEquals(70, rates.getData().getDataSets().get(0).getValues().get(1).getY(), 0);
        assertEquals(17, rates.getData().getDataSets().get(1).getValues().get(1).getY(), 0);
    }

    @Test
    public void theDailyRoutineShowsTheCircadianAverages() {
        showStatistics("1", "zh", 2);
        mTab.findViewById(R.id.fl_daily_routine).performClick();
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        // Built with the started intent, so the routine screen gets the user the tab passed.
        DailyRoutineActivity routine = Robolectric.buildActivity(DailyRoutineActivity.class, intent).setup().get();
        TextView amplitude = routine.findViewById(R.id.tv_avg_day_night_amplitude);
        // The amplitude fills in after a backend reply.
        Backend.await(() -> amplitude.getText().length() > 0);
        assertEquals("平均昼夜振幅：10", amplitude.getText().toString());
        assertEquals("zh zh 监测次数：2", ((TextView) routine.findViewById(R.id.tv_user_name)).getText() + " "
                + ((TextView) routine.findViewById(R.id.tv_viewing_username)).getText() + " "
                + ((TextView) routine.findViewById(R.id.tv_monitor_count)).getText());
        ViewGroup parent = (ViewGroup) amplitude.getParent();  // the two bound views above it (binding_1, binding_2)
        // The two text views just before the amplitude in its parent, found by position.
        assertEquals("用户：zh 有效监测次数：2", ((TextView) parent.getChildAt(parent.indexOfChild(amplitude) - 2)).getText() + " "
                + ((TextView) parent.getChildAt(parent.indexOfChild(amplitude) - 1)).getText());
        LineChart amplitudes = routine.findViewById(R.id.lc_circadian_amplitude);
        assertEquals(2, amplitudes.getData().getEntryCount());
        // The left axis's first limit line marks the average amplitude of 10.
        assertEquals(10, amplitudes.getAxisLeft().getLimitLines().get(0).getLimit(), 0);
    }

    @Test
    public void aGranteeSeesTheStatisticsOfTheUserWhoGrantedThem() throws Exception {
        Nights.shareWithAlice(2);
        // alice has no nights of her own, so her count shows 0 until a granting user is chosen.
        showStatistics("2", "alice", 0);
        mMain.findViewById(R.id.tv_head_command).performClick();
        Backend.await(() -> mMain.getSupportFragmentManager().findFragmentByTag("select") != null);
        ((ListView) mMain.getSupportFragmentManager().findFragmentByTag("select").getView()).performItemClick(null, 0, 0);
        // Choosing zh in the list loads zh's two nights.
        Backend.await(() -> text(R.id.tv_monitor_count).equals("监测次数：2"));
        assertEquals("alice zh 66", text(R.id.tv_user_name) + " " + text(R.id.tv_viewing_username) + " " + text(R.id.tv_avg_heart_rate));
        mTab.findViewById(R.id.fl_daily_routine).performClick();
        Intent intent = shadowOf(mMain).getNextStartedActivity();
        // The routine screen is started for zh, the user who granted access, not for alice.
        assertEquals("1 zh", intent.getStringExtra("userId") + " " + intent.getStringExtra("userName"));
    }

    private void showStatistics(String userId, String userName, int nights) {
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserName(userName);
        showTab(R.id.ll_ultiple_statistical);
        // Waits until the tab shows the expected night count, so its other fields are loaded.
        Backend.await(() -> text(R.id.tv_monitor_count).equals("监测次数：" + nights));
    }

    /** Opens the evaluation of the report's night, which stores the night's sleep pattern and circadian rows. */
    private void evaluate(int patterns) throws InterruptedException {
        // The weight chart's data means the report has loaded, so the evaluation acts on the shown
        // night.
        Backend.await(() -> ((BarLineChartBase<?>) mTab.findViewById(R.id.bc_weight_chart)).getData() != null);
        tap(R.id.fl_single_report);
        Robolectric.buildActivity(SleepActivity.class, shadowOf(mMain).getNextStartedActivity()).setup();
        Backend.await(() -> Backend.start().table("sleep_pattern").size() == patterns
                && Backend.start().table("circadian").stream().filter(row -> !row.get("CircadianAmplitude").equals("0")).count() == patterns);
    }

    /** The report takes no second tap within 300 ms; ButterKnife's debounce clears on the main looper. */
    private void tap(int id) throws InterruptedException {
        // The sleep comes before the tap, so it also spaces this tap from any earlier one.
        Thread.sleep(300);
        mTab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showTab(int tab) {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(tab).performClick();
        mTab = mMain.getSupportFragmentManager().findFragmentById(R.id.framelayout).getView();
    }

    private String text(int id) {
        return ((TextView) mTab.findViewById(id)).getText().toString();
    }
}
