package com.quametec.benbencarshare.service;

import android.content.Context;

import com.quametec.benbencarshare.view.main.MainActivity;

/**
 * Holds no state. Its one method passes straight through to MainActivity.
 */
public class AndroidWorkBackGround {

    /**
     * 判断是否有虚拟导航键；MainActivity already holds the check, so this hands on to it.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        return MainActivity.checkDeviceHasNavigationBar(context);
    }
}
