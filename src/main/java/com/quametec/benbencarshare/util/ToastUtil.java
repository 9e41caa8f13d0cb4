/*
 * Lazily creates one short toast with a fixed message and returns that same instance on every
 * call.
 */
package com.quametec.benbencarshare.util;

import android.widget.Toast;

import com.quametec.benbencarshare.BaseApplication;

public class ToastUtil {
    static Toast toast = null;

    public static Toast makeToast() {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.context, "当前无网点", Toast.LENGTH_SHORT);
        }
        return toast;
    }
}
