/*
 * Loads one monitor's overnight sleep data and turns it into figures and chart series kept on the
 * shared UserInfo singleton. initAll resets UserInfo's sleep state and then runs six Rx queries
 * (heart, breath, turn-over, leave-bed, weak-breath, weight) on the io scheduler. It zips their
 * six boolean results into one "any data" flag for the caller. Each query's map step parses the
 * reply, writes its results into UserInfo or SingleReportHelper, and returns false on missing,
 * short or unparsable data. The remaining Retrofit methods check whether the user's monitor
 * appears in a server list, or upload a night's summary, which also draws on SingleReportHelper's
 * cached monitor query.
 */
package com.sw.smartmattress.penserter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.SingleMonitorQuery;
import com.sw.smartmattress.contract.IMeasureCalculateContract;
import com.sw.smartmattress.contract.ISleepContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.model.Sleeplmpl;
import com.sw.smartmattress.queue.SingleBarChartList;
import com.sw.smartmattress.queue.SingleLineChartList;
import com.sw.smartmattress.util.SingleReportHelper;
import com.sw.smartmattress.util.TimeFormat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves two contracts at once: the evaluate-advice presenter and the measure-calculate presenter.
 */
public class SleepPresenter extends BasePresenter<ISleepContract.IEvaluateAdviceView,Sleeplmpl>
        implements ISleepContract.IEvaluateAdvicePresenter,IMeasureCalculateContract.IMeasureCalculatePresenter{

    @Override
    protected Sleeplmpl createModel() {
        return new Sleeplmpl();
    }

    @Override
    public void monitorPatternQuery() {
        // Sends the current user ID from UserInfo. The reply is compared against UserInfo's stored
        // monitor ID.
        mModel.monitorPatternQuery(UserInfo.getInstance().getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String json = response.body().string();
                    final JSONObject jsonObject = new JSONObject(json);
                    // Only a "suc" value of exactly "1" counts as success. A missing "suc" key
                    // throws a JSONException and is handled by the catch.
                    final boolean isSuccess = "1".equals(jsonObject.getString("suc"));
                    if(isSuccess){
                        final JSONArray monitorIDArray = jsonObject.getJSONArray("MonitorID");
                        boolean conditionMain = false;
                        final int length = monitorIDArray.length();
                        final int monitorId = UserInfo.getInstance().getMonitorId();
                        // Scans the whole array, with no early exit. The result is true when any
                        // entry equals the stored monitor ID, so duplicates change nothing.
                        for(int i=0;i<length;i++){
                            final int id = monitorIDArray.getInt(i);
                            if(monitorId==id){
                                conditionMain =true;
                            }
                        }
                        if(isAttachView()) {
                            mView.onMonitorPatternQuery(conditionMain);
                        }
                    }else{
                        mView.onMonitorPatternQuery(false);
                    }
                } catch (Exception e) {
                    // Parse errors and a null body are only printed, so the view receives no
                    // callback in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure is only logged; the view is not told.
                LogUtils.e("monitorPatternQuery :"+t.getMessage());
            }
        });
    }



    @Override
    public void sleepPatternStore(int monitorID,String userId,int sleepScore,int efficiency,int bedTime,int shallowTime,int deepTime,int fallAsleep,int awake,int heartMean,int breathMean,int countLeave,int countFlounder) {
        // The upload needs the cached SingleMonitorQuery for this monitor. If none has been
        // loaded, the method returns without sending anything.
        final SingleMonitorQuery singleMonitorQuery = SingleReportHelper.getInstance(monitorID+"").getSingleMonitorQuery();
        if(singleMonitorQuery==null){
            return;
        }
        // Index 0 is sent as the date field and index 1 as the time field in the request.
        final String[] dataOrTime = TimeFormat.getDateOrTime();
        // The caller's thirteen values are sent unchanged. The weak-breath and weight counts come
        // from the cached query, and NetworkUtils.getIPAddress(true) asks for the device's IPv4
        // address.
        mModel.sleepPatternStore(
                monitorID,
                userId,
                sleepScore,
                efficiency,
                bedTime,
                shallowTime,
                deepTime,
                fallAsleep,
                awake,
                heartMean,
                breathMean,
                countLeave,
                countFlounder,
                singleMonitorQuery.getCountWeakBreath(),
                singleMonitorQuery.getCountWeight(),
                dataOrTime[0],
                dataOrTime[1],
                NetworkUtils.getIPAddress(true)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String json = response.body().string();
                    final JSONObject jsonObject = new JSONObject(json);
                    final String suc = jsonObject.getString("suc");
                    // The outcome is only logged. Nothing is reported to the view.
                    if ("1".equals(suc)) {
                        LogUtils.e("sleepPatternStore success");
                    } else {
                        LogUtils.e("sleepPatternStore fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils.e("sleepPatternStore :"+t.getMessage());
            }
        });

    }

    @SuppressLint("CheckResult")
    public void initAll(int monitorID,Consumer<Boolean> consumer){
        // Runs before the six observables are built and subscribed. The UserInfo setters called by
        // the queries therefore write into freshly reset state.
        UserInfo.getInstance().initSleep();
        // zip waits for one value from each source and emits a single result: true when at least
        // one query returned true. Because every map step catches its own parsing errors, only a
        // request-level error reaches the error handler, which shows a short network toast.
        Observable.zip(
                singleHeartQuery(monitorID),
                singleBreathQuery(monitorID),
                singleTurnQuery(monitorID),
                singleLeaveQuery(monitorID),
                singleWeakQuery(monitorID),
                singleWeightQuery(monitorID),
                (heart, breath, turn, leave, weak, weight) ->
                        (heart || breath || turn || leave || weak || weight)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> ToastUtils.showShort("网络异常"));
    }

    private Observable<Boolean> singleHeartQuery(int monitorID){
        // Each query builds its request through RetrofitManager directly rather than through
        // mModel. The map step runs on the main thread because of observeOn.
        return RetrofitManager.getInstance().create()
                .singleHeartQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JsonObject jsonObject = GsonUtils.fromJson(json, JsonObject.class);
                        final String suc = jsonObject.get("suc").getAsString();
                        // A detached view yields false. The zip still gets its value, so the other
                        // queries are not blocked.
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JsonArray heartRateValue = jsonObject.get("HeartRateValue").getAsJsonArray();
                            final int size = heartRateValue.size();
                            // Fewer than ten heart readings counts as no usable data, and nothing
                            // is written to UserInfo.
                            if(size<10){
                                return false;
                            }
                            //曲线
                            final SingleLineChartList singleLineChartList = new SingleLineChartList(size);
                            // The sum uses the raw readings. The cap to 30 below applies only to
                            // the values added to the line chart.
                            int sum = 0;
                            int value;
                            for(int i = 0;i<size;i++){
                                value = heartRateValue.get(i).getAsInt();
                                sum += value;
                                if(value>30){
                                    value = 30;
                                }
                                singleLineChartList.add(value);
                            }
                            // Integer division: readings summing to 735 over 10 entries store an
                            // average of 73.
                            final int averageHeart = sum / size;
                            UserInfo.getInstance().setAvgHeartRate(averageHeart);
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }

                    return true;
                });

    }

    /**
     * Follows the same steps as the heart query, using the "BreathRateValue" array and storing the
     * average breath rate.
     */
    private Observable<Boolean> singleBreathQuery(int monitorID){
        return RetrofitManager.getInstance().create()
                .singleBreathQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JSONObject jsonObject = new JSONObject(json);
                        final String suc = jsonObject.getString("suc");
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JSONArray breathRateValue = jsonObject.getJSONArray("BreathRateValue");
                            final int size = breathRateValue.length();
                            // Below ten readings the query returns false, and no average is
                            // stored.
                            if(size<10){
                                return false;
                            }
                            int sum = 0;
                            int value;
                            //曲线
                            final SingleLineChartList singleLineChartList = new SingleLineChartList(size);
                            for(int i = 0;i<size;i++){
                                value = breathRateValue.getInt(i);
                                sum += value;
                                if(value>30){
                                    value = 30;
                                }
                                singleLineChartList.add(value);
                            }
                            // The average uses the raw readings even where a chart value was
                            // capped. Example: readings summing to 182 over 10 store 18.
                            final int averageBreath = sum / size;
                            UserInfo.getInstance().setAvBreathRate(averageBreath);
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }
                    return true;
                });

    }


    /**
     * Classifies each gap between turn-over times as awake, light or deep sleep. Along the way it
     * accumulates sleep totals in UserInfo, a line series, a 50-bucket histogram and a flat list
     * of sleep intervals.
     */
    private Observable<Boolean> singleTurnQuery(int monitorID){
        return RetrofitManager.getInstance().create()
                .singleTurnQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JSONObject jsonObject = new JSONObject(json);
                        final String suc = jsonObject.getString("suc");
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JSONArray turnOverTime = jsonObject.getJSONArray("TurnOverTime");
                            final int length = turnOverTime.length();
                            // An empty array makes getInt(0) throw. The catch then returns false
                            // before anything is written.
                            final int firstTurnOver = turnOverTime.getInt(0);
                            UserInfo.getInstance().setFirstTurnOver(firstTurnOver);
                            // The last time value is the span used to scale both the line chart's
                            // x positions and the histogram buckets.
                            final int lastTurnOver = turnOverTime.getInt(length-1);
                            //曲线
                            final SingleLineChartList singleLineChartList = new SingleLineChartList(lastTurnOver);
                            //柱状图
                            final SingleBarChartList barChartList = new SingleBarChartList();
                            //深浅睡眠
                            final List<Integer> list = new ArrayList<>();

                            // Width of one of the 50 histogram buckets. For a last time of 900,
                            // each bucket covers 18.
                            final float differ =  (float)lastTurnOver /50 ;
                            final int[] ints = new int[50];
                            int time = 0;

                            int value = 0;
                            int lastTime = 0;

                            int lastAwakeIndex = 0;
                            int firstLightSleep = 0;
                            int firstDeepSleep = 0;
                            int maxValue = 0;
                            // Example trace for times 100, 200, 450, 500, 560, 900. The first gap
                            // is skipped because lastTime is 0. The gap of 100 is awake before any
                            // sleep, so it is ignored. The gap of 250 is light sleep, so
                            // firstLightSleep is 350. The gap of 50 counts one awakening at 500.
                            // The next gap of 60 is consecutive, so it is not counted. The gap of
                            // 340 is deep sleep, so firstDeepSleep is 710. maxValue ends at 340.
                            for(int i = 0;i<length;i++){
                                time = turnOverTime.getInt(i);
                                // The gap since the previous turn-over. The first entry's gap is
                                // its own time, since lastTime starts at 0.
                                value = time-lastTime;
                                if(value>maxValue){
                                    maxValue = value;
                                }
                                //去除第一次0
                                if(lastTime!=0){
                                    // Gap bounds: under 150 is awake, 150 to 299 is light sleep,
                                    // and 300 or more is deep sleep.
                                    if(value<150){
                                        //间隔小于150为清醒
                                        //排除入睡过程中短期清醒次数
                                        if(firstDeepSleep!=0||firstLightSleep!=0){
                                            // A run of consecutive awake gaps counts as one
                                            // awakening. lastAwakeIndex moves on every awake gap,
                                            // so only the first gap of each run passes this check.
                                            if (!((i-lastAwakeIndex)==1)) {
                                                UserInfo.getInstance().setLastAwakeTime(time);
                                                UserInfo.getInstance().addAwakeCount();
                                            }
                                                lastAwakeIndex = i;

                                        }
                                    }else if(value<300){
                                        //浅睡
                                        if(firstLightSleep==0){
                                            // The light-sleep onset is taken as 150 after the
                                            // start of the first light gap.
                                            firstLightSleep = lastTime+150;
                                        }
                                        // Stores the interval as a start and end pair, so the list
                                        // always holds an even number of values, pairs of
                                        // boundaries in time order.
                                        list.add(lastTime);
                                        list.add(time);
                                        UserInfo.getInstance().setLastLightSleepTime(time);
                                        UserInfo.getInstance().addLightSleepTime(value);
                                    }else{
                                        //深睡
                                        if(firstDeepSleep==0){
                                            firstDeepSleep = lastTime+150;
                                        }
                                        list.add(lastTime);
                                        list.add(time);
                                        UserInfo.getInstance().setLastDeepSleepTime(time);
                                        UserInfo.getInstance().addDeepSleepTime(value);
                                    }
                                }
                                // The y value is the negated gap. The x value is the time as a
                                // percentage of the last time, so the final point sits at 100.
                                singleLineChartList.add(-value,100*(float)time/lastTurnOver);
                                int index = (int)(time/differ);
                                // The last time divided by the bucket width gives exactly 50, so
                                // the top value is clamped into the final bucket 49.
                                if(index>49){
                                    index = 49;
                                }
                                ints[index] += 1;
                                lastTime = time;
                            }
                            //曲线添加finish数据
                            singleLineChartList.addEntryFinish();
                            //设置深浅睡眠list
                            UserInfo.getInstance().setSleepList(list);
                            UserInfo.getInstance().setFirstlightSleepTime(firstLightSleep);
                            UserInfo.getInstance().setFirstDeepSleepTime(firstDeepSleep);
                            // The line series is published only when there are at least ten
                            // turn-overs. The sleep totals above are stored regardless.
                            if (length >= 10) {
                                UserInfo.getInstance().setTurnOverTimeList(singleLineChartList);
                            }
                            UserInfo.getInstance().setTurnOverInterval(maxValue);
                            barChartList.add(ints);

                            // A single turn-over returns false even though UserInfo was already
                            // updated, and the raw JSON is then not passed to SingleReportHelper.
                            if(length<2){
                                return false;
                            }else{
                                SingleReportHelper.getInstance(monitorID+"").initSingleTurnQuery(json);
                            }
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }
                    return true;
                });

    }


    /**
     * Builds a 50-bucket histogram of leave-bed times and stores the full list and the last time
     * in UserInfo.
     */
    private Observable<Boolean> singleLeaveQuery(int monitorID){
        return RetrofitManager.getInstance().create()
                .singleLeaveQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JSONObject jsonObject = new JSONObject(json);
                        final String suc = jsonObject.getString("suc");
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JSONArray leaveBedTime = jsonObject.getJSONArray("LeaveBedTime");
                            final List<Integer> leaveBedList = new ArrayList<>();
                            final int length = leaveBedTime.length();
                            // The last entry sets both the stored last leave-bed time and the
                            // bucket scale. An empty array throws here and the query returns
                            // false.
                            int lastLeaveBedTime = leaveBedTime.getInt(length-1);
                            UserInfo.getInstance().setLastLeaveBedTime(lastLeaveBedTime);

                            //柱状图
                            final SingleBarChartList barChartList = new SingleBarChartList();
                            final float differ = (float)lastLeaveBedTime / 50;
                            final int[] ints = new int[50];
                            int index;
                            for(int i=0;i<length;i++){
                                leaveBedList.add(leaveBedTime.getInt(i));
                                // Example: with a last time of 1000, the bucket width is 20, a
                                // time of 430 falls in bucket 21, and 1000 is clamped to 49.
                                index = (int)(leaveBedTime.getInt(i)/differ);
                                if(index>49){
                                    index = 49;
                                }
                                ints[index] += 1;
                            }
                            UserInfo.getInstance().setLevelBedList(leaveBedList);
                            barChartList.add(ints);

                            // The list and last time are already stored in UserInfo even when
                            // fewer than two entries cause a false result.
                            if(length<2){
                                return false;
                            }
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }
                    return true;
                });

    }

    /**
     * Follows the same bucket logic as the leave-bed query for the "WeakBreathTime" array. The
     * list and histogram stay local, so the result is only the returned flag.
     */
    private Observable<Boolean> singleWeakQuery(int monitorID){
        return RetrofitManager.getInstance().create()
                .singleWeakQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JSONObject jsonObject = new JSONObject(json);
                        final String suc = jsonObject.getString("suc");
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JSONArray weakBreathTime = jsonObject.getJSONArray("WeakBreathTime");
                            int length = weakBreathTime.length();
                            final List<Integer> weakList = new ArrayList<>();
                            int lastWeakTime = weakBreathTime.getInt(length-1);
                            //柱状图
                            final SingleBarChartList barChartList = new SingleBarChartList();
                            float differ = (float)lastWeakTime / 50;
                            int[] ints = new int[50];
                            for(int i=0;i<length;i++){
                                weakList.add(weakBreathTime.getInt(i));
                                int index = (int)(weakBreathTime.getInt(i)/differ);
                                if(index>49){
                                    index = 49;
                                }
                                ints[index] += 1;
                            }
                            barChartList.add(ints);
                            // An empty array throws earlier and is caught; a single entry returns
                            // false here.
                            if(length<2){
                                return false;
                            }
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }
                    return true;
                });
    }

    /**
     * Same bucketing for "WeightTime". As with the weak-breath query, only the returned flag
     * leaves this method.
     */
    private Observable<Boolean> singleWeightQuery(int monitorID){
        return RetrofitManager.getInstance().create()
                .singleWeightQueryRx(monitorID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> {
                    try {
                        final String json = body.string();
                        final JSONObject jsonObject = new JSONObject(json);
                        final String suc = jsonObject.getString("suc");
                        if(!isAttachView()){
                            return false;
                        }
                        if("1".equals(suc)){
                            final JSONArray weightTime = jsonObject.getJSONArray("WeightTime");
                            int length = weightTime.length();
                            final List<Integer> weightList = new ArrayList<>();
                            int lastWeightTime = weightTime.getInt(length-1);

                            //柱状图
                            final SingleBarChartList barChartList = new SingleBarChartList();
                            float differ = (float)lastWeightTime / 50;
                            int[] ints = new int[50];
                            for(int i=0;i<length;i++){
                                weightList.add(weightTime.getInt(i));
                                int index = (int)(weightTime.getInt(i)/differ);
                                if(index>49){
                                    index = 49;
                                }
                                ints[index] += 1;
                            }

                            barChartList.add(ints);

                            // Fewer than two weight times counts as no data for the zip result.
                            if(length<2){
                                return false;
                            }
                        }else{
                            return false;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        isAttachView();
                        return false;
                    }
                    return true;
                });
    }


    /**
     * Reports whether the stored monitor ID appears in the server's "MonitorID" list. Unlike
     * monitorPatternQuery, it does not check "suc" first.
     */
    @Override
    public void CriterionMainQuery(String userId) {
        mModel.CriterionMainQuery(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String json = response.body().string();
                    final JSONObject jsonObject = new JSONObject(json);
                    // If the "MonitorID" key is missing, getJSONArray throws. The catch only
                    // prints the error, so the view gets no callback.
                    final JSONArray jsonArray = jsonObject.getJSONArray("MonitorID");
                    boolean conditionMain = false;
                    final int monitorId = UserInfo.getInstance().getMonitorId();
                    final int length = jsonArray.length();
                    for(int i=0;i<length;i++){
                        if(jsonArray.getInt(i)==monitorId){
                            conditionMain = true;
                            // Stops at the first match, since one match decides the result.
                            break;
                        }
                    }
                    if(isAttachView()){
                        mView.onCriterionMain(conditionMain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the caller-built request body as it is. Neither the reply nor a failure is passed on.
     */
    @Override
    public void criterionMainStore(RequestBody body) {
        mModel.criterionMainStore(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

}
