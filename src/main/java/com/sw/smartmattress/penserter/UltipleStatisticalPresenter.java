/*
 * Fetches two server reports for one user and hands the parsed results to the attached view.
 * sleepPatternQuery turns parallel per-night arrays into LineChartList series, totals and
 * averages, and delivers one UltipleStatistical or a failure message. authorizeMainQuery zips
 * parallel arrays into AuthorizeMainQueryBean records and shows only those whose level is "2".
 * Both go through mModel, report through mView, and check isAttachView before most view calls.
 */
package com.sw.smartmattress.penserter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.UltipleStatistical;
import com.sw.smartmattress.contract.IUltipleStatisticalContract;
import com.sw.smartmattress.model.UltipleStatisticallmpl;
import com.sw.smartmattress.queue.LineChartList;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UltipleStatisticalPresenter extends BasePresenter<IUltipleStatisticalContract.IUltipleStatisticalView, UltipleStatisticallmpl>
        implements IUltipleStatisticalContract.IUltipleStatisticalPresenter {

    @Override
    protected UltipleStatisticallmpl createModel() {
        // Builds the model that both queries below call through mModel.
        return new UltipleStatisticallmpl();
    }

    /**
     * Produces one UltipleStatistical for the view: a chart series per metric, averages for score,
     * efficiency, heart and breath, and totals for the other counts.
     */
    @Override
    public void sleepPatternQuery(String userId) {
        // enqueue runs the request asynchronously and reports through onResponse or onFailure; the
        // raw body is parsed by hand below.
        mModel.sleepPatternQuery(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // OkHttp lets the body be read only once, so the text is kept in json for all
                    // later parsing.
                    String json = response.body().string();
                    // The body must be a JSON object with a suc field, or the constructor or
                    // getString throws into the catch below.
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    // Checked after suc is read but before any view call, so a detached view
                    // receives nothing from this response on either branch.
                    if (!isAttachView()) return;

                    if ("1".equals(suc)) {
                        // getJSONArray throws when a key is missing or not an array, which sends
                        // the whole response to the catch and its failure message.
                        JSONArray jsonArraySleepScore = jsonObject.getJSONArray("SleepScore");
                        JSONArray jsonArrayEfficiciency = jsonObject.getJSONArray("Efficiency");
                        JSONArray jsonArrayHeartMean = jsonObject.getJSONArray("HeartMean");
                        JSONArray jsonArrayBreathMean = jsonObject.getJSONArray("BreathMean");
                        JSONArray jsonArrayShallowTime = jsonObject.getJSONArray("ShallowTime");
                        JSONArray jsonArrayDeepTime = jsonObject.getJSONArray("DeepTime");
                        JSONArray jsonArrayTurnover = jsonObject.getJSONArray("countFlounder");
                        JSONArray jsonArrayLeavelBed = jsonObject.getJSONArray("countLeave");
                        JSONArray jsonArrayBedTime = jsonObject.getJSONArray("BedTime");
                        JSONArray jsonArrayWeakBreath = jsonObject.getJSONArray("countWeakBreath");
                        JSONArray jsonArrayWeight = jsonObject.getJSONArray("countWeight");

                        // Only SleepScore sets the night count; the other arrays are read with
                        // optInt, so a shorter one contributes 0 for its missing tail and its
                        // extra items are ignored.
                        int size = jsonArraySleepScore.length();

                        UltipleStatistical ultipleStatistical = new UltipleStatistical();

                        // Capacity equals size and the x counter starts at 0, so the size points
                        // get x values 0 to size-1 and none is evicted.
                        LineChartList listScore = new LineChartList(size, 0);
                        LineChartList listEfficiciency = new LineChartList(size, 0);
                        LineChartList listHeartMean = new LineChartList(size, 0);
                        LineChartList listBreathMean = new LineChartList(size, 0);
                        LineChartList listShallowTime = new LineChartList(size, 0);
                        LineChartList listDeepTime = new LineChartList(size, 0);
                        LineChartList listTurnover = new LineChartList(size, 0);
                        LineChartList listLeaveBed = new LineChartList(size, 0);
                        LineChartList listWeakBreath = new LineChartList(size, 0);
                        LineChartList listWeight = new LineChartList(size, 0);


                        int totalSleepScore = 0;
                        int totalEfficiciency = 0;
                        int totalHeartMean = 0;
                        int totalBreathMean = 0;
                        int totalShallowTime = 0;
                        int totalDeepTime = 0;
                        int totalTurnover = 0;
                        int totalLeaveBed = 0;
                        int totalBedTime = 0;
                        int totalWeakBreath = 0;
                        int totalWeight = 0;

                        // Largest single shallow or deep value over all nights; shallow 120, 90
                        // and deep 60, 150 give 150.
                        int sleepY = 0;

                        for (int i = 0; i < size; i++) {
                            // optInt yields 0 for a missing or non-numeric item instead of
                            // throwing.
                            int sleepScore = jsonArraySleepScore.optInt(i);
                            int efficciency = jsonArrayEfficiciency.optInt(i);
                            int heartMean = jsonArrayHeartMean.optInt(i);
                            int breathMean = jsonArrayBreathMean.optInt(i);
                            int shallowTime = jsonArrayShallowTime.optInt(i);
                            int deepTime = jsonArrayDeepTime.optInt(i);
                            int turnover = jsonArrayTurnover.optInt(i);
                            int leaveBed = jsonArrayLeavelBed.optInt(i);
                            // Bed time is only summed; no chart series is built for it.
                            int bedtime = jsonArrayBedTime.optInt(i);
                            int weakBreath = jsonArrayWeakBreath.optInt(i);
                            int weight = jsonArrayWeight.optInt(i);

                            if (shallowTime > sleepY) {
                                sleepY = shallowTime;
                            }

                            if (deepTime > sleepY) {
                                sleepY = deepTime;
                            }

                            listScore.add(sleepScore);
                            listEfficiciency.add(efficciency);
                            listHeartMean.add(heartMean);
                            listBreathMean.add(breathMean);
                            listShallowTime.add(shallowTime);
                            listDeepTime.add(deepTime);
                            listTurnover.add(turnover);
                            listLeaveBed.add(leaveBed);
                            listWeakBreath.add(weakBreath);
                            listWeight.add(weight);

                            totalSleepScore += sleepScore;
                            totalEfficiciency += efficciency;
                            totalHeartMean += heartMean;
                            totalBreathMean += breathMean;
                            totalShallowTime += shallowTime;
                            totalDeepTime += deepTime;
                            totalTurnover += turnover;
                            totalLeaveBed += leaveBed;
                            totalBedTime += bedtime;
                            totalWeakBreath += weakBreath;
                            totalWeight += weight;
                        }

                        // userId fills both the name and the id fields.
                        ultipleStatistical.setUserName(userId);
                        ultipleStatistical.setUserId(userId);
                        ultipleStatistical.setSize(size);

                        //睡眠质量
                        ultipleStatistical.setAvgScore(totalSleepScore / size);
                        ultipleStatistical.setAvgEfficiency(totalEfficiciency / size);
                        ultipleStatistical.setScoreteList(listScore);
                        ultipleStatistical.setEfficiencyList(listEfficiciency);

                        //统计睡眠状态
                        ultipleStatistical.setAvgHeart(totalHeartMean / size);
                        ultipleStatistical.setAvgBreath(totalBreathMean / size);
                        ultipleStatistical.setHeartList(listHeartMean);
                        ultipleStatistical.setBreathList(listBreathMean);

                        // Shallow and deep time, turnovers, leave-bed, bed time, weak-breath and
                        // weight are reported as totals over all nights, not averages.
                        ultipleStatistical.setShallowTime(totalShallowTime);
                        ultipleStatistical.setDeepTime(totalDeepTime);
                        ultipleStatistical.setShallowTimeList(listShallowTime);
                        ultipleStatistical.setDeepTimeList(listDeepTime);


                        //统计身体状态
                        ultipleStatistical.setTurnOver(totalTurnover);
                        ultipleStatistical.setLeaveBed(totalLeaveBed);
                        ultipleStatistical.setBedTime(totalBedTime);

                        ultipleStatistical.setSleepY(sleepY);
                        ultipleStatistical.setLeaveBedList(listLeaveBed);
                        ultipleStatistical.setTurnOverList(listTurnover);

                        ultipleStatistical.setWeakBreathList(listWeakBreath);
                        ultipleStatistical.setWeightList(listWeight);

                        ultipleStatistical.setCountWeakBreath(totalWeakBreath);
                        ultipleStatistical.setCountWeight(totalWeight);

                        mView.onSleepPattern(ultipleStatistical);
                    } else {
                        if (isAttachView()) {
                            // A result other than "1" still hands the view an empty object for
                            // this user before the failure text.
                            mView.onSleepPattern(UltipleStatistical.getEmpty(userId));
                            mView.onFail("多次统计数据量不足");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors and empty data end with the same message as a result other than
                    // "1".
                    mView.onFail("多次统计数据量不足");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or transport failures notify only an attached view.
                if (isAttachView()) {
                    mView.onFail("多次统计数据量不足");
                }
            }
        });
    }

    /**
     * Keeps only the authorizations whose level is "2", in the order the server listed them.
     */
    @Override
    public void authorizeMainQuery(String userId) {
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // onNext can call the view directly.
        mModel.authorizeMainQuery(userId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {


                        //获取一组JsonArray
                        JsonArray jarrayAuthorizeID = jsonObject.getAsJsonArray("AuthorizeID");
                        // The same index across these arrays describes one authorization record.
                        JsonArray jarrayAuthorizeUserID = jsonObject.getAsJsonArray("AuthorizeUserID");
                        JsonArray jarrayAccessUserID = jsonObject.getAsJsonArray("AccessUserID");
                        JsonArray jarrayLevelID = jsonObject.getAsJsonArray("LevelID");
                        JsonArray jarrayAuthorizeDate = jsonObject.getAsJsonArray("AuthorizeDate");
                        JsonArray jarrayAuthorizeNote = jsonObject.getAsJsonArray("AuthorizeNote");
                        JsonArray jarrayAuthorizeUserNM = jsonObject.getAsJsonArray("AuthorizeUserNM");


                        //拆分JsonArray,并对位相应索引生成AuthorizeMainQueryBean
                        Observable<AuthorizeMainQueryBean> observable = Observable
                                .zip(Observable.fromIterable(jarrayAuthorizeID),
                                        Observable.fromIterable(jarrayAuthorizeUserID),
                                        Observable.fromIterable(jarrayAccessUserID),
                                        Observable.fromIterable(jarrayLevelID),
                                        Observable.fromIterable(jarrayAuthorizeDate),
                                        Observable.fromIterable(jarrayAuthorizeNote),
                                        Observable.fromIterable(jarrayAuthorizeUserNM),
                                        (authorizeId, authorizeUserId, accessUserId, levleId,
                                         authorizeDate, authorizeNote, authorizeUserName)
                                                -> {
                                            // zip pairs items by position and stops at the
                                            // shortest array, so records past it are dropped;
                                            // getAsString throws on a JSON null or a nested
                                            // element.
                                            AuthorizeMainQueryBean bean = new AuthorizeMainQueryBean();
                                            bean.setAuthorizeID(authorizeId.getAsString());
                                            bean.setAuthorizeUserID(authorizeUserId.getAsString());
                                            bean.setAccessUserID(accessUserId.getAsString());
                                            bean.setLevelID(levleId.getAsString());
                                            bean.setAuthorizeDate(authorizeDate.getAsString());
                                            bean.setAuthorizeNote(authorizeNote.getAsString());
                                            bean.setAuthorizeUserNM(authorizeUserName.getAsString());
                                            return bean;
                                        });


                        //过滤出第二层授权
                        List<AuthorizeMainQueryBean> secondLvl = observable
                                .filter(authorizeMainQueryBean -> ("2".equals(authorizeMainQueryBean.getLevelID())))
                                .toList()
                                .toObservable()
                                .blockingSingle();


                        // The blocking collection above does not wait on I/O, because the zipped
                        // sources are in-memory arrays; toList emits exactly one list, empty when
                        // no record has level "2".
                        mView.showAuthorizeMainQuery(secondLvl);

                        LogUtils.dTag("arakawa", GsonUtils.toJson(secondLvl));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or processing errors reach only an attached view.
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
