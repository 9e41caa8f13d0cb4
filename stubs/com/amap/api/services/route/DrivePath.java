// Stand-in for AMap's search SDK (an online service out of reach here): a driving route.
package com.amap.api.services.route;

public class DrivePath extends Path {

    DrivePath(float distance, long duration) {
        super(distance, duration);
    }
}
