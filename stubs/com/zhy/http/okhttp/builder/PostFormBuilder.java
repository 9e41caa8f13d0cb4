// Stand-in for okhttputils (com.zhy.http.okhttp, not served on Maven Central): builds a form POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {
    private String url;
    private Object tag;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Always posts an empty form, unlike the library, which sends params from addParams.
     */
    public RequestCall build() {
        return new RequestCall(new Request.Builder()
                .url(url)
                .tag(tag)
                .post(new FormBody.Builder().build())
                .build());
    }
}
