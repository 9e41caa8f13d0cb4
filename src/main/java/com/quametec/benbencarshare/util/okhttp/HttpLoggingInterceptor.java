package com.quametec.benbencarshare.util.okhttp;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method, URL and form fields) and its reply (status, time and body) under the
 * given tag.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private String tag;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder(request.method() + " " + request.url());
        // Only form bodies are logged field by field. Other body types log just method and URL.
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                // The first field follows a space and the others "&", as in "POST url a=1&b=2".
                sb.append(i == 0 ? " " : "&").append(body.name(i)).append("=").append(body.value(i));
            }
        }
        Log.d(tag, "--> " + sb);
        // Wall-clock time, so a clock change during the call skews the logged duration.
        long start = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(tag, "<-- failed " + request.url() + ": " + e);
            throw e;
        }
        // peekBody reads a copy, so the caller still gets the whole body.
        Log.d(tag, "<-- " + response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + " ms) " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
