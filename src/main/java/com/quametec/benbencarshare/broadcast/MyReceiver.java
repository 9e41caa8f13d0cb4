/*
 * Keeps a countdown label from broadcasts: the start action stores the sent time inside a
 * counting-down caption, and the end action overwrites it.
 */
package com.quametec.benbencarshare.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Null until the first matching broadcast arrives; getTime returns whatever the last start or
     * end action left here.
     */
    private String time;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        switch (action) {
            case "com.broadcast.start":
                time = "倒计时中(" + intent.getStringExtra("time") + ")";

               Log.d("sdfdcxe","倒计时中(" + intent.getStringExtra("time") + ")");
                break;
            case "com.broadcast.end":
                time = "s";
                break;
        }

    }

    public String getTime() {
        return time;
    }
}
