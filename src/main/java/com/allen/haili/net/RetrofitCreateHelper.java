/*
 * Builds Retrofit service proxies that all share one static OkHttpClient and its cache. Each
 * request passes through the interceptors in the order they are added: an optional host rewrite,
 * body-level logging, then a header interceptor that adds device, version, token and channel
 * headers. createApi pairs that client with an RxJava2 call adapter and a Gson converter built by
 * MGson, so every service decodes JSON the same way.
 */
package com.allen.haili.net;

import android.util.Log;

import com.allen.haili.appconfig.AppConfig;
import com.allen.haili.constant.Constants;
import com.allen.haili.net.gson.MGson;
import com.allen.haili.net.okHttp.CacheInterceptor;
import com.allen.haili.net.okHttp.HttpCache;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.SpUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit初始化
 **/

public class RetrofitCreateHelper {

    /**
     * Both values are in seconds: 10 for connecting, and 20 for both reading and writing.
     */
    private static final int TIMEOUT_CONNECTION = 10;
    private static final int TIMEOUT_READ = 20;

    /**
     * 日志信息
     */

    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);


    /**
     * token 与 header
     */
    private static final Interceptor apikey = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Accept goes onto a first rebuilt request, and a second builder adds the rest;
            // addHeader appends, so a header already on the call is kept alongside the new one
            // rather than replaced.
            request = request.newBuilder().addHeader("Accept", "application/json").build();
            Request.Builder builder = request.newBuilder();
            builder.addHeader("deviceId", "" + Constants.IMEI);
            builder.addHeader("deviceType", "Android");
            builder.addHeader("deviceVersion", "" + AppUtils.getAppVersionName(AppUtils.getContext()));
            builder.addHeader("appVersion", "" + AppUtils.getAppVersionCode(AppUtils.getContext()));

            // The token is read again on every request, so a new token applies from the next call;
            // the "" + concatenation turns a null value into the text "null".
            builder.addHeader("Authorization", "" + SpUtils.getValue("my_token"));
            builder.addHeader("market", AppConfig.CHANNEL_ID);
            return chain.proceed(builder.build());
        }
    };


    private static CacheInterceptor cacheInterceptor = new CacheInterceptor();
    /**
     * OkHttp
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            // 设置了系统属性haili.api（scheme://host:port）时，请求都改发到该地址，path和query不变
            .addInterceptor(chain -> {
                // The empty default makes HttpUrl.parse return null, as it does for any text that
                // is not a full http or https URL, and the request then passes unchanged. For
                // example, with the property set to http, host B and port 8080, a request to https
                // host A with path /v1/x?y=1 goes over http to B on port 8080 with the same path
                // and query.
                HttpUrl api = HttpUrl.parse(System.getProperty("haili.api", ""));
                Request request = chain.request();
                // api.port() is the scheme's default port (80 or 443) when the property names
                // none, so the original request's port is never kept.
                return chain.proceed(api == null ? request : request.newBuilder().url(request.url().newBuilder()
                        .scheme(api.scheme()).host(api.host()).port(api.port()).build()).build());
            })
            .addInterceptor(interceptor)
            .addInterceptor(apikey)
            .cache(HttpCache.getCache())
            .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    /**
     * Retrofit 完成初始化
     */
    public static <T> T createApi(Class<T> clz, String url) {
        // Each call builds a new Gson, so every service gets its own instance carrying MGson's
        // adapters.
        Gson gson = MGson.newGson();
        // Retrofit rejects a baseUrl whose path does not end in "/"; all services share
        // okHttpClient and so share its cache, connection pool and interceptors.
        return new Retrofit.Builder().baseUrl(url).client(okHttpClient).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                addConverterFactory(GsonConverterFactory.create(gson)).
                build().create(clz);
    }

    /**
     * Builds the same headers as apikey, except that market is the fixed value a_ceshi instead of
     * AppConfig.CHANNEL_ID.
     */
    private static Interceptor getAddRequestHeader() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                request = request.newBuilder().addHeader("Accept", "application/json").build();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("deviceId", "" + Constants.IMEI);
                builder.addHeader("deviceType", "Android");
                builder.addHeader("deviceVersion", "" + AppUtils.getAppVersionName(AppUtils.getContext()));
                builder.addHeader("appVersion", "" + AppUtils.getAppVersionCode(AppUtils.getContext()));

                builder.addHeader("Authorization", "" + SpUtils.getValue("my_token"));
                builder.addHeader("market", "a_ceshi");
                Request request1 = builder.build();
                try {
                    chain.proceed(request1);
                } catch (Exception e) {
                    Log.e("devlog", "错误信息 " + e.toString());
                }
                return chain.proceed(request1);
            }
        };


    }


}
