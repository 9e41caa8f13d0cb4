/*
 * Saves and reads one boolean, key state_edit, in the config preferences file; read returns false
 * until save is called. This file is separate from SharedPrefUtil's, so its clear leaves the
 * value.
 */
package com.quametec.benbencarshare.util.okhttp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreUtil {
    public static final String CONFIG = "config";

    public static void save(Context context, Boolean b) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        sp.edit().putBoolean("state_edit", b).commit();
    }

    public static boolean read(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        boolean state_edit = sp.getBoolean("state_edit", false);
        return state_edit;
    }
}
