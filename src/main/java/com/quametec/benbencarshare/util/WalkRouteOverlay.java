package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：在地图上标出一条步行路线的起点和终点
 */
public class WalkRouteOverlay {

    private final AMap mAMap;
    private final LatLng mStart;
    private final LatLng mEnd;
    /**
     * The markers this overlay has put on the map.
     */
    private final List<Marker> mMarkers = new ArrayList<>();

    /**
     * Only the two positions are kept. Null start or end throws.
     */
    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        mAMap = aMap;
        mStart = new LatLng(start.getLatitude(), start.getLongitude());
        mEnd = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /**
     * 添加起点、终点到地图
     */
    public void addToMap() {
        // Start then end. Markers are collected, so a second addToMap adds another pair and
        // removeFromMap takes off all of them.
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart)));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd)));
    }

    /**
     * 去掉本图层的标记: takes the markers this overlay added off the map.
     */
    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        // Emptied so a repeat removeFromMap does nothing.
        mMarkers.clear();
    }

    /**
     * A walking path holds no nodes between its ends here, so there are no node icons to show or
     * hide.
     */
    public void setNodeIconVisibility(boolean visible) {
    }
}
