package com.quametec.benbencarshare.util;

import android.os.SystemClock;
import android.view.View;

public class EventListenerUtil {

    /**
     * Sets the view's click listener, letting through only the first click of each span of the
     * given seconds, so a quick second tap does not start the same action twice.
     */
    public static void setOnClickListener(View view, final View.OnClickListener listener, final int seconds) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own state, so separate views are throttled separately.
            private long lastClick;
            // False until the first click, so the first click always passes whatever lastClick
            // holds.
            private boolean clicked;

            @Override
            public void onClick(View v) {
                // elapsedRealtime keeps counting regardless of wall-clock changes.
                long now = SystemClock.elapsedRealtime();
                // 1000L makes the product a long. With seconds 2, a click 1500 ms after the last
                // accepted one is dropped, and a dropped click does not restart the span. With
                // seconds 0, every click passes.
                if (clicked && now - lastClick < seconds * 1000L) {
                    return;
                }
                clicked = true;
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
