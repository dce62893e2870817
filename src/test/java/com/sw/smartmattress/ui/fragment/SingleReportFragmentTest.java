/*
 * Saves two nights for user "1" into the Backend once, then has each test set the current user in
 * UserInfo and open the single report tab of MainActivity. The tests read texts and chart data
 * from the tab's view. openReport waits until the weight chart has data or the content is hidden,
 * so every test starts from a loaded or an empty report. The click helper idles the main looper
 * and then sleeps 300 ms, so consecutive taps are not swallowed as repeats. TimeFormat is
 * instrumented and replaced by ShadowTimeFormat for the whole class.
 */
package com.sw.smartmattress.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.Nights;
import com.sw.smartmattress.R;
import com.sw.smartmattress.ShadowTimeFormat;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The single report tab on two nights that the app saved (62 then 70 bpm). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sw.smartmattress.util.TimeFormat", shadows = ShadowTimeFormat.class)
public class SingleReportFragmentTest {
    /**
     * Static, so later tests sharing the class skip the reset and the save.
     */
    private static boolean sNightsSaved;
    /** The report tab's views (the real-time tab beside it has ids of the same names). */
    private View mReport;
    private MainActivity mMain;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void twoNights() {
        if (!sNightsSaved) {  // the tests only read them
            // Clears the Backend before saving, so the two nights get the numbers 1 and 2.
            Backend.reset();
            Nights.save("1", "zh", 62, 15);
            // Saved second, so this 70 bpm night is the latest, the one the tab opens on.
            Nights.save("1", "zh", 70, 17);
            sNightsSaved = true;
        }
    }

    @Test
    public void showsTheLatestNightWithItsCountsAndCharts() {
        openReport("1", "zh");
        assertEquals("zh | zh", text(R.id.tv_user_name));
        assertEquals("有效监测次数：2", text(R.id.tv_monitor_count));
        assertEquals("监测号：2（第2次）", text(R.id.tv_current_id_no));
        // The night runs past midnight, so start and end fall on different dates.
        assertEquals("2024-05-01@ 23:04:00 2024-05-02@ 00:08:00", text(R.id.tv_start_date) + " " + text(R.id.tv_start_time)
                + " " + text(R.id.tv_end_date) + " " + text(R.id.tv_end_time));
        assertEquals("心率数据：25条 呼吸数据：19条 翻身次数：13 离床次数：2 弱呼吸次数：2 体重数据：2", text(R.id.tv_heart_rate_status)
                + " " + text(R.id.tv_breathe_rate_status) + " " + text(R.id.tv_roll_over_count) + " " + text(R.id.tv_leave_bed_count)
                + " " + text(R.id.tv_weak_breath) + " " + text(R.id.tv_weight));
        LineChart heart = mReport.findViewById(R.id.lc_hr_chart);
        assertEquals(Nights.HEART_COUNT, heart.getData().getEntryCount());
        // The heart chart's highest value for the latest night.
        assertEquals(80, heart.getData().getYMax(), 0);
        assertTrue("x is the percentage of the night", heart.getData().getXMax() < 100);
        assertEquals(Nights.BREATH_COUNT, ((LineChart) mReport.findViewById(R.id.lc_br_chart)).getData().getEntryCount());
        for (int bars : new int[]{R.id.lc_to_chart, R.id.lc_lb_chart, R.id.bc_weak_chart, R.id.bc_weight_chart}) {
            assertEquals(51, ((BarChart) mReport.findViewById(bars)).getData().getEntryCount());  // 50 bins after a zero
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previousNextAndTheListMoveBetweenNights() {
        openReport("1", "zh");
        click(R.id.iv_next);
        assertEquals("这已经是最后一条监测了", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_last);
        // Moving back reloads the report, so the test waits for the earlier night's start time and
        // for its charts.
        Backend.await(() -> text(R.id.tv_start_time).equals("22:00:00") && chartLoaded(R.id.bc_weight_chart));
        assertEquals("监测号：1（第1次）", text(R.id.tv_current_id_no));
        // The earlier night's heart chart peaks lower, at 72.
        assertEquals(72, ((LineChart) mReport.findViewById(R.id.lc_hr_chart)).getData().getYMax(), 0);
        click(R.id.iv_last);
        assertEquals("这已经是第一条监测了", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_current_id_no);
        ListPopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        Drawable card = list.getBackground();
        // Given a 20 by 20 size, so look draws it at that size and compares it with a fully
        // transparent bitmap.
        card.setBounds(0, 0, 20, 20);
        assertFalse("the list stands out from the screen", look(card).sameAs(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        // Entry 1 of the list is night "2", so clicking it returns to the latest night.
        assertEquals("2", list.getListView().getAdapter().getItem(1));
        list.performItemClick(1);
        Backend.await(() -> text(R.id.tv_start_time).equals("23:04:00"));
        assertEquals("监测号：2（第2次）", text(R.id.tv_current_id_no));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theButtonShowsAndHidesTheCharts() {
        openReport("1", "zh");
        View charts = mReport.findViewById(R.id.ll_chart);
        assertEquals(View.GONE, charts.getVisibility());
        // Index 2 is the drawable on the right of the button's text.
        Bitmap hidden = look(((TextView) mReport.findViewById(R.id.btn_show_chart)).getCompoundDrawables()[2]);
        click(R.id.btn_show_chart);
        assertEquals(View.VISIBLE, charts.getVisibility());
        assertEquals("隐藏图表", text(R.id.btn_show_chart));
        // Its picture is compared as pixels, because the drawable instance may differ.
        assertFalse("its picture tells shown from hidden",
                hidden.sameAs(look(((TextView) mReport.findViewById(R.id.btn_show_chart)).getCompoundDrawables()[2])));
        click(R.id.btn_show_chart);
        assertEquals(View.GONE, charts.getVisibility());
        assertEquals("显示图表", text(R.id.btn_show_chart));
    }

    @Test
    public void aUserWithoutNightsSeesNoContent() {
        openReport("2", "alice");
        // User "2" has no saved night, so the tab only toasts and hides its content.
        assertEquals("单次报告数据量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mReport.findViewById(R.id.ll_content).getVisibility());
        assertFalse("no night to move to", mReport.findViewById(R.id.iv_next).isShown());
    }

    @Test
    public void aGranteeSeesTheReportOfTheUserWhoGrantedIt() throws Exception {
        Nights.shareWithAlice(1);
        openReport("2", "alice");
        assertEquals(View.GONE, mReport.findViewById(R.id.ll_content).getVisibility());
        // The header command opens the list of users who granted access, shown as the "select"
        // fragment.
        mMain.findViewById(R.id.tv_head_command).performClick();
        Backend.await(() -> mMain.getSupportFragmentManager().findFragmentByTag("select") != null);
        ListView users = (ListView) mMain.getSupportFragmentManager().findFragmentByTag("select").getView();
        assertEquals("授权用户名:          zh", users.getAdapter().getItem(0));
        // Choosing zh loads zh's report while alice stays the current user, as "alice | zh" below
        // shows.
        users.performItemClick(null, 0, 0);
        Backend.await(() -> chartLoaded(R.id.bc_weight_chart));
        assertEquals(View.VISIBLE, mReport.findViewById(R.id.ll_content).getVisibility());
        assertEquals("alice | zh 有效监测次数：2 监测号：2（第2次） 用户：zh", text(R.id.tv_user_name) + " " + text(R.id.tv_monitor_count)
                + " " + text(R.id.tv_current_id_no) + " " + text(R.id.tv_hr_user_name));
    }

    private void openReport(String userId, String userName) {
        // The user is set before the activity is built, because the tab loads that user's nights
        // when it opens.
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserName(userName);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(R.id.ll_single_report).performClick();
        // The fragment placed in the frame layout after the tab click.
        mReport = mMain.getSupportFragmentManager().findFragmentById(R.id.framelayout).getView();
        // Either outcome ends the wait: the weight chart has data, or the content is hidden for
        // lack of nights.
        Backend.await(() -> chartLoaded(R.id.bc_weight_chart) || mReport.findViewById(R.id.ll_content).getVisibility() == View.GONE);
    }

    /** What the picture draws, at its bounds or else its own size (a sizeless picture throws). */
    private static Bitmap look(Drawable picture) {
        if (picture.getBounds().isEmpty()) {
            picture.setBounds(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(picture.getBounds().width(), picture.getBounds().height(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    private boolean chartLoaded(int id) {
        // The chart has no data until the report's load sets it.
        return ((BarLineChartBase<?>) mReport.findViewById(id)).getData() != null;
    }

    private String text(int id) {
        return ((TextView) mReport.findViewById(id)).getText().toString();
    }

    /** A user's tap: ButterKnife's debounce clears on the main looper, the fragment's own one after 300 ms. */
    private void click(int id) {
        mReport.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // A real sleep, so the 300 ms pass on the wall clock as well.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
