/*
 * Configures the shared OkHttp client once, when the class loads, and issues the verification-code
 * request. The field-adding interceptor is registered before the logging one, so logging sees the
 * body with the added fields. Connect, read and write each time out after ten seconds.
 */
package com.quametec.benbencarshare.util.okhttp;

import android.content.Context;

import com.quametec.benbencarshare.util.DialogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtil {
    static {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpAddFiledInterceptor("mobile", "13000000000"))
                .addInterceptor(new HttpLoggingInterceptor("TAG"))
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    private static void showLoadingDialog(Context context, int loadingStr) {
        DialogUtil.loadingDialog(context, loadingStr);
    }

    public static RequestCall getCode(Object tag,int r,BaseCallBack baseCallBack) {
        // BaseCallBack dismisses the dialog opened here when the call completes or fails.
        showLoadingDialog(baseCallBack.getContext(), r);
        RequestCall call = OkHttpUtils.post()
                .url("http://203.0.113.10/api.php/Index/getCode")
                .tag(tag)
                .build();
        call.execute(baseCallBack);
        return call;
    }

}
