/*
 * Connects a view to a Bluetooth LE device and to a set of HTTP endpoints, with the model
 * supplying both the device operations and the Retrofit calls. Bluetooth notify events are
 * forwarded to the attached view, and write results are only logged. monitorQuery gives the view
 * the next monitor id, monitorStore saves a record, and most per-metric store methods upload
 * parallel value and time lists tagged with that id, reporting a boolean back. The three base
 * queries fill the UserInfo singleton instead of the view. Every view call inside an asynchronous
 * callback is guarded by isAttachView, because responses can arrive after the view has detached.
 */
package com.sw.smartmattress.penserter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.JsonObject;
import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.Criterion;
import com.sw.smartmattress.bean.UUID;
import com.sw.smartmattress.constant.ProtocolConstant;
import com.sw.smartmattress.contract.IMainContract;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.model.MainModelmpl;
import com.sw.smartmattress.net.RequestBodyUtil;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.params.MonitorStoreParams;
import com.sw.smartmattress.util.BleOperational;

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
 * Each network method follows one shape: get a Call from the model, enqueue it, read the body as a
 * JSON object, and treat a "suc" field equal to the string "1" as success. Any parse or I/O
 * exception lands in a catch that reports the same failure as a non-"1" result.
 */
public class MainPresenter extends BasePresenter<IMainContract.IMainView, MainModelmpl> implements IMainContract.IMainPresenter {

    /**
     * Called by BasePresenter to supply mModel; every device and network operation here goes
     * through this instance.
     */
    @Override
    protected MainModelmpl createModel() {
        return new MainModelmpl();
    }

    /**
     * Handed to the model in openNotity, so every subscribed characteristic reports here; nothing
     * is buffered, and events that arrive while no view is attached are dropped.
     */
    private  BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            // The attach check comes first because BLE callbacks can fire after the view is gone,
            // and calling into a detached view would fail.
            if (isAttachView()){
                mView.onNotifySuccess();
            }
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            if (isAttachView()){
                mView.onNotifyFail(exception);
            }
        }

        // Raw notification bytes go to the view unparsed; decoding the device protocol happens on
        // the view side.
        @Override
        public void onCharacteristicChanged(byte[] data) {
            if (isAttachView()){
                mView.onCharacteristicChanged(data);
            }
        }
    };

    /**
     * Shared by every sendCommand call; success and failure are only logged under the "pisa" tag
     * and never reach the view, so callers get no write confirmation.
     */
    private BleWriteCallback bleWriteCallback = new BleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            // Logs the packet index, the packet count and the written bytes turned into text with
            // the platform charset, for example "1,3," followed by the decoded bytes of the first
            // of three packets.
            Log.d("pisa", String.format("%1s,%1s,%1s", current, total, new String(justWrite)));
        }

        @Override
        public void onWriteFailure(BleException exception) {
            Log.d("pisa", exception.getDescription());
        }
    };

    /**
     * The model reads the UUID synchronously, so the view gets it on the calling thread; when no
     * view is attached the lookup still runs and its result is discarded.
     */
    @Override
    public void findBleUUID(BleDevice bleDevice) {
        UUID uuid = mModel.getBleUUID(bleDevice);
        if (isAttachView()){
            mView.onFindUUID(uuid);
        }
    }

    /**
     * Uses the model's write-side UUID for the device, unlike findBleUUID, which uses getBleUUID.
     */
    @Override
    public void startWorking(BleDevice bleDevice) {
        UUID uuid = mModel.getBleUUIDByWrite(bleDevice);
        // Queues three protocol constants in the order TAOSE, TAOSH, TAOSF; the lambda passed to
        // build calls findBleUUID for the same device, which ends by handing a UUID to the view.
        BleOperational operational = new BleOperational.Builder(uuid, bleDevice)
                .append(ProtocolConstant.TAOSE)
                .append(ProtocolConstant.TAOSH)
                .append(ProtocolConstant.TAOSF)
                .build(() -> {
                    findBleUUID(bleDevice);
                });
        // Nothing is sent until onStart is called; building the operation alone has no effect on
        // the device.
        operational.onStart();
    }

    /**
     * Subscribes with the shared bleNotifyCallback, so onNotifySuccess, onNotifyFail and
     * onCharacteristicChanged on the view are the only signals that this worked.
     */
    @Override
    public void openNotity(BleDevice bleDevice, UUID uuid) {
        mModel.openNotity(bleDevice, uuid, bleNotifyCallback);
    }

    /**
     * Writes go through the shared bleWriteCallback, so a failed write is only logged.
     */
    @Override
    public void sendCommand(BleDevice bleDevice, UUID uuid, byte[] value) {
        mModel.sendCommand(bleDevice, uuid, value, bleWriteCallback);
    }

    /**
     * Fetches the last stored monitor id and passes the view one more than it, which becomes the
     * id the following store calls are tagged with.
     */
    @Override
    public void monitorQuery() {
        Call<ResponseBody> responseBodyCall = mModel.monitorQuery();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit returns a null body for a non-success HTTP status, so that case
                    // throws here and is reported through the catch as a failed save.
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    // Parsing runs before the attach check so malformed JSON still reaches the
                    // catch, but a valid response for a detached view is dropped silently.
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        int monitorId;
                        // The server may send MonitorID as an array or as a single value; for an
                        // array only element 0 is used, otherwise getString turns a number or
                        // string into text for parseInt.
                        if (jsonObject.get("MonitorID") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("MonitorID");
                            monitorId = jsonArray.getInt(0);
                        } else {
                            monitorId = Integer.parseInt(jsonObject.getString("MonitorID"));
                        }
                        // Worked example: a response with MonitorID [41] or "41" leads to
                        // onMonitorQuery(42).
                        mView.onMonitorQuery(monitorId + 1);
                    } else {
                        mView.onSaveDataFail("保存数据失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onSaveDataFail("保存数据失败");
                    }
                }
            }

            // Transport failures such as no network give the same message as a server refusal, so
            // the view cannot tell them apart.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onSaveDataFail("保存数据失败");
                }
            }
        });
    }

    /**
     * Same success and failure handling as monitorQuery, but it reports only completion, with no
     * payload, and uses its own failure text.
     */
    @Override
    public void monitorLogStore(MonitorLogStoreParams params) {
        Call<ResponseBody> responseBodyCall = mModel.monitorLogStore(params);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onMonitorLogStore();
                    } else {
                        mView.onSaveDataFail("保存实时状态失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onSaveDataFail("保存实时状态失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onSaveDataFail("保存实时状态失败");
                }
            }
        });

    }

    /**
     * After a successful save the device is also sent a command; the view is told of success only
     * after that command has been started.
     */
    @Override
    public void monitorStore(MonitorStoreParams params) {
        Call<ResponseBody> responseBodyCall = mModel.monitorStore(params);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    // The device comes from the view at this point, so the view has to still hold
                    // a connected BleDevice when the response arrives.
                    if (TextUtils.equals("1",suc)) {
                        UUID uuid = mModel.getBleUUIDByWrite(mView.getBleDevice());
                        // Sends only TAOSE, with no completion callback, unlike startWorking,
                        // which queues three constants and then re-reads the UUID.
                        BleOperational operational = new BleOperational.Builder(uuid, mView.getBleDevice())
                                .append(ProtocolConstant.TAOSE)
                                .build(null);
                        operational.onStart();
                        // onMonitorStore runs right after onStart returns, without waiting for the
                        // device write to finish.
                        mView.onMonitorStore();
                    } else {
                        mView.onSaveDataFail("保存数据失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onSaveDataFail("保存数据失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onSaveDataFail("保存数据失败");
                }
            }
        });

    }

    /**
     * An empty value list skips the network entirely and reports false at once; otherwise
     * RequestBodyUtil packs the value list, the time list and the monitor id into one body.
     */
    @Override
    public void heartStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        // Only listSource is checked; listTime is passed on as given, so any agreement between the
        // two lists' lengths is left to RequestBodyUtil and the caller.
        if (listSource.size() == 0) {
            LogUtils.e("heartStore: 暂无上传数据");
            mView.onHeartStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.heartStore(RequestBodyUtil.getHeartRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    // Any "suc" other than "1", including a missing field, which throws into the
                    // catch, yields false, so the view sees one boolean for every kind of failure.
                    if (TextUtils.equals("1",suc)) {
                        mView.onHeartStore(true);
                    } else {
                        mView.onHeartStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onHeartStore(false);
                    }
                }
            }

            // Transport failure also reports false, which makes true the only sign that the server
            // accepted the upload.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onHeartStore(false);
                }
            }
        });

    }

    /**
     * Same flow as heartStore: an empty list reports false without a request, and the server
     * answer or any exception maps to onBreathStore(true or false).
     */
    @Override
    public void breathStore(List<Integer> listSource, List<Integer> listTime, int monitorId){
        if (listSource.size() == 0) {
            LogUtils.e("breathStore: 暂无上传数据");
            mView.onBreathStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.breathStore(RequestBodyUtil.getBreathRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onBreathStore(true);
                    } else {
                        mView.onBreathStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onBreathStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onBreathStore(false);
                }
            }
        });

    }

    /**
     * Same upload pattern for turn-over data, reported through onTurnOverStore.
     */
    @Override
    public void turnOverStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("turnOverStore: 暂无上传数据");
            mView.onTurnOverStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.turnOverStore(RequestBodyUtil.getTurnOverRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onTurnOverStore(true);
                    } else {
                        mView.onTurnOverStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onTurnOverStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onTurnOverStore(false);
                }
            }
        });

    }

    /**
     * Same upload pattern for leave-bed data, reported through onLeaveBedStore.
     */
    @Override
    public void leaveBedStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("leaveBedStore: 暂无上传数据");
            mView.onLeaveBedStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.leaveBedStore(RequestBodyUtil.getLeaveBedRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onLeaveBedStore(true);
                    } else {
                        mView.onLeaveBedStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onLeaveBedStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onLeaveBedStore(false);
                }
            }
        });

    }

    /**
     * Same upload pattern for averaged heart values, reported through onHeartAverageStore.
     */
    @Override
    public void heartAverageStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("heartAverageStore: 暂无上传数据");
            mView.onHeartAverageStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.heartAverageStore(RequestBodyUtil.getHeartAverageRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onHeartAverageStore(true);
                    } else {
                        mView.onHeartAverageStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onHeartAverageStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onHeartAverageStore(false);
                }
            }
        });

    }

    /**
     * Same upload pattern for averaged breath values, reported through onBreathAverageStore.
     */
    @Override
    public void breathAverageStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("breathAverageStore: 暂无上传数据");
            mView.onBreathAverageStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.breathAverageStore(RequestBodyUtil.getBreathAverageRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onBreathAverageStore(true);
                    } else {
                        mView.onBreathAverageStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onBreathAverageStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onBreathAverageStore(false);
                }
            }
        });

    }

    /**
     * Same pattern, except the value list holds strings instead of integers; its body comes from
     * getRecordTimeRequestBody.
     */
    @Override
    public void recordTimeStore(List<String> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("recordTimeStore: 暂无上传数据");
            mView.onRecordTimeStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.recordTimeStore(RequestBodyUtil.getRecordTimeRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onRecordTimeStore(true);
                    } else {
                        mView.onRecordTimeStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onRecordTimeStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onRecordTimeStore(false);
                }
            }
        });

    }

    /**
     * Same upload pattern for gain values, reported through onGainStore.
     */
    @Override
    public void gainStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("gainStore: 暂无上传数据");
            mView.onGainStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.gainStore(RequestBodyUtil.getGainRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        mView.onGainStore(true);
                    } else {
                        mView.onGainStore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isAttachView()) {
                        mView.onGainStore(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onGainStore(false);
                }
            }
        });

    }

    /**
     * Loads a criterion table into UserInfo rather than into the view; failures of any kind,
     * network ones included, are not reported anywhere.
     */
    @Override
    public void criterionBaseQuery() {
        Call<ResponseBody> responseBodyCall = mModel.criterionBaseQuery();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    // The response must hold two parallel arrays, CriterionNm (codes) and
                    // CriterionNarrate (texts), where the same index refers to the same entry.
                    if (TextUtils.equals("1",suc)) {
                        JSONArray criterionNm = jsonObject.getJSONArray("CriterionNm");
                        JSONArray criterionNarrate = jsonObject.getJSONArray("CriterionNarrate");
                        List<String> sleepType = new ArrayList<>();
                        List<Criterion> faList = new ArrayList<>();
                        List<Criterion> stList = new ArrayList<>();
                        List<Criterion> clList = new ArrayList<>();
                        List<Criterion> csList = new ArrayList<>();
                        List<Criterion> deList = new ArrayList<>();
                        List<Criterion> slList = new ArrayList<>();
                        List<Criterion> awList = new ArrayList<>();
                        List<Criterion> scList = new ArrayList<>();
                        // The first ten narrate entries become the sleepType list; if the array
                        // has fewer than ten, getString throws and nothing is stored.
                        for (int i = 0; i < 10; i++) {
                            sleepType.add(criterionNarrate.getString(i));
                        }
                        // Codes from index 10 onward are sorted by their two-letter prefix into
                        // eight lists; a code with any other prefix is skipped.
                        for (int i = 10; i < criterionNm.length(); i++) {
                            String criterionItem = criterionNm.getString(i);
                            // The branches differ only in the prefix they test and the list they
                            // fill; a new prefix needs its own list here and a matching parameter
                            // in setCriterionList.
                            if (criterionItem.startsWith("FA")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                // Each Criterion holds the number after the prefix, the text at
                                // the same index and a one-based position; for example "FA3" at
                                // index 12 gives Criterion(3, CriterionNarrate[12], 13).
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                faList.add(criterion);
                            } else if (criterionItem.startsWith("ST")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                stList.add(criterion);
                            } else if (criterionItem.startsWith("CL")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                clList.add(criterion);
                            } else if (criterionItem.startsWith("CS")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                csList.add(criterion);
                            } else if (criterionItem.startsWith("DE")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                deList.add(criterion);
                            } else if (criterionItem.startsWith("SL")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                slList.add(criterion);
                            } else if (criterionItem.startsWith("AW")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                awList.add(criterion);
                            } else if (criterionItem.startsWith("SC")) {
                                String subCriterion = criterionItem.substring(2, criterionItem.length());
                                Criterion criterion = new Criterion(Integer.parseInt(subCriterion), criterionNarrate.getString(i), i + 1);
                                scList.add(criterion);
                            }
                        }
                        // All eight lists and sleepType are stored in one call only after the
                        // whole loop finishes, so a bad entry leaves the earlier stored table
                        // unchanged.
                        UserInfo.getInstance().setCriterionList(faList, stList, clList, csList, deList, slList, awList, scList,sleepType);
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
     * Loads suggestion texts into UserInfo in groups of ten; nothing reaches the view, and
     * failures are only printed.
     */
    @Override
    public void suggestionBaseQuery() {
        Call<ResponseBody> responseBodyCall = mModel.suggestionBaseQuery();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        JSONArray suggestionText = jsonObject.getJSONArray("SuggestionText");
                        List<String> gradeOneList = new ArrayList<>();
                        List<String> gradeTwoList = new ArrayList<>();
                        List<String> gradeThreeList = new ArrayList<>();
                        List<String> gradeFourList = new ArrayList<>();
                        List<String> gradeFiveList = new ArrayList<>();
                        List<String> gradeSixList = new ArrayList<>();
                        List<String> gradeSevenList = new ArrayList<>();
                        List<String> gradeEightList = new ArrayList<>();
                        // Indices 0 to 9 are skipped; an array shorter than expected just leaves
                        // the later groups short or empty, without an error.
                        for (int i = 10; i < suggestionText.length(); i++) {
                            // Each block of ten indices fills one list: 10 to 19 go to
                            // gradeOneList, and index 45 goes to gradeFourList.
                            if (i >= 10 && i < 20) {
                                gradeOneList.add(suggestionText.getString(i));
                            } else if (i >= 20 && i < 30) {
                                gradeTwoList.add(suggestionText.getString(i));
                            } else if (i >= 30 && i < 40) {
                                gradeThreeList.add(suggestionText.getString(i));
                            } else if (i >= 40 && i < 50) {
                                gradeFourList.add(suggestionText.getString(i));
                            } else if (i >= 50 && i < 60) {
                                gradeFiveList.add(suggestionText.getString(i));
                            } else if (i >= 60 && i < 70) {
                                gradeSixList.add(suggestionText.getString(i));
                            } else if (i >= 70 && i < 80) {
                                gradeSevenList.add(suggestionText.getString(i));
                            } else {
                                gradeEightList.add(suggestionText.getString(i));
                            }
                        }
                        // The eight lists replace the stored suggestions together, and only after
                        // a successful parse.
                        UserInfo.getInstance().setSuggestionList(gradeOneList, gradeTwoList, gradeThreeList, gradeFourList, gradeFiveList, gradeSixList, gradeSevenList, gradeEightList);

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
     * Unlike suggestionBaseQuery, this reads the fixed indices 10 to 79 into seven groups of ten,
     * so it needs at least 80 entries.
     */
    @Override
    public void commentBaseQuery() {
        Call<ResponseBody> responseBodyCall = mModel.commentBaseQuery();
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String suc = jsonObject.getString("suc");
                    if (!isAttachView()) {
                        return;
                    }
                    if (TextUtils.equals("1",suc)) {
                        JSONArray commentText = jsonObject.getJSONArray("CommentText");
                        List<String> gradeOneList = new ArrayList<>();
                        List<String> gradeTwoList = new ArrayList<>();
                        List<String> gradeThreeList = new ArrayList<>();
                        List<String> gradeFourList = new ArrayList<>();
                        List<String> gradeFiveList = new ArrayList<>();
                        List<String> gradeSixList = new ArrayList<>();
                        List<String> gradeSevenList = new ArrayList<>();
                        // Index 10 starts gradeOneList, and each following loop takes the next
                        // ten, ending at index 79 for gradeSevenList.
                        for (int i = 10; i < 20; i++) {
                            gradeOneList.add(commentText.getString(i));
                        }
                        for (int i = 20; i < 30; i++) {
                            gradeTwoList.add(commentText.getString(i));
                        }
                        for (int i = 30; i < 40; i++) {
                            gradeThreeList.add(commentText.getString(i));
                        }
                        for (int i = 40; i < 50; i++) {
                            gradeFourList.add(commentText.getString(i));
                        }
                        for (int i = 50; i < 60; i++) {
                            gradeFiveList.add(commentText.getString(i));
                        }
                        for (int i = 60; i < 70; i++) {
                            gradeSixList.add(commentText.getString(i));
                        }
                        for (int i = 70; i < 80; i++) {
                            gradeSevenList.add(commentText.getString(i));
                        }
                        // Runs only if every getString above succeeded, so the stored comments are
                        // either all seven new lists or left as they were.
                        UserInfo.getInstance().setCommentList(gradeOneList, gradeTwoList, gradeThreeList, gradeFourList, gradeFiveList, gradeSixList, gradeSevenList);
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
     * The empty-list check and the transport-failure path both report through
     * onTurnOverStore(false).
     */
    @Override
    public void weakBreathStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("turnOverStore: 暂无上传数据");
            mView.onTurnOverStore(false);
            return;
        }
        // The body comes from getWeakBreathRequestBody with the same list and monitor id inputs as
        // the other uploads.
        Call<ResponseBody> responseBodyCall = mModel.weakBreathStore(RequestBodyUtil.getWeakBreathRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onTurnOverStore(false);
                }
            }
        });
    }

    /**
     * Same request shape as weakBreathStore, with the body built by getWeightRequestBody and the
     * same onTurnOverStore reporting for an empty list or a transport failure.
     */
    @Override
    public void weightStore(List<Integer> listSource, List<Integer> listTime, int monitorId) {
        if (listSource.size() == 0) {
            LogUtils.e("turnOverStore: 暂无上传数据");
            mView.onTurnOverStore(false);
            return;
        }
        Call<ResponseBody> responseBodyCall = mModel.weightStore(RequestBodyUtil.getWeightRequestBody(listSource,listTime,monitorId));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isAttachView()) {
                    mView.onTurnOverStore(false);
                }
            }
        });
    }

    /**
     * Queries sleep parameters for the given user id through the RxJava service interface from
     * RetrofitManager rather than through mModel.
     */
    @Override
    public void initSleepParameter(String userId) {
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) delivers the observer callbacks on the main
        // thread.
        RetrofitManager.getInstance().create().sleepParameterQuery(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe (new Observer<JsonObject>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
