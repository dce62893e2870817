/*
 * Builds the registration flow's requests, covering account creation, name lookup, user fetch and
 * update, and sleep parameters. Every Call comes from RetrofitManager's service without being
 * executed. The map-based methods send whatever keys the caller puts in the map.
 */
package com.sw.smartmattress.model;

import com.sw.smartmattress.bean.RegisterQuery;
import com.sw.smartmattress.bean.RegisterStore;
import com.sw.smartmattress.contract.IRegistryContract;
import com.sw.smartmattress.manager.RetrofitManager;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegistryModellmpl implements IRegistryContract.IRegistryModel {
    @Override
    public Call<RegisterStore> registry(Map<String,String> maps) {
        // The result is typed as RegisterStore, so Retrofit's converter parses the reply into that
        // bean instead of returning a raw body.
        return RetrofitManager.getInstance().create().registerStore(maps);
    }
    @Override
    public Call<RegisterQuery> query(String userName) {
        // Returns the typed RegisterQuery for a name lookup, while userQuery below hands back an
        // unparsed ResponseBody.
        return RetrofitManager.getInstance().create().registerQuery(userName);
    }

    @Override
    public Call<ResponseBody> userQuery(String userId) {
        return RetrofitManager.getInstance().create().userQuery(userId);
    }

    @Override
    public Call<ResponseBody> userUpdate(Map<String,String> maps) {
        return RetrofitManager.getInstance().create().userUpdate(maps);
    }

    @Override
    public Call<ResponseBody> sleepParameterStore(Map<String,String> maps) {
        return RetrofitManager.getInstance().create().sleepParameterStore(maps);
    }


}
