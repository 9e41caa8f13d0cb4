// Stand-in for okhttputils (com.zhy.http.okhttp, not served on Maven Central): a thin layer over
// OkHttp 3 that holds the app's client and builds requests on it.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Replaces the client each call; okhttputils keeps the first.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    /**
     * The client given to initClient, or a plain one if none was given.
     */
    public static OkHttpUtils getInstance() {
        if (instance == null) {
            initClient(new OkHttpClient());
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
