/*
 * Sends form-encoded POST requests through a new AsyncHttpClient built for each call, prefixing
 * relative paths with ConstUtil.BASE_URL. post signs a request only when the caller's params
 * already hold a "token" key. It replaces that value with a digest of the stored driver id, a
 * seconds timestamp and the stored token, sends the timestamp as time_stamp, and adds driver_id
 * from SharedPrefUtil when absent. recharge always signs this way, while login and checkVersion
 * send unsigned. post1 and post2 use the given URL unchanged.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import org.apache.http.HttpEntity;

public class HttpUtil {

    private static int time = 100 * 1000;

    /**
     * No client is shared, so settings applied to one request's client never reach another
     * request.
     */
    private static AsyncHttpClient getInstance() {
        AsyncHttpClient httpClient = new AsyncHttpClient();
        return httpClient;
    }

    /** 创建签名 **/
    private static String createSignKey(String string) {
        // Stays empty if UTF-8 encoding throws, and the empty string is then sent as the token.
        String strmd5 = "";
        try {
            strmd5 = Md5Util.getMessageDigest(string.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {

        }
        return strmd5;
    }

    /**
     * 发送网络请求
     * 
     * @param url
     *            webservice的部分地址
     * @param responseHandler
     *            回调接口
     */
    public static void post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        // 判断是否需要创建token
        if (params.has("token")) {
            // The caller's token value only marks the request as needing a signature; it is
            // dropped and rebuilt from stored credentials below.
            params.remove("token");
            // Milliseconds are cut to whole seconds, e.g. 1234567 ms gives "1234".
            String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
            params.put("time_stamp", timestamp);
            // The signed text has no separators and must reuse the same timestamp sent as
            // time_stamp, e.g. driver 7, time 1234 and token abc give
            // "driver_id:7time_stamp:1234token:abc".
            params.put("token", createSignKey("driver_id:" + SharedPrefUtil.getDriverId() + "time_stamp:" + timestamp + "token:" + SharedPrefUtil.getToken()));
        }
        // A driver_id the caller supplied is kept, and none is added when no driver id is stored.
        if (!params.has("driver_id") && SharedPrefUtil.getDriverId().length() > 0) {
            params.put("driver_id", SharedPrefUtil.getDriverId());
        }

        String fullUrl = (ConstUtil.BASE_URL + url);
        getInstance().post(fullUrl, params, responseHandler);
    }

    /**
     * Same as post but never signs and never adds driver_id.
     */
    public static void login(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        String fullUrl = (ConstUtil.BASE_URL + url);
        getInstance().post(fullUrl, params, responseHandler);
    }

    /**
     * url is used as given, without BASE_URL, and the body is the raw entity with the given
     * content type.
     */
    public static void post1(Context context, String url, HttpEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {

        getInstance().post(context, url, entity, contentType, responseHandler);
    }

    /**
     * Like post but with an absolute URL and no signing or driver_id.
     */
    public static void post2(String url, RequestParams params, ResponseHandlerInterface responseHandler) {

        getInstance().post(url, params, responseHandler);
    }

    public static void sendRegisterCode(String phone, String code, TextHttpResponseHandler responseHandler) {
    }

    /**
     * 版本更新
     * 
     * @param version
     *            当前版本号
     * @param app_type
     *            应用类型
     * @param regionId
     *            城市id
     * @param responseHandle
     */

    public static void checkVersion(String version, int app_type, String regionId, TextHttpResponseHandler responseHandle) {
        // Unsigned, and version_type is always sent as "1".
        String url = (ConstUtil.BASE_URL + "Index/checkVersion");
        RequestParams params = new RequestParams();
        params.put("version", version);
        params.put("app_type", app_type);
        params.put("region_id", regionId);
        params.put("version_type", "1");
        getInstance().post(url, params, responseHandle);
    }

    public static void recharge(double money, int pay_type, TextHttpResponseHandler responseHandle) {
        String url = (ConstUtil.BASE_URL + "Drivers/recharge");
        RequestParams params = new RequestParams();
        params.put("money", money);
        params.put("pay_type", pay_type);
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

        params.put("time_stamp", timestamp);
        // Unlike post, recharge signs every request without needing a token marker in the params.
        params.put("token", createSignKey("driver_id:" + SharedPrefUtil.getDriverId() + "time_stamp:" + timestamp + "token:" + SharedPrefUtil.getToken()));

        // The params are new here, so driver_id is added whenever a driver id is stored.
        if (!params.has("driver_id") && SharedPrefUtil.getDriverId().length() > 0) {
            params.put("driver_id", SharedPrefUtil.getDriverId());
        }

        getInstance().post(url, params, responseHandle);

    }

}
