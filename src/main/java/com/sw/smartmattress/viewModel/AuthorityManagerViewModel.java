/*
 * Loads the list of permission levels and grants a selected level to another user by name,
 * exposing results through LiveData and reporting outcomes as toasts. getAccessBaseQuery fills
 * accessBaseQuerysOb, the UI is expected to put the chosen level into accessBaseQueryOb, and
 * commit then reads it. commit chains three requests on an IO thread: look up the target user's
 * ID, fetch that user's existing grants to detect a duplicate, then store the new grant. Any step
 * can throw a RuntimeException whose message reaches onError and is shown as a toast.
 */
package com.sw.smartmattress.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.sw.smartmattress.bean.AccessBaseQueryBean;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.net.ServiceApi;
import com.sw.smartmattress.util.TimeFormat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthorityManagerViewModel extends ViewModel {


    /**
     * Holds every level parsed by the last successful getAccessBaseQuery; it stays unset until a
     * response with suc equal to "1" arrives.
     */
    public MutableLiveData<List<AccessBaseQueryBean>> accessBaseQuerysOb = new MutableLiveData<>();
    /**
     * The level chosen for commit. Nothing in this class sets it, so commit refuses to run while
     * it is null, and the later chain steps read its LevelID.
     */
    public MutableLiveData<AccessBaseQueryBean> accessBaseQueryOb = new MutableLiveData<>();

    /**
     * Carries the target user's ID from the first flatMap of commit to the store request in the
     * second; the chain runs the steps in order, so the value is set before it is read.
     */
    public AtomicInteger userId = new AtomicInteger();

    public AuthorityManagerViewModel() {


    }

    /**
     * Requests the level table with an empty argument and posts the parsed list; a network error
     * or a non-"1" suc only shows a failure toast and leaves accessBaseQuerysOb unchanged.
     */
    public void getAccessBaseQuery() {


        RetrofitManager.getInstance().create()
                .accessBaseQuery("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {


                        // Reads suc as a string, so a missing suc key throws here rather than
                        // falling into the failure toast.
                        if ("1".equals(jsonObject.get("suc").getAsString())) {

                            try {
                                // The response holds three parallel arrays, and zip pairs them by
                                // index into one bean per level. For LevelID [1,2], LevelName
                                // ["a","b"] and LevelNarrate ["x","y"] the list is
                                // (1,a,x),(2,b,y); zip stops at the shortest array, so extra
                                // entries in a longer one are dropped. The Observables are
                                // synchronous, so get() returns at once.
                                List<AccessBaseQueryBean> data = Observable.zip(Observable.fromIterable(jsonObject.getAsJsonArray("LevelID")),
                                        Observable.fromIterable(jsonObject.getAsJsonArray("LevelName")),
                                        Observable.fromIterable(jsonObject.getAsJsonArray("LevelNarrate")),
                                        (levelId, levelName, levelNarrate) -> {
                                            AccessBaseQueryBean accessBaseQueryBean = new AccessBaseQueryBean();
                                            accessBaseQueryBean.setLevelID(levelId.getAsInt());
                                            accessBaseQueryBean.setLevelName(levelName.getAsString());
                                            accessBaseQueryBean.setLevelNarrate(levelNarrate.getAsString());
                                            return accessBaseQueryBean;
                                        }).toList().toFuture().get();


                                // postValue hands the list over to the main thread, even though
                                // this callback already runs there.
                                accessBaseQuerysOb.postValue(data);


                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        ToastUtils.showShort("请求失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Grants the level in accessBaseQueryOb to the user named authorizeUserName; each check
     * failure, missing user or duplicate grant ends in a toast, and only a stored grant with suc
     * "1" shows success.
     */
    public void commit(String authorizeUserName) {


        // These checks run on the calling thread before any request, so an empty name or no chosen
        // level never reaches the server.
        if (TextUtils.isEmpty(authorizeUserName)) {
            ToastUtils.showShort("被授权用户名不能为空");
            return;
        } else if (accessBaseQueryOb.getValue() == null) {

            ToastUtils.showShort("权限名不能为空");
            return;
        }

        ServiceApi serviceApi = RetrofitManager.getInstance().create();


        serviceApi.registerQueryRx(authorizeUserName).flatMap(new Function<RegisterQuery, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(RegisterQuery registerQuery) throws Exception {
                // Only suc "1" counts as found; the ID is saved for the store request and then
                // used to query that user's existing grants.
                if ("1".equals(registerQuery.getSuc())) {

                    userId.set(registerQuery.getUserID());


                    return serviceApi.authorizeMainQuery("" + registerQuery.getUserID());
                }

                // Throwing inside flatMap ends the chain, and its message is shown by onError.
                throw new RuntimeException("该授权用户名 不存在");
            }
        }).flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {


                List<AuthorizeMainQueryBean> data;

                // Existing grants by the current user with the selected level
                try {
                    // Rebuilds grant beans from six parallel arrays, zipped by index like the
                    // level list. blockingSingle is acceptable here because the chain subscribes
                    // on Schedulers.io.
                    data = Observable.zip(Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeID")),
                                    Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeUserID")),
                                    Observable.fromIterable(jsonObject.getAsJsonArray("AccessUserID")),
                                    Observable.fromIterable(jsonObject.getAsJsonArray("LevelID")),
                                    Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeDate")),
                                    Observable.fromIterable(jsonObject.getAsJsonArray("AuthorizeNote")),
                                    (authorizeId, authorizeUserId, accessUserId,
                                     levelId, authorizeDate, authorizeNote) -> {

                                        AuthorizeMainQueryBean bean = new AuthorizeMainQueryBean();
                                        bean.setAuthorizeID(authorizeId.getAsString());
                                        bean.setAuthorizeUserID(authorizeUserId.getAsString());
                                        bean.setAccessUserID(accessUserId.getAsString());
                                        bean.setLevelID(levelId.getAsString());
                                        bean.setAuthorizeDate(authorizeDate.getAsString());
                                        bean.setAuthorizeNote(authorizeNote.getAsString());
                                        return bean;
                                    })
                            .filter(authorizeMainQueryBean -> UserInfo.getInstance().getUserId().equals(authorizeMainQueryBean.getAuthorizeUserID()))
                            .filter(authorizeMainQueryBean -> {
                                // Compares as strings: a selected LevelID of 3 becomes "3" and
                                // matches a grant whose LevelID is "3".
                                return (accessBaseQueryOb.getValue().getLevelID() + "").equals(authorizeMainQueryBean.getLevelID());
                            }).toList().toObservable()
                            .blockingSingle();
                } catch (Exception e) {
                    // Any parse failure, such as a missing array, is treated as having no existing
                    // grants, so the grant goes ahead.
                    data = new ArrayList<>();
                }


                // A matching grant blocks a repeat; its date and level go into the error message
                // shown by onError.
                if (!data.isEmpty()) {

                    AuthorizeMainQueryBean item = data.get(0);

                    throw new RuntimeException(String.format("访问用户%1s已于%1s授予%1s 权限%1s,请勿重复授权",
                            UserInfo.getInstance().getUserName(), item.getAuthorizeDate(), authorizeUserName, item.getLevelID()

                    ));

                }


                // times[0] and times[1] are the date and time parts, stored joined by a tab.
                String[] times = TimeFormat.getDateOrTime();

                // Records the grant, with the current user's ID and name on one side, the target's
                // saved ID and name on the other, the chosen level, and an empty note.
                return serviceApi.authorizeMainStore("10",
                        UserInfo.getInstance().getUserId(),
                        UserInfo.getInstance().getUserName(),
                        userId.get() + "",
                        authorizeUserName,
                        accessBaseQueryOb.getValue().getLevelID(),
                        times[0] + "\t" + times[1],
                        ""
                );
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {

                        // Even after a successful store request, the server's suc flag decides
                        // which toast is shown.
                        if ("1".equals(jsonObject.get("suc").getAsString())) {

                            ToastUtils.showShort("授权成功");
                        } else {
                            ToastUtils.showShort("授权失败");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Shows the message of whichever step failed: network error, unknown user
                        // or duplicate grant.
                        ToastUtils.showShort(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
