/*
 * Builds Retrofit service implementations over OkHttp and keeps a static map of page alive or
 * destroyed flags. A lazily created singleton exposes four factory methods that differ only in the
 * HTTP client and the converter they use. create and create3 use the stock Gson converter with
 * body logging, while create1 and create4 add encrypting interceptors and use the custom Gson or
 * RSA converters. Each call builds a new client and a new Retrofit, reading the base URL by
 * reflection from the service's BASE_URL field.
 */
package com.box.httpserver.rxjava.net;

import com.box.httpserver.network.BoxServerInterceptor;
import com.box.httpserver.rxjava.net.converter.CustomGsonConverterFactory;
import com.box.httpserver.rxjava.net.converter.CustomRsaConverterFactory;
import com.box.httpserver.rxjava.net.intercepter.GzipRequsetInterceptor;
import com.box.httpserver.rxjava.net.intercepter.IntercepterFactory;
import com.box.httpserver.rxjava.net.intercepter.LifeInterceptor;
import com.box.httpserver.rxjava.net.intercepter.RequestEncryptInterceptor;
import com.box.httpserver.rxjava.net.intercepter.RequestHeadTokenInterceptor;
import com.box.httpserver.rxjava.net.intercepter.RequestHeaderInterceptor;
import com.box.httpserver.rxjava.net.intercepter.RsaEncryptInterceptor;
import com.box.util.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {

    /**
     * The value is in seconds and applies separately to connect, write and read, so one request
     * can take longer than 20 seconds in total.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    public static final String HEADER_ACT_NAME = "Request_header";
    public static final String HEADER_TOKEN = "wancms-users-token";

    /**
     * The map is static and shared by every caller; keys are whatever strings callers pass, and a
     * page never marked reads as null rather than false.
     */
    private static ConcurrentHashMap<String, Boolean> actLiveMap = new ConcurrentHashMap<>();

    /**
     * 标记当前页面已经被创建，请在该页面的OnCreate方法调用
     */
    public static void markPageAlive(String activity) {
        actLiveMap.put(activity, true);
        // Logs the whole map on each call, so the log line grows with every page ever marked.
        LogUtils.d("markPageAlive:  " + getActLiveMap().toString());
    }

    public static void markPageDestroy(String activity) {
        // Stores false instead of removing the key, so entries for destroyed pages stay in the
        // map.
        actLiveMap.put(activity, false);
        LogUtils.d("markPageDestroy:  " + getActLiveMap().toString());
    }

    public static ConcurrentHashMap<String, Boolean> getActLiveMap() {
        return actLiveMap;
    }

    /**
     * 获取单例，由静态内部类持有实例
     *
     * @return NetManager单例
     */
    public static NetManager getInstance() {
        // Holder idiom: the JVM creates INSTANCE when the holder class is first used, and class
        // initialisation makes that thread-safe without locking.
        return NetManager.SingletonHolder.INSTANCE;
    }

    //静态内部类持有单例
    private static class SingletonHolder {
        private static final NetManager INSTANCE = new NetManager();
    }

    private NetManager() {

    }

    /**
     * 创建retrofit对象，根据传入的服务接口类创建其实现，BaseUrl参照getBaseUrl
     *
     * @param service 服务接口类
     * @param <S>     服务
     * @return 返回一个retrofit实现类
     */
    public <S> S create(final Class<S> service) {

        // Nothing is cached, so each call builds a fresh OkHttpClient and Retrofit; keep the
        // returned service instead of calling this per request.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(false)) // client()添加请求头
                .addConverterFactory(GsonConverterFactory.create()) // 添加数据解析转换器
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()) // 添加回调适配器
                .baseUrl(getBaseUrl(service)) // 添加BaseUrl，由每个模块定义
                .build();
        return retrofit.create(service);
    }

    public <S> S create1(final Class<S> service) {

        // Uses the encrypting client chain and CustomGsonConverterFactory in place of the stock
        // Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient(true)) // OkHttpClient()添加请求头
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getBaseUrl(service))
                .build();
        return retrofit.create(service);
    }

    public <S> S create3(final Class<S> service) {

        // Same as create except that the client comes from getOkHttpClientForVue, whose
        // unencrypted branch adds RequestHeadTokenInterceptor instead of LifeInterceptor.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClientForVue(false)) // client()添加请求头
                .addConverterFactory(GsonConverterFactory.create()) // 添加数据解析转换器
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()) // 添加回调适配器
                .baseUrl(getBaseUrl(service)) // 添加BaseUrl，由每个模块定义
                .build();
        return retrofit.create(service);
    }

    public <S> S create4(final Class<S> service) {

        // Uses the RSA-encrypting client and the matching CustomRsaConverterFactory.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClientForVue(true)) // OkHttpClient()添加请求头
                .addConverterFactory(CustomRsaConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(getBaseUrl(service))
                .build();
        return retrofit.create(service);
    }


    /**
     * 反射得到BASE_URL，由于Retrofit构造中需要有BaseUrl所以，我们在定义每个类的时候都添加了一个BASE_URL字段
     *
     * @param service 服务接口类
     * @param <S>     服务
     * @return BASE_URL，获取失败时返回空串
     */
    private <S> String getBaseUrl(Class<S> service) {
        String BaseUrl = "";
        try {
            // getField finds only public fields, including ones inherited from superinterfaces,
            // and get ignores its argument for a static field; a missing field or a non-String
            // value is caught here.
            BaseUrl = (String) service.getField("BASE_URL").get(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Retrofit.Builder.baseUrl rejects an empty string, so a failed lookup surfaces as an
        // exception in the create methods rather than here.
        return BaseUrl;
    }


    //创建OkHttpClient，统一配置超时与拦截器
    private OkHttpClient getOkHttpClient(boolean isEncrypt) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /*
          超时时间设置
         */
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);    //网络连接超时时间
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);      //写操作 超时时间
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);       //读操作 超时时间
        // 添加公共参数拦截器
        if (isEncrypt) {
            // OkHttp runs application interceptors in the order they are added, so LifeInterceptor
            // sees the request first and GzipRequsetInterceptor sees it after encryption;
            // BoxServerInterceptor, added after either branch, always runs last.
            builder.addInterceptor(IntercepterFactory.getIntercepter(LifeInterceptor.class));
            builder.addInterceptor(IntercepterFactory.getIntercepter(RequestHeaderInterceptor.class));
            builder.addInterceptor(IntercepterFactory.getIntercepter(RequestEncryptInterceptor.class));
            builder.addInterceptor(IntercepterFactory.getIntercepter(GzipRequsetInterceptor.class));
        } else {
            builder.addInterceptor(IntercepterFactory.getIntercepter(LifeInterceptor.class));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs full request and response bodies; only this unencrypted branch logs
            // at all.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Points the client at the stand-in backend when the "box.server" property is set.
        builder.addInterceptor(new BoxServerInterceptor());

        return builder.build();
    }

    private OkHttpClient getOkHttpClientForVue(boolean isEncrypt) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /**
         * 超时时间设置
         */
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);    //网络连接超时时间
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);      //写操作 超时时间
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);       //读操作 超时时间
        // 添加头拦截
        if (isEncrypt) {
            // Unlike the encrypted branch of getOkHttpClient, this one adds no LifeInterceptor;
            // headers are added before RsaEncryptInterceptor runs.
            builder.addInterceptor(IntercepterFactory.getIntercepter(RequestHeaderInterceptor.class));
            builder.addInterceptor(IntercepterFactory.getIntercepter(RsaEncryptInterceptor.class));
        } else {
            builder.addInterceptor(IntercepterFactory.getIntercepter(RequestHeadTokenInterceptor.class));

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Points the client at the stand-in backend when the "box.server" property is set.
        builder.addInterceptor(new BoxServerInterceptor());

        return builder.build();
    }

}
