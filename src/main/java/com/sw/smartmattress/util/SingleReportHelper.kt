/*
 * Computes one sleep report's durations and efficiency from two JSON-parsed queries: a monitor
 * query holding start and end date and time, and a turn query holding a list of turnOverTime
 * values. Callers get a helper per motionId from a shared LRU cache, then call
 * initSingleMonitorQuery and initSingleTurnQuery before reading results; until then the getters
 * return "" or zero-based values. Stages come from walking the gaps between consecutive
 * turnOverTime entries, and string getters format seconds through TimeFormat.getHowTime.
 */
package com.sw.smartmattress.util

import android.text.TextUtils
import android.util.LruCache
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.sw.smartmattress.bean.SingleMonitorQuery
import com.sw.smartmattress.bean.SingleTurnQuery
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SingleReportHelper {
    private var singleMonitorQuery: SingleMonitorQuery? = null
    private var mSingleTurnQuery: SingleTurnQuery? = null


    fun getSingleMonitorQuery(): SingleMonitorQuery? {
        return singleMonitorQuery
    }

    fun initSingleMonitorQuery(json: String) {
        singleMonitorQuery = GsonUtils.fromJson(json, SingleMonitorQuery::class.java)
    }

    fun initSingleTurnQuery(json: String) {
        mSingleTurnQuery = GsonUtils.fromJson(json, SingleTurnQuery::class.java)
    }

    fun isSingleTurnInit(): Boolean {
        return mSingleTurnQuery != null
    }


    fun getTotalInBedTime(): String {
        // Returns "" before initSingleMonitorQuery; otherwise each side joins date and time with a
        // space, is parsed by TimeUtils' default pattern, and the millisecond difference becomes
        // whole seconds.
        val singleMonitorQuery: SingleMonitorQuery = singleMonitorQuery ?: return ""
        val startTime =
            singleMonitorQuery.startDate + " " + singleMonitorQuery.startTime
        val endTime =
            singleMonitorQuery.endDate + " " + singleMonitorQuery.endTime
        return TimeFormat.getHowTime(
            ((TimeUtils.string2Millis(endTime)
                    - TimeUtils.string2Millis(startTime)) / 1000).toInt()
        )
    }


    fun getLightSleepTime(): String {
        var outCount = 0
        if (mSingleTurnQuery == null) {
            return TimeFormat.getHowTime(outCount)
        }
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            // pre != 0 skips the first entry, which has no earlier entry. Only gaps strictly
            // between 150 and 300 count: for [100, 300, 700] the gaps are 200 (counted) and 400
            // (deep, not counted), giving 200.
            if (pre != 0 && outTime > 150 && outTime < 300) {
                outCount += outTime
            }
            pre = item
        }
        return TimeFormat.getHowTime(outCount)
    }

    fun getDeepSleepTime(): String {
        return TimeFormat.getHowTime(getDeepSleepTimeValue())
    }

    fun getDeepSleepTimeValue(): Int {
        var outCount = 0
        if (mSingleTurnQuery == null) {
            return outCount
        }
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            // Counts gaps of 300 or more, so a gap of exactly 300 is deep rather than light.
            if (pre != 0
                && outTime >= 300
            ) {
                outCount += outTime
            }
            pre = item
        }
        return outCount
    }


    fun getAwakeTime(): String {
        return TimeFormat.getHowTime(getAwakeTimeValue())
    }

    fun getAwakeTimeValue(): Int {
        var outCount = 0
        if (mSingleTurnQuery == null) {
            return outCount
        }
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            // Any gap of 150 or more resets the sum, so only the short gaps after the last long
            // one remain: [100, 200, 500, 560, 600] gives 100, then a reset at 300, then 60 + 40 =
            // 100.
            if (pre != 0) {
                if (outTime >= 150) {
                    outCount = 0
                } else {
                    outCount += outTime
                }
            }
            pre = item
        }
        return outCount
    }

    fun getFallAsleepTime(): String {
        return TimeFormat.getHowTime(getFallAsleepTimeValue())
    }

    /**
     * Stops at the first gap of 150 or more. outCount holds the last entry value before that gap
     * rather than a sum of gaps, and 150 is then added: [100, 200, 260, 600] gives 260 + 150 =
     * 410. An empty list or a single entry gives 150.
     */
    fun getFallAsleepTimeValue(): Int {
        var outCount = 0
        if (mSingleTurnQuery == null) {
            return outCount
        }
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            if (pre == 0) {
                pre = item
            } else {
                if (outTime >= 150) {
                    break
                }
                pre = item
                outCount = pre
            }
        }
        outCount += 150
        return outCount
    }

    fun getSleepTime(): String {
        return TimeFormat.getHowTime(getSleepTimeValue())
    }

    fun getSleepTimeValue(): Int {
        var outCount = 0
        if (mSingleTurnQuery == null) {
            return outCount
        }
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            // Gaps above 150 equal light plus deep. A gap of exactly 150 counts in no stage here,
            // but it still resets the awake sum.
            if (pre != 0 && outTime > 150) {
                outCount += outTime
            }
            pre = item
        }
        return outCount
    }

    fun getEfficiency(): String {
        return String.format(Locale.CHINA, "%d", getEfficiencyValue()) + "%"
    }

    /**
     * Adds the deep and light totals and divides by the in-bed seconds before multiplying by 100,
     * then truncates. For example, 3600 + 1800 over 28800 gives 18. Without a turn query, the
     * loops see an empty list and the result is 0.
     */
    fun getEfficiencyValue(): Int {
        val singleMonitorQuery: SingleMonitorQuery = singleMonitorQuery
            ?: return 0
        var outCount = 0
        var pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            if (pre != 0 && outTime >= 300) {
                outCount += outTime
            }
            pre = item
        }
        pre = 0
        for (item in mSingleTurnQuery?.turnOverTime ?: emptyList()) {
            val outTime: Int = item - pre
            if (pre != 0
                && outTime > 150 && outTime < 300
            ) {
                outCount += outTime
            }
            pre = item
        }
        val startTime =
            singleMonitorQuery.startDate + " " + singleMonitorQuery.startTime
        val endTime =
            singleMonitorQuery.endDate + " " + singleMonitorQuery.endTime
        return (outCount.toFloat() /
                ((TimeUtils.string2Millis(endTime)
                        - TimeUtils.string2Millis(startTime)) / 1000).toInt() * 100).toInt()
    }

    /**
     * Unlike getTotalInBedTime, this parses with an explicit "yyyy-MM-dd HH:mm:ss" pattern. It
     * returns 0 when startDate is null or empty, or when parsing throws.
     */
    fun getTotalTime(): Int {
        val startDate = singleMonitorQuery?.startDate
        if (TextUtils.isEmpty(startDate)) {
            return 0
        }
        return  try {
            val startTime =
                startDate + " " + singleMonitorQuery?.startTime
            val endTime =
                singleMonitorQuery?.endDate + " " + singleMonitorQuery?.endTime
            val dfs =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            val begin = dfs.parse(startTime)
            val end = dfs.parse(endTime)
            val between = end.time - begin.time;
            TimeUnit.MILLISECONDS.toSeconds(between).toInt();
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            0
        }
    }


    /**
     * The three circadian values are only stored and returned through the setters and getters
     * below. Nothing in this class derives them.
     */
    private var CircadianAmplitude = 0 //昼夜节律振幅
    private var CircadianPeriod = 0 //节律周期
    private var CircadianPhase = 0 //昼夜节律位相


    fun getCircadianAmplitude(): Int {
        return CircadianAmplitude
    }

    fun setCircadianAmplitude(circadianAmplitude: Int) {
        CircadianAmplitude = circadianAmplitude
    }

    fun getCircadianPeriod(): Int {
        return CircadianPeriod
    }

    fun setCircadianPeriod(circadianPeriod: Int) {
        CircadianPeriod = circadianPeriod
    }

    fun getCircadianPhase(): Int {
        return CircadianPhase
    }

    fun setCircadianPhase(circadianPhase: Int) {
        CircadianPhase = circadianPhase
    }


    companion object {
        /**
         * The cache holds at most 10 helpers. After eviction, getInstance creates an empty helper,
         * so the init calls must be repeated.
         */
        private val sCache: LruCache<String, SingleReportHelper> = LruCache(10)

        @JvmStatic
        fun getInstance(motionId: String): SingleReportHelper {
            // The lookup runs outside the lock, and the lock covers only creation. Two threads
            // that both miss can each create a helper, and the later put replaces the first.
            var helper = sCache[motionId]
            if (helper == null) {
                synchronized(SingleReportHelper::class.java) {
                    helper = SingleReportHelper()
                    sCache.put(motionId, helper)
                }
            }
            // helper is non-null here because it was either found in the cache or just assigned.
            return helper!!
        }
    }
}
