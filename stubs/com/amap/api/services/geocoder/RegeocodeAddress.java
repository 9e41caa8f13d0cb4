// Stand-in for AMap's search SDK (an online service out of reach here): the address found at a
// point, from the addresses android.location.Geocoder returned for it (the first one gives the
// names, all of them the nearby places).
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;
    private final String building;
    private final List<PoiItem> pois = new ArrayList<>();

    RegeocodeAddress(List<Address> addresses) {
        Address first = addresses.get(0);
        province = orEmpty(first.getAdminArea());
        city = orEmpty(first.getLocality());
        district = orEmpty(first.getSubLocality());
        formatAddress = orEmpty(first.getMaxAddressLineIndex() >= 0 ? first.getAddressLine(0) : null);
        building = orEmpty(first.getPremises());
        for (Address address : addresses) {
            pois.add(new PoiItem(address));
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getBuilding() {
        return building;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
