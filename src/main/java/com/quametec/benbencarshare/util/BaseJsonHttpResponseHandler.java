/*
 * Base handler for JSON HTTP calls that gives every failure the same user feedback. Each of the
 * three onFailure overloads closes the shared loading dialog and, when a Context was supplied,
 * shows the HTTP_ERROR_ON_FAILURE toast. The status code, headers and error body are ignored, and
 * success callbacks are left to subclasses.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * http网络请求捕获异常类
 */
public class BaseJsonHttpResponseHandler extends JsonHttpResponseHandler {
    /**
     * Stays null with the no-argument constructor, and then failures only close the dialog.
     */
    protected Context context;

    public BaseJsonHttpResponseHandler() {
        super();
    }

    public BaseJsonHttpResponseHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        DialogUtils.cancleLoadingDialog();
        if (context != null) {
            PrintUtil.toast(context, ConstUtil.HTTP_ERROR_ON_FAILURE);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, JSONArray errorResponse) {
        DialogUtils.cancleLoadingDialog();
        if (context != null) {
            PrintUtil.toast(context, ConstUtil.HTTP_ERROR_ON_FAILURE);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, JSONObject errorResponse) {

        DialogUtils.cancleLoadingDialog();
        if (context != null) {
            PrintUtil.toast(context, ConstUtil.HTTP_ERROR_ON_FAILURE);
        }
    }


}
