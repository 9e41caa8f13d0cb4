// Stand-in for AMap's search SDK (an online service out of reach here): a walking route.
package com.amap.api.services.route;

public class WalkPath extends Path {

    WalkPath(float distance, long duration) {
        super(distance, duration);
    }
}
