package com.sw.smartmattress;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sw.smartmattress.manager.RetrofitManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        RetrofitManager.getInstance().initRetrofit();
    }
}
