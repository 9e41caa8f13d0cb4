// Stand-in for AMap's map SDK (a native renderer that can't run on the JVM): turns a point on the
// map view into coordinates. The view's centre is the camera target, and at zoom z the world is
// 256 * 2^z pixels wide, as on a web map.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, camera.zoom));
        // This is a near-centre approximation; the SDK's drawn map uses Mercator.
        double latitude = camera.target.latitude - (point.y - height / 2.0) * degreesPerPixel
                * Math.cos(Math.toRadians(camera.target.latitude));
        double longitude = camera.target.longitude + (point.x - width / 2.0) * degreesPerPixel;
        return new LatLng(Math.max(-90, Math.min(90, latitude)), longitude);
    }
}
