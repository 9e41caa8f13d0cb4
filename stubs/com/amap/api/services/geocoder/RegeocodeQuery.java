// Stand-in for AMap's search SDK (an online service out of reach here): asks for the address at a
// point. Geocoder takes no radius or coordinate system, so only the point is kept.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }
}
