/*
 * Lazily created singleton that builds one Retrofit client and hands out cached ServiceApi and
 * RxApi proxies. initRetrofit must run before create or rx, because both read mRetrofit. Calling
 * initRetrofit again replaces the client but keeps any proxies already cached.
 */
package com.sw.smartmattress.manager;

import com.sw.smartmattress.net.RxApi;
import com.sw.smartmattress.net.ServiceApi;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {


    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and the
     * JVM runs that initialization once, thread-safely.
     */
    private static class RetrofitManagerHolder{
       private static RetrofitManager retrofitManager = new RetrofitManager();
    }

    private RetrofitManager(){
       // During the holder's own construction the field is still null. This branch therefore runs
       // only for a later construction, such as through reflection, and it only prints a stack
       // trace, so the object is still created.
       if (RetrofitManagerHolder.retrofitManager != null){
           try {
               throw new IllegalAccessException("单例对象已经被实例化，请不要非法反射构造函数");
           } catch (IllegalAccessException e) {
               e.printStackTrace();
           }
       }
    }

    public static RetrofitManager getInstance(){
        return RetrofitManagerHolder.retrofitManager;
    }

    private Retrofit mRetrofit;
    private ServiceApi mServiceApi;
    private RxApi mRxApi;

    public void initRetrofit(){

        Dispatcher dispatcher = new Dispatcher();
        // Allows one request at a time; further enqueued calls wait in the dispatcher's queue.
        dispatcher.setMaxRequests(1);
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .callTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true) // 设置出现错误进行重新连接。
                .addInterceptor(getInterceptor())
                .dispatcher(dispatcher).build();


        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("smartmattress.baseUrl", "http://api.mattress.example/"))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


    }

    /**
     * The proxy is created on first use and reused after that, bound to whichever Retrofit
     * instance existed at that moment.
     */
    public ServiceApi create(){
        if (mServiceApi == null){
            mServiceApi = mRetrofit.create(ServiceApi.class);
        }
        return mServiceApi;
    }

    public RxApi rx(){
        if (mRxApi == null){
            mRxApi = mRetrofit.create(RxApi.class);
        }
        return mRxApi;
    }

    private Interceptor getInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full request and response bodies of every call.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

}
