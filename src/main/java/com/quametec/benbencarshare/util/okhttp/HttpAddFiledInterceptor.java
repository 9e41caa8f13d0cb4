/*
 * OkHttp interceptor that injects a fixed set of name-value fields into each outgoing form or
 * multipart request body. intercept hands the body to addNewFieldToRequestBody, which picks the
 * form or multipart path. Each path builds a new body with the extra fields first and the original
 * entries after, and intercept rebuilds the request around it. Requests with no fields configured,
 * no body, or another body type pass through unchanged.
 */
package com.quametec.benbencarshare.util.okhttp;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpAddFiledInterceptor implements Interceptor {
    private Map<String, String> additionalFields;

    public HttpAddFiledInterceptor(Map<String, String> additionalFields) {
        this.additionalFields = additionalFields;
    }

    /**
     * Takes alternating names and values, e.g. ("a", "1", "b", "2") gives a=1 and b=2; an odd
     * count throws, and a repeated name keeps its last value.
     */
    public HttpAddFiledInterceptor(String... args) {
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("args: 参数个数必须为偶数个");
        }
        additionalFields = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) {
            additionalFields.put(args[i], args[i + 1]);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;

        if (additionalFields == null || additionalFields.size() == 0) {
            response = chain.proceed(request);
        } else {
            RequestBody newBody = addNewFieldToRequestBody(request.body());
            // Null means the body was absent or neither form nor multipart, so the original
            // request is sent.
            if (newBody == null) {
                response = chain.proceed(request);
            } else {
                // newBuilder keeps the original headers and tag; only the body is replaced, under
                // the same method.
                Request newRequest = request.newBuilder()
                        .url(request.url())
                        .method(request.method(), newBody)
                        .build();
                response = chain.proceed(newRequest);
            }
        }
        return response;
    }


    private RequestBody addNewFieldToRequestBody(RequestBody oldBody) {
        Log.i("TAG", "addNewFieldToRequestBody: "+oldBody);
        if (oldBody != null) {
            if (oldBody instanceof FormBody) {
                return formBody((FormBody) oldBody);
            } else if (oldBody instanceof MultipartBody) {
                return multipartBody((MultipartBody) oldBody);
            }
        }
        return null;
    }

    private FormBody formBody(FormBody oldBody) {
        FormBody.Builder newBodyBuilder = new FormBody.Builder();
        addFieldsForFormBody(newBodyBuilder);

        for (int i = 0; i < oldBody.size(); i++) {
            // Original entries are copied already encoded, after the extra fields; a name present
            // in both is sent twice.
            newBodyBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
        }
        return newBodyBuilder.build();
    }

    private void addFieldsForFormBody(FormBody.Builder newBodyBuilder) {

        Set<Map.Entry<String, String>> set = additionalFields.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = set.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            // add encodes the raw name and value, unlike the addEncoded copy of the original
            // entries.
            newBodyBuilder.add(entry.getKey(), entry.getValue());
        }
    }

    private MultipartBody multipartBody(MultipartBody oldBody) {
        MultipartBody.Builder newBodyBuilder = new MultipartBody.Builder();
        // The new body is always multipart/form-data, whatever subtype the original had.
        newBodyBuilder.setType(MultipartBody.FORM);

        addFieldsForMultipartBody(newBodyBuilder);

        for (int i = 0; i < oldBody.size(); i++) {
            newBodyBuilder.addPart(oldBody.part(i));
        }
        return newBodyBuilder.build();
    }

    private void addFieldsForMultipartBody(MultipartBody.Builder newBodyBuilder) {

        Set<Map.Entry<String, String>> set = additionalFields.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = set.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            newBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }

    }



}
