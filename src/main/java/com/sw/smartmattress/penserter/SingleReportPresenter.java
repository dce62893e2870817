/*
 * Presenter for a single sleep-monitor report. Each query method sends one request through the
 * model and waits for the reply, which must carry "suc" equal to "1". It then parses the JSON
 * arrays into chart lists, bar histograms or beans and hands them to the view. Results also go
 * into the UserInfo singleton and into a SingleReportHelper keyed by the monitor id as a string.
 * singleMonitorQuery fills that helper through initSingleMonitorQuery, and the heart, breath and
 * turn queries read getTotalTime from the same instance. Each callback checks isAttachView before
 * it touches mView, except the authorize onNext.
 */
package com.sw.smartmattress.penserter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.SingleMonitor;
import com.sw.smartmattress.contract.ISingleReportContract;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.model.SingleReportlmpl;
import com.sw.smartmattress.queue.SingleBarChartList;
import com.sw.smartmattress.queue.SingleLineChartList;
import com.sw.smartmattress.util.SingleReportHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seven query methods use Retrofit callbacks, and authorizeMainQuery uses an RxJava stream whose
 * Disposable goes into mDisposables.
 */
public class SingleReportPresenter extends BasePresenter<ISingleReportContract.ISingleReportView,
        SingleReportlmpl> implements ISingleReportContract.ISingleReportPresenter {

    /**
     * Set to the most recent user id passed to userMonitorQuery, before its request is sent.
     */
    private String mLastUserId = null;

    @Override
    protected SingleReportlmpl createModel() {
        // The model that builds every Call and Observable used below; the base class stores it as
        // mModel.
        return new SingleReportlmpl();
    }

    @Override
    public void userMonitorQuery(String userId) {
        mLastUserId = userId;
        // enqueue is asynchronous, so userMonitorQuery returns at once and the view only hears
        // back through onUserMonitorQuery or onFail.
        mModel.userMonitorQuery(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    // Retrofit gives a null body for a non-2xx response; the NullPointerException
                    // this causes lands in the catch below and becomes an onFail.
                    bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String code = object.getString("suc");
                    // The view check comes after parsing, so a detached view is never called;
                    // parse errors reach the catch, which checks again.
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        // Each MonitorID entry is itself an array whose first element is the id,
                        // so [[12,...],[15,...]] becomes the list [12, 15].
                        JSONArray array = object.getJSONArray("MonitorID");
                        List<Integer> iidList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONArray iArray = array.getJSONArray(i);
                            int id = iArray.getInt(0);
                            iidList.add(id);
                        }
                        mView.onUserMonitorQuery(iidList);
                    } else {
                        // The empty list goes out before the failure message, so the view receives
                        // a list even when the server reports too little data.
                        mView.onUserMonitorQuery(new ArrayList<Integer>());
                        mView.onFail("单次报告数据量不足");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail("MonitorID获取失败");
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail("MonitorID获取失败");
            }
        });

    }

    @Override
    public void singleMonitorQuery(final int iid) {
        // The iid is final because the callback also uses it, as a string, to find this monitor's
        // SingleReportHelper.
        mModel.singleMonitorQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr = null;
                try {
                    bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String code = object.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {

                        String startTime = object.getString("StartTime");
                        // The start time is stored in UserInfo before the bean is built; if a
                        // later getInt throws, UserInfo already holds the new start time even
                        // though the view gets onFail.
                        UserInfo.getInstance().setStartTime(startTime);

                        SingleMonitor singleMonitor = new SingleMonitor();
                        singleMonitor.setUserID(object.getInt("UserID"));
                        singleMonitor.setMonitorID(object.getInt("MonitorID"));
                        singleMonitor.setStartDate(object.getString("StartDate"));
                        singleMonitor.setStartTime(startTime);
                        singleMonitor.setEndDate(object.getString("EndDate"));
                        singleMonitor.setEndTime(object.getString("EndTime"));
                        // getInt throws when a key is missing or not numeric, which sends the
                        // whole reply to the catch and ends in onFail.
                        singleMonitor.setCountHeart(object.getInt("countHeart"));
                        singleMonitor.setCountBreath(object.getInt("countBreath"));
                        singleMonitor.setCountLeave(object.getInt("countLeave"));
                        singleMonitor.setCountFlounder(object.getInt("countFlounder"));
                        singleMonitor.setCountHeartRateAverage(object.getInt("countHeartRateAverage"));
                        singleMonitor.setCountBreathRateAverage(object.getInt("countBreathRateAverage"));
                        // optInt returns 0 when the key is absent, so replies without weak-breath
                        // or weight counts still succeed.
                        singleMonitor.setCountWeakBreath(object.optInt("countWeakBreath"));
                        singleMonitor.setCountWeight(object.optInt("countWeight"));

                        // Leave-bed and turn-over counts are copied into UserInfo, where code
                        // outside this presenter can read them.
                        UserInfo.getInstance().setLevelBeaCount(singleMonitor.getCountLeave());
                        UserInfo.getInstance().setTurnOverCount(singleMonitor.getCountFlounder());
                        // The raw body goes to the helper under the key iid + "" (iid 42 gives
                        // "42"); the heart, breath and turn queries look up the same key.
                        SingleReportHelper.getInstance(iid + "").initSingleMonitorQuery(bodyStr);
                        mView.onSingleMonitor(singleMonitor);
                    } else {
                        mView.onFail("单次报告获取失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail("单次报告获取失败");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure both shared counts are reset to 0, so values from an
                // earlier report are not left in UserInfo.
                UserInfo.getInstance().setLevelBeaCount(0);
                UserInfo.getInstance().setTurnOverCount(0);
                if (!isAttachView()) {
                    return;
                }
                mView.onFail("单次报告获取失败");
            }
        });

    }

    @Override
    public void singleHeartQuery(final int iid) {
        mModel.singleHeartQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(bodyStr);
                    String code = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray rateArray = jsonObject.getJSONArray("HeartRateValue");
                        JSONArray timeArray = jsonObject.getJSONArray("HeartTime");
                        int count = rateArray.length();
                        // With fewer than 10 samples the method returns with no view callback,
                        // neither chart nor failure.
                        if (count < 10) {
                            return;
                        }
                        // The line chart is sized from the total time held by this monitor's
                        // helper.
                        SingleLineChartList chartList = new SingleLineChartList
                                (SingleReportHelper.getInstance(iid + "").getTotalTime());
                        int total = 0;
                        for (int i = 0; i < count; i++) {
                            int rate = rateArray.getInt(i);
                            int second = timeArray.getInt(i);
                            // The total adds the raw rate before the clamp, so a sample of 120
                            // adds 120 to the average but is plotted as 100.
                            total += rate;
                            rate = Math.min(rate, 100);
                            chartList.add(rate, second);
                        }
                        // Integer division truncates the average: a total of 655 over 10 samples
                        // stores 65.
                        UserInfo.getInstance().setAvgHeartRate(total / count);
                        mView.onHeartQuery(chartList);
                        SingleReportHelper helper = SingleReportHelper.getInstance(iid + "");
                        // average over the middle 80% of samples, minus the lowest rate
                        int start = (int) (rateArray.length() * 0.1);
                        // The bounds are exclusive at both ends, so with 20 samples start is 2 and
                        // end is 18 and indices 3 to 17 (15 samples) are summed; with 10 samples
                        // only indices 2 to 8 are summed.
                        int end = (int) (rateArray.length() * 0.9);
                        int targetTotal = 0;
                        int num = 0;
                        int heartMin = Integer.MAX_VALUE;
                        for (int i = 0; i < rateArray.length(); i++) {
                            if (i > start && i < end) {
                                targetTotal += rateArray.getInt(i);
                                num++;
                            }
                            // The minimum is taken over every sample, including the ones left out
                            // of the middle sum.
                            heartMin = Math.min(heartMin, rateArray.getInt(i));
                        }
                        // Both divisions are integer, so middle values summing to 1050 over 15
                        // samples give 70, and with a minimum of 52 the stored amplitude is 18.
                        helper.setCircadianAmplitude(targetTotal / num - heartMin);
                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_heart_rate));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_heart_rate));
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e(t);
                if (!isAttachView()) {
                    return;
                }
                mView.onFail("心率数据查询失败");
            }
        });

    }

    @Override
    public void singleBreathQuery(final int iid) {
        mModel.singleBreathQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(bodyStr);
                    String code = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray rateArray = jsonObject.getJSONArray("BreathRateValue");
                        JSONArray timeArray = jsonObject.getJSONArray("BreathTime");
                        int count = rateArray.length();
                        // Like the heart query, fewer than 10 breath samples end the method
                        // silently with no view callback.
                        if (count < 10) {
                            return;
                        }
                        SingleLineChartList chartList =
                                new SingleLineChartList(SingleReportHelper.getInstance(iid + "").getTotalTime());
                        int total = 0;
                        for (int i = 0; i < count; i++) {
                            int rate = rateArray.getInt(i);
                            int second = timeArray.getInt(i);
                            // The average again uses unclamped rates; only the plotted value is
                            // capped, at 30 breaths, so 34 counts as 34 but is drawn as 30.
                            total += rate;
                            rate = rate > 30 ? 30 : rate;
                            chartList.add(rate, second);
                        }
                        // Truncating division, so a total of 163 over 10 samples stores 16.
                        UserInfo.getInstance().setAvBreathRate(total / count);
                        mView.onBreathQuery(chartList);
                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_breath_rate));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_breath_rate));
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail(StringUtils.getString(R.string.error_breath_rate));
            }
        });
    }

    @Override
    public void singleTurnQuery(final int iid) {
        // initSleep runs before the request is sent; the parsing below only appends to or adds
        // onto UserInfo's sleep list, awake count and light and deep totals.
        UserInfo.getInstance().initSleep();
        mModel.singleTurnQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(bodyStr);
                    String code = jsonObject.getString("suc");
                    // lightTime and deepTime stay 0 until the first light or deep gap is found;
                    // the awake branch treats 0 as no sleep yet.
                    int lightTime = 0;
                    int deepTime = 0;
                    int lastTime = 0;
                    List<Integer> sleepList = new ArrayList<>();
                    SingleLineChartList chartList = null;
                    SingleBarChartList barList = new SingleBarChartList();
                    int maxTurn = 0;
                    // All locals are set up before the view check, but nothing reaches UserInfo or
                    // the view when it is detached.
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray jsonArray = jsonObject.getJSONArray("TurnOverTime");
                        int count = jsonArray.length();
                        // getInt(0) throws on an empty TurnOverTime array, so an empty reply goes
                        // to the catch and ends in onFail.
                        UserInfo.getInstance().setFirstTurnOver(jsonArray.getInt(0));
                        // The last turn time serves as the span for both charts, so the array is
                        // expected to rise; sum of 0 would make x zero and every bucket index
                        // infinite, which the clamp sends to 49.
                        int sum = jsonArray.getInt(count - 1);
                        chartList = new SingleLineChartList(SingleReportHelper
                                .getInstance(iid + "").getTotalTime());
                        // x is the width of one of 50 histogram buckets: for sum 5000, x is 100, a
                        // turn at 4999 falls in bucket 49, and one at 5000 gives 50, which the
                        // clamp turns into 49.
                        float x = sum / 50f;
                        int[] rateArray = new int[50];
                        int lastAwakeIndex = 0;

                        // classify each gap between turns: <150 awake, <300 light sleep, otherwise deep sleep
                        for (int i = 0; i < count; i++) {
                            int second = jsonArray.getInt(i);
                            // On the first pass lastTime is 0, so durtion is the first timestamp
                            // itself; it counts toward maxTurn and the chart but is skipped by the
                            // classification below.
                            int durtion = second - lastTime;
                            maxTurn = durtion > maxTurn ? durtion : maxTurn;
                            if (lastTime != 0) {
                                if (durtion < 150) {
                                    // Short gaps count as awake only after some light or deep
                                    // sleep has been seen; short gaps before sleep onset are
                                    // ignored.
                                    if (deepTime != 0 || lightTime != 0) {
                                        // Back-to-back short gaps form one awake episode: short
                                        // gaps at i = 5, 6 and 7 count once (at i = 5), and
                                        // lastAwakeIndex ends at 7 so the next run starts a new
                                        // count.
                                        if (i - lastAwakeIndex != 1) {
                                            UserInfo.getInstance().setLastAwakeTime(second);
                                            UserInfo.getInstance().addAwakeCount();
                                        }
                                        lastAwakeIndex = i;
                                    }
                                } else if (durtion < 300) {
                                    // The first light-sleep onset is set once, 150 seconds into
                                    // the first qualifying gap; a gap from 1000 to 1200 records
                                    // 1150.
                                    lightTime = lightTime == 0 ? lastTime+150 : lightTime;
                                    // Start and end are added as a pair, so sleepList always has
                                    // even length and holds light and deep intervals in time
                                    // order.
                                    sleepList.add(lastTime);
                                    sleepList.add(second);
                                    UserInfo.getInstance().setLastLightSleepTime(second);
                                    UserInfo.getInstance().addLightSleepTime(durtion);
                                } else {
                                    // Deep sleep follows the same rule: onset is set once at
                                    // lastTime + 150, and each deep gap adds its full length to
                                    // the deep total.
                                    deepTime = deepTime == 0 ? lastTime+150 : deepTime;
                                    sleepList.add(lastTime);
                                    sleepList.add(second);
                                    UserInfo.getInstance().setLastDeepSleepTime(second);
                                    UserInfo.getInstance().addDeepSleepTime(durtion);
                                }

                            }
                            // The y value is the negative gap length and x is the turn's position
                            // as a percentage of the span; a turn at 2500 of 5000 is plotted at
                            // 50.
                            chartList.add(-1 * durtion, 100f * second / sum);
                            int index = (int) (second / x);
                            index = index > 49 ? 49 : index;
                            rateArray[index] += 1;
                            // lastTime moves forward on every pass, so each gap is measured from
                            // the turn just before it whatever its class was.
                            lastTime = second;

                        }
                        // Called once, after every point has been added to the line chart.
                        chartList.addEntryFinish();
                        UserInfo.getInstance().setSleepList(sleepList);
                        UserInfo.getInstance().setFirstlightSleepTime(lightTime);
                        UserInfo.getInstance().setFirstDeepSleepTime(deepTime);
                        // The turn-over line chart is stored only when there are at least 10
                        // turns, while the sleep list, onsets and maxTurn are always written.
                        if (count >= 10){
                            UserInfo.getInstance().setTurnOverTimeList(chartList);
                        }
                        UserInfo.getInstance().setTurnOverInterval(maxTurn);
                        barList.add(rateArray);
                        // With a single turn, UserInfo has already been updated, but the helper is
                        // not given the body and the view gets no callback.
                        if (count < 2) {
                            return;
                        }
                        SingleReportHelper.getInstance(iid + "").initSingleTurnQuery(bodyStr);
                        mView.onTurnQuery(barList);
                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_turn_over));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_turn_over));
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail(StringUtils.getString(R.string.error_turn_over));
            }
        });

    }

    @Override
    public void singleLeaveQuery(final int iid) {
        // The last leave time is cleared before the request, so any failure leaves it at 0 instead
        // of a value from an earlier report.
        UserInfo.getInstance().setLastLeaveBedTime(0);
        mModel.singleLeaveQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String code = object.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray jsonArray = object.getJSONArray("LeaveBedTime");
                        int count = jsonArray.length();
                        List<Integer> timeList = new ArrayList<>();
                        // The last leave timestamp is the span for the histogram and is also
                        // stored as the last leave-bed time; an empty array throws here and ends
                        // in onFail.
                        int sum = jsonArray.getInt(count - 1);
                        UserInfo.getInstance().setLastLeaveBedTime(sum);
                        SingleBarChartList barList = new SingleBarChartList();
                        float x = sum / 50f;
                        int[] rateArray = new int[50];
                        for (int i = 0; i < count; i++) {
                            timeList.add(jsonArray.getInt(i));
                            // Same 50-bucket binning as the turn histogram: with a span of 3600
                            // each bucket is 72 seconds wide, and the final timestamp is clamped
                            // into bucket 49.
                            int index = (int) (jsonArray.getInt(i) / x);
                            index = index > 49 ? 49 : index;
                            rateArray[index] += 1;
                        }
                        // The full list of leave times is stored before the count check, so one
                        // leave event still reaches UserInfo.
                        UserInfo.getInstance().setLevelBedList(timeList);
                        barList.add(rateArray);
                        // A single leave event produces no bar chart callback.
                        if (count < 2) {
                            return;
                        }
                        mView.onLeaveQuery(barList);

                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_level_bed));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_level_bed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail(StringUtils.getString(R.string.error_level_bed));
            }
        });

    }

    @Override
    public void singleWeakQuery(final int iid) {
        mModel.singleWeakQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String code = object.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray jsonArray = object.getJSONArray("WeakBreathTime");
                        int count = jsonArray.length();
                        List<Integer> timeList = new ArrayList<>();
                        // The last weak-breath timestamp is the histogram span; an empty array
                        // throws here and the catch reports the failure.
                        int sum = jsonArray.getInt(count - 1);
                        SingleBarChartList barList = new SingleBarChartList();
                        float x = sum / 50f;
                        int[] rateArray = new int[50];
                        for (int i = 0; i < count; i++) {
                            timeList.add(jsonArray.getInt(i));
                            // Timestamps are binned into 50 equal buckets over that span, and
                            // Math.min keeps the final one in bucket 49.
                            int index = (int) (jsonArray.getInt(i) / x);
                            index = Math.min(index, 49);
                            rateArray[index] += 1;
                        }
                        barList.add(rateArray);
                        // Fewer than two events give no view callback even though the histogram
                        // was built.
                        if (count < 2) {
                            return;
                        }
                        mView.onWeakQuery(barList);

                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_weak));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_weak));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail(StringUtils.getString(R.string.error_weak));
            }
        });
    }

    @Override
    public void singleWeightQuery(final int iid) {
        mModel.singleWeightQuery(iid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String bodyStr;
                try {
                    bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String code = object.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if ("1".equals(code)) {
                        JSONArray jsonArray = object.getJSONArray("WeightTime");
                        int count = jsonArray.length();
                        List<Integer> timeList = new ArrayList<>();
                        // Same span rule as the other histograms: the last weight timestamp sets
                        // the bucket width sum / 50.
                        int sum = jsonArray.getInt(count - 1);
                        SingleBarChartList barList = new SingleBarChartList();
                        float x = sum / 50f;
                        int[] rateArray = new int[50];
                        for (int i = 0; i < count; i++) {
                            timeList.add(jsonArray.getInt(i));
                            // Each timestamp is binned the same way, with the last clamped to
                            // bucket 49.
                            int index = (int) (jsonArray.getInt(i) / x);
                            index = Math.min(index, 49);
                            rateArray[index] += 1;
                        }
                        barList.add(rateArray);
                        // One weight event ends the method with no view callback.
                        if (count < 2) {
                            return;
                        }
                        mView.onWeightQuery(barList);

                    } else {
                        mView.onFail(StringUtils.getString(R.string.error_weight));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isAttachView()) {
                        return;
                    }
                    mView.onFail(StringUtils.getString(R.string.error_weight));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAttachView()) {
                    return;
                }
                mView.onFail("重物数据查询失败");
            }
        });
    }

    @Override
    public void authorizeMainQuery(String userId) {
        // The request runs on the io scheduler, and results come back on the Android main thread,
        // so onNext can call the view directly.
        mModel.authorizeMainQuery(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to mDisposables, which the base presenter
                        // holds along with its other subscriptions.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // zip pairs the i-th element of all seven arrays into one bean and stops
                        // at the shortest array, so extra elements in longer arrays are dropped.
                        Observable<AuthorizeMainQueryBean> observable = Observable.zip(
                                Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeID")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeUserID")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("AccessUserID")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("LevelID")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeDate")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeNote")),
                                Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeUserNM")),
                                (authorizeID, authorizeUserID, accessUserID, levelID, authorizeDate, authorizeNote, authorizeUserNM) -> {
                                    AuthorizeMainQueryBean authorizeMainQueryBean = new AuthorizeMainQueryBean();
                                    authorizeMainQueryBean.setAuthorizeID(authorizeID.getAsString());
                                    authorizeMainQueryBean.setAuthorizeUserID(authorizeUserID.getAsString());
                                    authorizeMainQueryBean.setAccessUserID(accessUserID.getAsString());
                                    authorizeMainQueryBean.setLevelID(levelID.getAsString());
                                    authorizeMainQueryBean.setAuthorizeDate(authorizeDate.getAsString());
                                    authorizeMainQueryBean.setAuthorizeNote(authorizeNote.getAsString());
                                    authorizeMainQueryBean.setAuthorizeUserNM(authorizeUserNM.getAsString());
                                    return authorizeMainQueryBean;
                                });
                        // Only beans whose LevelID is "1" are kept; the source is a synchronous
                        // fromIterable, so blockingSingle returns at once on the main thread with
                        // one list, empty when nothing matches.
                        List<AuthorizeMainQueryBean> authorizeMainQueryBeans = observable
                                .filter(authorizeMainQueryBean -> "1".equals(authorizeMainQueryBean.getLevelID()))
                                .toList()
                                .toObservable()
                                .blockingSingle();
                        mView.showAuthorizeMainQuery(authorizeMainQueryBeans);
                        // The filtered list is written to the debug log as JSON after the view has
                        // received it.
                        LogUtils.dTag("jdoe", GsonUtils.toJson(authorizeMainQueryBeans));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reaches the view only while it is attached; nothing
                        // happens otherwise.
                        if (isAttachView()) {
                            mView.onFail("授权查询失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


}
