/*
 * Exercises the sleep scoring of the UserInfo singleton. Before each test, the shared instance
 * gets the eight criterion tables, the suggestion and comment texts, a user id, a monitor id and
 * fresh counters. Each test then sets one night's figures and calls sleepScore before reading
 * overallRating, dotRating, suggestion or getCriterionBody, which report on that scoring. A figure
 * picks the first entry of its table whose threshold it fits. That entry's position also picks the
 * comment and suggestion text, so the third FA entry gives cFA2 and sFA2.
 */
package com.sw.smartmattress.manager;

import static org.junit.Assert.assertEquals;

import com.sw.smartmattress.bean.Criterion;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Scoring tables laid out as MainPresenter reads /CriterionBaseQuery, /SuggestionBaseQuery and /CommentBaseQuery. */
public class UserInfoTest {
    private final UserInfo info = UserInfo.getInstance();

    /**
     * Turns threshold and narrate pairs into criteria with consecutive ids from firstId, so
     * criteria(11, 15, "0", 30, "-5") gives ids 11 and 12.
     */
    private static List<Criterion> criteria(int firstId, Object... thresholdAndNarrate) {
        List<Criterion> list = new ArrayList<>();
        for (int i = 0; i < thresholdAndNarrate.length; i += 2) {
            list.add(new Criterion((Integer) thresholdAndNarrate[i], (String) thresholdAndNarrate[i + 1], firstId + i / 2));
        }
        return list;
    }

    /**
     * Ten texts, prefix0 to prefix9, one for each possible entry position.
     */
    private static List<String> texts(String prefix) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(prefix + i);
        }
        return list;
    }

    @Before
    public void layOutTables() {
        info.setCriterionList(criteria(11, 15, "0", 30, "-5", 60, "-10", 999, "-15"),
                criteria(21, 22, "0", 23, "-5", 0, "-10", 5, "-15"),
                criteria(31, 0, "0", 2, "-3", 99, "-6"),
                criteria(41, 1, "0", 3, "-3", 99, "-6"),
                criteria(51, 2, "0", 1, "-5", 0, "-10"),
                criteria(61, 7, "0", 6, "-3", 5, "-6", 0, "-10"),
                criteria(71, 10, "0", 30, "-3", 999, "-5"),
                criteria(81, 85, "优", 70, "良", 60, "中", 0, "差"),
                Arrays.asList("入睡时间", "上床时间", "离床次数", "清醒次数", "深睡时间", "有效睡眠", "醒后起床", "", "", ""));
        info.setSuggestionList(texts("sFA"), texts("sST"), texts("sCL"), texts("sCS"), texts("sDE"), texts("sSL"), texts("sAW"), texts("sSC"));
        info.setCommentList(texts("cFA"), texts("cST"), texts("cCL"), texts("cCS"), texts("cDE"), texts("cSL"), texts("cAW"));
        info.setUserId("12");
        info.setMonitorId(57);
        // Resets the counters the previous test left on the shared instance. The bed-exit count is
        // then recalibrated against an empty sleep list.
        info.initSleep();
        info.setSleepList(new ArrayList<>());
        info.levelBedCount_calibration();
    }

    @Test
    public void scoreAddsTheMatchingEntryOfEachCategoryAndExplainsEveryDeduction() {
        info.setFirstTurnOver(300);
        info.setFirstlightSleepTime(2700);      // falls asleep 40 min after the first turn-over
        info.setFirstDeepSleepTime(5000);
        info.setStartTime("23:10:00");          // in bed 23:15 -> counts as hour 24
        info.addAwakeCount();
        info.addAwakeCount();
        info.addDeepSleepTime(3 * 3600);
        info.addLightSleepTime(3 * 3600);
        info.setLastLeaveBedTime(30000);
        info.setLastAwakeTime(30000 - 20 * 60 - 1);   // up 21 min after waking

        // 100 less 10 (FA, where 40 minutes fits 60), 10 (ST), 3 (two wakings fit 3), 3 (six hours
        // of sleep fit 6) and 3 (21 minutes fit 30) is 71, which reaches 70 and so rates 良.
        assertEquals(71, info.sleepScore());
        assertEquals("良", info.overallRating());
        assertEquals("(1)入睡时间-10，cFA2\n(2)上床时间-10，cST2\n(3)清醒次数-3，cCS1\n(4)有效睡眠-3，cSL1\n(5)醒后起床-3，cAW1\n",
                info.dotRating());
        assertEquals("sFA2\nsST2\nsCS1\nsSL1\nsAW1\nsSC1", info.suggestion());
        assertEquals("CriterionID=13&UserID=12&CriterionNm=FA60&CriterionValue=-10&MonitorID=57"
                        + "&CriterionID=23&UserID=12&CriterionNm=ST0&CriterionValue=-10&MonitorID=57"
                        + "&CriterionID=42&UserID=12&CriterionNm=CS3&CriterionValue=-3&MonitorID=57"
                        + "&CriterionID=62&UserID=12&CriterionNm=SL6&CriterionValue=-3&MonitorID=57"
                        + "&CriterionID=72&UserID=12&CriterionNm=AW30&CriterionValue=-3&MonitorID=57",
                info.getCriterionBody());
    }

    @Test
    public void outOfRangeValuesTakeTheLastEntryButABedTimeAfterAllThresholdsCostsNothing() {
        info.setFirstTurnOver(0);
        info.setFirstlightSleepTime(7200);      // 120 min: beyond FA60 -> FA999
        info.setFirstDeepSleepTime(10800);
        info.setStartTime("05:30:00");          // hour 30: later than every ST entry, no deduction
        info.setSleepList(Arrays.asList(100, 1000, 2000, 5000));
        info.setLevelBedList(Arrays.asList(500, 1500, 6000));  // 500 comes before the first sleep ends: two count
        info.levelBedCount_calibration();
        info.setLastLeaveBedTime(0);
        info.setLastAwakeTime(0);

        // 100 less 15 (FA past 60 takes 999), 3 (two bed exits), 10 (no deep sleep) and 10 (no
        // sleep at all) is 62, which reaches 60 and so rates 中.
        assertEquals(62, info.sleepScore());
        assertEquals("中", info.overallRating());
        assertEquals("(1)入睡时间-15，cFA3\n(2)离床次数-3，cCL1\n(3)深睡时间-10，cDE2\n(4)有效睡眠-10，cSL3\n", info.dotRating());
    }

    @Test
    public void fallAsleepCountsFromTheFirstTurnOverWhicheverSleepComesFirst() {
        info.setFirstTurnOver(3000);
        info.setFirstlightSleepTime(0);                 // no light sleep; deep sleep 20 min after the first turn-over
        info.setFirstDeepSleepTime(3000 + 20 * 60);
        // The gap runs from the first turn-over to the earlier sleep start, and a light-sleep time
        // of 0 is ignored; 20 minutes fits 30, the second FA entry.
        info.sleepScore();
        assertEquals("(1)入睡时间-5，cFA1", info.dotRating().split("\n")[0]);

        info.setFirstlightSleepTime(3000 + 50 * 60);    // deep sleep before light sleep
        info.sleepScore();
        assertEquals("(1)入睡时间-5，cFA1", info.dotRating().split("\n")[0]);
    }
}
