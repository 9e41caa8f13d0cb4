/*
 * Pairs a map coordinate with a selection flag that starts false and changes only through
 * setSelector; unlike CarPoint it cannot be put in a Parcel.
 */
package com.quametec.benbencarshare.entity;

import com.amap.api.maps.model.LatLng;

public class DianZhuang {
    private LatLng mLng;
    private boolean isSelector;

    public DianZhuang(LatLng lng) {
        mLng = lng;
    }

    public LatLng getLng() {
        return mLng;
    }

    public void setLng(LatLng lng) {
        mLng = lng;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
