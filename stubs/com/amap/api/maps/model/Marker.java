// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): a marker that the
// map keeps until AMap.clear or remove.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private LatLng position;
    private final String title;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        position = options.position;
        title = options.title;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    // The plain map draws no marker, so there is nothing to turn.
    public void setRotateAngle(float rotateAngle) {
    }
}
