/*
 * Seeds one saved night, opens MainActivity's single-report tab, and from the report opens
 * SleepActivity. The first test checks the evaluation's times, score, review and advice, and that
 * opening it twice stores the evaluation's rows only once. The second opens the measure, comment
 * and advice screens directly; the third drives SleepPresenter alone against extra readings.
 * TimeFormat is shadowed by ShadowTimeFormat in all of them.
 */
package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.Nights;
import com.sw.smartmattress.R;
import com.sw.smartmattress.ShadowTimeFormat;
import com.sw.smartmattress.contract.ISleepContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.net.RequestBodyUtil;
import com.sw.smartmattress.penserter.SleepPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The sleep evaluation of a night that the app saved, opened from the single report. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sw.smartmattress.util.TimeFormat", shadows = ShadowTimeFormat.class)
public class SleepActivityTest {
    private MainActivity mMain;
    private View mReport;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void aNightInTheReport() {
        Backend.reset();
        // Night 1 for the seeded user, with 62 and 15 reappearing below as the heart and breathing
        // means.
        Nights.save("1", "zh", 62, 15);
        // Built with no intent; the report reads the night from the server.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(R.id.ll_single_report).performClick();
        mReport = mMain.getSupportFragmentManager().findFragmentById(R.id.framelayout).getView();
        // The weight chart gets data last, so its data marks the report's requests as done.
        Backend.await(() -> ((BarLineChartBase<?>) mReport.findViewById(R.id.bc_weight_chart)).getData() != null);
    }

    @Test
    public void showsScoreTimesRatingAndSuggestionAndStoresTheNightsRowsOnce() throws InterruptedException {
        SleepActivity sleep = openEvaluation();
        // Waits until the evaluation has written both its criteria and its circadian row.
        Backend.await(() -> !Backend.start().table("criterion_main").isEmpty()
                && "10".equals(Backend.start().table("circadian").get(0).get("CircadianAmplitude")));
        assertEquals("在床总时间  1h 4m 0s", text(sleep, R.id.tv_total_time_in_bed));
        // Light 14 m plus deep 36 m make the 50 m of sleep; 50 of the 64 m in bed gives 78%
        // efficiency.
        assertEquals("0h 14m 0s 0h 36m 0s 0h 8m 30s 0h 2m 0s", text(sleep, R.id.tv_light_sleep_time) + " "
                + text(sleep, R.id.tv_deep_sleep_time) + " " + text(sleep, R.id.tv_sleep_occupy_time) + " " + text(sleep, R.id.tv_unsleep_time));
        assertEquals("74 78% 0h 50m 0s 62 P/M 15 P/M", text(sleep, R.id.tv_score_measure) + " " + text(sleep, R.id.tv_efficiency_measure)
                + " " + text(sleep, R.id.tv_sleep_time_measure) + " " + text(sleep, R.id.tv_average_heart_rate_measure)
                + " " + text(sleep, R.id.tv_average_breathing_rate_measure));
        assertEquals("得分74分 良", text(sleep, R.id.tv_score) + " " + text(sleep, R.id.tv_overall_rating));
        // Deductions of 3, 3, 10 and 10 total 26, and 100 minus 26 gives the score of 74.
        assertEquals("(1)上床时间-3，上床稍晚\n(2)离床次数-3，离床稍多\n(3)深睡时间-10，深睡不足\n(4)有效睡眠-10，睡眠严重不足\n",
                text(sleep, R.id.tv_review));
        assertEquals("建议22点前上床。\n睡前少饮水，减少起夜。\n深睡不足，注意规律作息和运动。\n睡眠严重不足，请尽快调整。\n睡眠质量良好，注意规律作息。",
                text(sleep, R.id.tv_suggestion));
        assertEquals(Nights.TURN_OVER_COUNT, ((LineChart) sleep.findViewById(R.id.lc_sleep_chart)).getData().getEntryCount());

        List<Map<String, String>> pattern = Backend.start().table("sleep_pattern");
        // ShallowTime 840 s and DeepTime 2160 s are the 14 m and 36 m shown above.
        assertEquals("74 78 3600 840 2160 62 15 2 13", String.join(" ", pattern.get(0).get("SleepScore"), pattern.get(0).get("Efficiency"),
                pattern.get(0).get("BedTime"), pattern.get(0).get("ShallowTime"), pattern.get(0).get("DeepTime"),
                pattern.get(0).get("HeartMean"), pattern.get(0).get("BreathMean"), pattern.get(0).get("countLeave"),
                pattern.get(0).get("countFlounder")));
        List<Map<String, String>> criteria = Backend.start().table("criterion_main");
        // One criterion row per review line, in the same order.
        assertEquals("[ST23, CL2, DE0, SL0]", criteria.stream().map(row -> row.get("CriterionNm")).toList().toString());

        // Opened a second time; after the wait, the tables must be unchanged.
        openEvaluation();
        awaitTheAppsCalls();
        assertEquals(pattern, Backend.start().table("sleep_pattern"));
        assertEquals(criteria, Backend.start().table("criterion_main"));
        // Still only one circadian row.
        assertEquals(1, Backend.start().table("circadian").size());
    }

    @Test
    public void theOlderMeasureCommentAndAdviceScreensStartedDirectlyShowTheNight() {
        // Built without an intent, yet it shows night 1.
        MeasureCalculateActivity measure = Robolectric.buildActivity(MeasureCalculateActivity.class).setup().get();
        // 77 is 3 above the evaluation's 74, the bed-exit deduction that this path leaves out.
        assertEquals("zh 监测号：1（第1次） 77 78% 62 P/M", text(measure, R.id.tv_evaluate_advice_user_name) + " "
                + text(measure, R.id.tv_evaluate_advice_current_monitoring) + " " + text(measure, R.id.tv_score_measure) + " "
                + text(measure, R.id.tv_efficiency_measure) + " " + text(measure, R.id.tv_average_heart_rate_measure));
        Backend.await(() -> !Backend.start().table("criterion_main").isEmpty());
        assertEquals("[ST23, DE0, SL0]", Backend.start().table("criterion_main").stream().map(row -> row.get("CriterionNm")).toList()
                .toString());  // without the evaluation's bed-exit calibration (UserInfo.levelBedCount_calibration) CL costs nothing

        measure.findViewById(R.id.tv_head_command).performClick();
        // Each screen's head command starts the next one: comment, then advice.
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(measure).getNextStartedActivity()).setup().get();
        assertEquals("77 良", text(comment, R.id.tv_score) + " " + text(comment, R.id.tv_overall_rating));
        comment.findViewById(R.id.tv_head_command).performClick();
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class, shadowOf(comment).getNextStartedActivity()).setup().get();
        // The advice text is whatever UserInfo's singleton holds as its suggestion.
        assertEquals("建议 " + UserInfo.getInstance().suggestion(), text(advice, R.id.tv_evaluate_advice_title) + " "
                + text(advice, R.id.tv_suggestion));
        assertEquals("zh|zh\t\t当前检测：ID/NO\t\t1/1", text(advice, R.id.tv_motion_title));
    }

    /** The evaluation's own queries: night 1's heart rates as the server now holds them; night 2 has no readings but one
     *  turn-over without its time, so nothing to evaluate. */
    @Test
    public void theEvaluationAveragesTheNightsHeartRatesAndFindsNothingInANightWithoutReadableReadings() throws Exception {
        // HEART_COUNT more readings of 82; averaged with the same number of 62s this gives 72.
        List<Integer> more = Collections.nCopies(Nights.HEART_COUNT, 82);  // as many readings again, 20 above the report's 62
        // Sent synchronously, so the rows exist before evaluating.
        RetrofitManager.getInstance().create().heartStore(RequestBodyUtil.getHeartRequestBody(more, more, 1)).execute();
        // Night 2's only row is a turn-over with an empty time.
        RetrofitManager.getInstance().create().turnOverStore(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "TurnOverID=1&TurnOverMark=1&TurnOverTime=&MonitorID=2")).execute();
        assertTrue(evaluate(1));
        assertEquals("72 P/M", UserInfo.getInstance().getAvgHeartRate());
        // Night 2 has no readable reading, so the evaluation reports false.
        assertFalse(evaluate(2));
    }

    private static boolean evaluate(int monitorId) {
        SleepPresenter presenter = new SleepPresenter();
        // A recording view, so the presenter has a view to call without a screen.
        presenter.attachView(Backend.recorder(ISleepContract.IEvaluateAdviceView.class, new ArrayList<>()));
        // Null until the presenter calls back, which the wait below polls for.
        Boolean[] evaluated = {null};
        presenter.initAll(monitorId, result -> evaluated[0] = result);
        Backend.await(() -> evaluated[0] != null);
        return evaluated[0];
    }

    private SleepActivity openEvaluation() throws InterruptedException {
        Thread.sleep(300);  // the report takes no second tap within 300 ms
        // The report's tap starts SleepActivity, and the intent is then taken from MainActivity.
        mReport.findViewById(R.id.fl_single_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        // The score text fills in once the evaluation's queries have been answered.
        Backend.await(() -> text(sleep, R.id.tv_score).length() > 0);
        return sleep;
    }

    /** The app's client makes one call at a time, in order: two calls of ours, answered, come after the app's and what they led to. */
    private static void awaitTheAppsCalls() {
        // Two rounds: each call queues behind the app's pending calls and whatever they set off.
        for (int round = 0; round < 2; round++) {
            boolean[] answered = {false};
            // Both callbacks end the wait, so a failed call cannot hang the test.
            RetrofitManager.getInstance().create().monitorQuery().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    answered[0] = true;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    answered[0] = true;
                }
            });
            Backend.await(() -> answered[0]);
        }
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
