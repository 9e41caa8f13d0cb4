// Stand-in for AMap's location SDK (it needs the device and AMap's service): receives positions.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
