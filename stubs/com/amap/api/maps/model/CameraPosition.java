// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): where the map's
// camera looks, its centre and zoom level.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
