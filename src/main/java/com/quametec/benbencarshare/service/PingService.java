/*
 * Runs the NetUtil.ping check each time the service is started and posts a PingEvent through
 * EventBusUtil only when the check fails, so a successful check produces no event at all.
 */
package com.quametec.benbencarshare.service;

import android.app.IntentService;
import android.content.Intent;

import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.NetUtil;

public class PingService extends IntentService {

    public PingService() {
        // IntentService uses this name for its worker thread, and onHandleIntent runs on that
        // thread rather than the main thread.
        super("PingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean isNetConnected = NetUtil.ping();
        if (!isNetConnected) {
            EventBusUtil.postEvent(new PingEvent());
        }
    }
}
