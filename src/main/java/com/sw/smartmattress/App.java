/*
 * Initializes process-wide singletons when the application starts: the utility library, then the
 * Retrofit client, then the BLE manager bound to this application context.
 */
package com.sw.smartmattress;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.clj.fastble.BleManager;
import com.sw.smartmattress.manager.RetrofitManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        RetrofitManager.getInstance().initRetrofit();
        BleManager.getInstance().init(this);
    }
}
