// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): the look of the
// location dot. The plain map draws no dot, so the setters only chain.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}
