// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): a plain view in the
// layout that holds an AMap keeping its markers and camera. It draws only a background colour.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        }
    }

    public AMap getMap() {
        return map;
    }

    // There is no renderer to start, pause, save or free, so the lifecycle calls do nothing.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
