/*
 * Static helpers for screen width, starting activities, opening the dialer and hiding the
 * keyboard.
 */
package com.quametec.benbencarshare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtil {

    /**
     * 获取屏幕的宽度（像素）
     */
    public static int getScreenWidthMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics on the default display gives the app's usable area, which can leave out the
        // navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static void startActivity(Context context, Class<?> cls) {
        // With a non-Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which this intent
        // does not set.
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * 打开拨号界面，号码已填好，由用户拨出
     */
    public static void openDial(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so it needs no call permission; the tel: URI
        // carries the number as passed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 隐藏软键盘
     */
    public static void hindSoftInput(Activity activity) {
        // With nothing focused there is no window token, so the method does nothing.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
