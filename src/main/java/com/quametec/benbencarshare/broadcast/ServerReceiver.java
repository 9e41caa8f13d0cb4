package com.quametec.benbencarshare.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ServerReceiver extends BroadcastReceiver {
    /**
     * Public no-argument constructor lets the system create this receiver.
     */
    public ServerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TODO: This method is called when the BroadcastReceiver is receiving
        // an Intent broadcast.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
