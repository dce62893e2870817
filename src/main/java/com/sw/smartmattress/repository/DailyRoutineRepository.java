/*
 * Fetches a user's circadian records, reshapes the response with JsonUtils.transposition into an
 * array of per-measurement objects, and builds a CircadianQueryModel holding each series and its
 * integer average. No observeOn is applied, so the consumer is not called on the main thread;
 * callers must switch threads before touching views.
 */
package com.sw.smartmattress.repository;

import android.annotation.SuppressLint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.model.CircadianQueryModel;
import com.sw.smartmattress.queue.LineChartList;
import com.sw.smartmattress.util.JsonUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 昼夜节律: 查询用户每次监测的振幅, 周期与相位
 */
public class DailyRoutineRepository {

    @SuppressLint("CheckResult")
    public void request(String userId, String userName, Consumer<CircadianQueryModel> consumer) {
        RetrofitManager.getInstance().create().circadianQuery(userId)
                .subscribeOn(Schedulers.io())
                .map(JsonUtils::transposition)
                .filter(jsonArray -> jsonArray.size() > 0)
                .map(jsonArray -> {
                    int size = jsonArray.size();
                    LineChartList amplitudeList = new LineChartList(size, 1);
                    LineChartList periodList = new LineChartList(size, 1);
                    LineChartList phaseList = new LineChartList(size, 1);
                    int amplitude = 0;
                    int period = 0;
                    int phase = 0;
                    // Each field is read twice, once for its series and once for the running sum;
                    // a missing field makes get return null and getAsInt throw, which ends in the
                    // error handler.
                    for (JsonElement jsonElement : jsonArray) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        amplitudeList.add(jsonObject.get("CircadianAmplitude").getAsInt());
                        periodList.add(jsonObject.get("CircadianPeriod").getAsInt());
                        phaseList.add(jsonObject.get("CircadianPhase").getAsInt());
                        amplitude += jsonObject.get("CircadianAmplitude").getAsInt();
                        period += jsonObject.get("CircadianPeriod").getAsInt();
                        phase += jsonObject.get("CircadianPhase").getAsInt();
                    }
                    CircadianQueryModel model = new CircadianQueryModel();
                    model.setUserName(userName);
                    model.setSize(size);
                    // Averages use integer division and truncate; for example amplitudes 10, 11
                    // and 12 sum to 33 over size 3 giving 11, while 10 and 11 give 21 / 2 = 10.
                    model.setCircadianAmplitudeAVG(amplitude / size);
                    model.setCircadianPeriodAVG(period / size);
                    model.setCircadianPhaseAVG(phase / size);
                    model.setCircadianAmplitudeList(amplitudeList);
                    model.setCircadianPeriodList(periodList);
                    model.setCircadianPhaseList(phaseList);
                    return model;
                })
                .subscribe(consumer, Throwable::printStackTrace);
    }
}
