// Stand-in for AMap's search SDK (an online service out of reach here): a place found by a
// search, made from an address that android.location.Geocoder returned.
package com.amap.api.services.core;

import android.location.Address;

/**
 * Builds a place from a Geocoder Address; missing names become empty strings, and the first
 * address line is both snippet and fallback title.
 */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String cityName;
    private final String adName;

    public PoiItem(Address address) {
        snippet = orEmpty(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
        title = address.getFeatureName() != null ? address.getFeatureName() : snippet;
        latLonPoint = new LatLonPoint(address.getLatitude(), address.getLongitude());
        provinceName = orEmpty(address.getAdminArea());
        cityName = orEmpty(address.getLocality());
        adName = orEmpty(address.getSubLocality());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
