/*
 * Handles the account screens by sending registration, profile lookup, profile update and
 * sleep-parameter requests through the model and reporting each outcome to the attached view. Each
 * public method queues one asynchronous Retrofit call, and its callback turns the reply into
 * exactly one success or failure call on mView. Registration takes two calls: registry stores the
 * user, then initSleepParameterStore stores default sleep parameters for the returned UserID. Only
 * after that second call succeeds does the view get onRegisterStoreSuccess. Every callback first
 * checks isAttachView(), so replies that arrive after the view has gone are dropped.
 */
package com.sw.smartmattress.penserter;

import com.sw.smartmattress.base.BasePresenter;
import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.bean.RegisterStore;
import com.sw.smartmattress.contract.IRegistryContract;
import com.sw.smartmattress.model.RegistryModellmpl;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistryPresenter extends BasePresenter<IRegistryContract.IRegistryView,RegistryModellmpl>
                implements IRegistryContract.IRegistryPresenter{


    @Override
    public void query(String userName) {
        // Retrofit calls back on the main thread, so mView can be touched directly; a non-2xx
        // reply gives a null body, which takes the failure branch below.
        mModel.query(userName).enqueue(new Callback<RegisterQuery>() {
            @Override
            public void onResponse(Call<RegisterQuery> call, Response<RegisterQuery> response) {
                RegisterQuery registerQuery = response.body();
                // The body is read before the attach check, so a reply that arrives after
                // detaching does nothing more.
                if(!isAttachView()){
                    return;
                }
                if(registerQuery==null){
                    mView.onRegisterQueryFail("查询失败");
                }else{
                    // A suc of "0" means the name is free, and the view gets getUserID()+1. Any
                    // other suc value is reported as the name already being registered.
                    if("0".equals(registerQuery.getSuc())){
                        mView.onRegisterQuerySuccess(registerQuery.getUserID()+1);
                    }else{
                        mView.onRegisterQueryFail("该用户名已注册");
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterQuery> call, Throwable t) {
                if(isAttachView()){
                    // A transport error, such as no connection or a timeout, passes the
                    // throwable's own message to the view.
                    mView.onRegisterQueryFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void registry(Map<String, String> map) {
        // Registration does not report success on its own. A successful store only starts the
        // sleep-parameter call.
        mModel.registry(map).enqueue(new Callback<RegisterStore>() {
            @Override
            public void onResponse(Call<RegisterStore> call, Response<RegisterStore> response) {
                final RegisterStore registerStore = response.body();

                if(!isAttachView()){
                    return;
                }

                if(registerStore==null){
                    // A null body, for example from an HTTP error status, is reported with an
                    // empty message.
                    mView.onRegisterStoreFail("");
                }else{
                    if("1".equals(registerStore.getSuc())){
                        String userID = registerStore.getUserID();
                        String userNm = registerStore.getUserNm();
                        Map<String,String> initMap = new HashMap<>();
                        // The follow-up request gets only the new UserID. initSleepParameterStore
                        // adds the remaining fields.
                        initMap.put("UserID",userID);
                        // Chaining here means the view's success callback waits for
                        // initSleepParameterStore, and a failure there is still reported as a
                        // registration failure.
                        initSleepParameterStore(initMap);
                    }else{
                        mView.onRegisterStoreFail("userID已存在");
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterStore> call, Throwable t) {
                if(isAttachView()){
                    mView.onRegisterStoreFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public void userQuery(String userId) {
        mModel.userQuery(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body throws a NullPointerException, and any missing key makes getString
                // throw. Both land in the catch below and report the same failure as a non-"1"
                // suc.
                try {
                    final String json = response.body().string();
                    final JSONObject jsonObject = new JSONObject(json);
                    final String suc = jsonObject.getString("suc");
                    if(!isAttachView()){
                        return;
                    }
                    if ("1".equals(suc)) {
                        final String userNm = jsonObject.getString("UserNm");
                        final String passWord = jsonObject.getString("PassWord");
                        final String englishNm = jsonObject.getString("EnglishNm");
                        final String gender = jsonObject.getString("Gender");
                        final String age = jsonObject.getString("Age");
                        final String occupation = jsonObject.getString("Occupation");
                        final String city = jsonObject.getString("City");
                        final String userAddr = jsonObject.getString("UserAddr");
                        final String postcode = jsonObject.getString("Postcode");
                        final String telephone = jsonObject.getString("Telephone");
                        final String email = jsonObject.getString("Email");
                        final String registerDate = jsonObject.getString("RegisterDate");

                        // All twelve fields are passed as strings in this fixed order;
                        // onUserQuery's parameters must keep the same order.
                        mView.onUserQuery(userNm,
                                passWord,
                                englishNm,
                                gender,
                                age,
                                occupation,
                                city,
                                userAddr,
                                postcode,
                                telephone,
                                email,
                                registerDate);
                    }else{
                        mView.onUserQueryFail("获取个人信息失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(isAttachView()){
                        mView.onUserQueryFail("获取个人信息失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(isAttachView()){
                    mView.onUserQueryFail("获取个人信息异常");
                }
            }
        });
    }

    @Override
    public void userUpdate(Map<String, String> map) {
        mModel.userUpdate(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // Parses the same way as userQuery: a null body or a missing "suc" key goes to
                    // the catch and is reported as an update failure.
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    final String suc = jsonObject.getString("suc");
                    if(!isAttachView()){
                        return;
                    }
                    if("1".equals(suc)){
                        mView.onUserUpdate();
                    }else{
                        mView.onUserUpdateFile("修改个人信息失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(isAttachView()){
                        mView.onUserUpdateFile("修改个人信息失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(isAttachView()){
                    mView.onUserUpdateFile("修改个人信息异常");
                }
            }
        });
    }

    @Override
    public void initSleepParameterStore(Map<String, String> map) {
        // Copies the caller's map so the defaults below never change it. Keys put afterwards
        // overwrite any keys of the same name from the caller.
        Map<String,String> initMap = new HashMap<>(map);
        // Fixed starting values for a new account. Whatever map is passed in, these eight fields
        // are always sent with these values.
        initMap.put("SleepParameterID","101");
        initMap.put("MonitorID","0");
        initMap.put("ShallowBasis","150");
        initMap.put("DeepBasis","300");
        initMap.put("Parameter3","0");
        initMap.put("Parameter4","0");
        initMap.put("Parameter5","0");
        initMap.put("Parameter6","0");
        mModel.sleepParameterStore(initMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String json = response.body().string();
                    final JSONObject jsonObject = new JSONObject(json);
                    final String suc = jsonObject.getString("suc");
                    if(!isAttachView()){
                        return;
                    }
                    if ("1".equals(suc)) {
                        // Both arguments are empty strings. The view learns only that both
                        // registration steps succeeded.
                        mView.onRegisterStoreSuccess("","");
                    } else {
                        mView.onRegisterStoreFail("用户注册失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(isAttachView()){
                        mView.onRegisterStoreFail("用户注册失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(isAttachView()){
                    // Unlike the other failure branches, this one prefixes the fixed message to
                    // the throwable's message.
                    mView.onRegisterStoreFail("用户注册失败："+t.getMessage());
                }
            }
        });
    }


    @Override
    protected RegistryModellmpl createModel() {
        // Returns a new model object on each call.
        return new RegistryModellmpl();
    }

}
