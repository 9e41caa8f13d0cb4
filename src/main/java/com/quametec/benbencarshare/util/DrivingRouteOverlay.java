package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：在地图上标出一条驾车路线的起点、终点和途经点（节点）
 */
public class DrivingRouteOverlay {

    private final AMap mAMap;
    private final LatLng mStart;
    private final LatLng mEnd;
    /**
     * Through points in the order given; their markers go between the start and end markers.
     */
    private final List<LatLng> mThroughPoints = new ArrayList<>();
    /**
     * The markers this overlay has put on the map.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    /**
     * Through-point markers are drawn unless this is turned off before addToMap.
     */
    private boolean mNodeIconVisible = true;

    /**
     * @param throughPointList 途经点, or null for none
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        mAMap = aMap;
        mStart = toLatLng(start);
        mEnd = toLatLng(end);
        // A null list gives no through points, so only the start and end markers are drawn.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                mThroughPoints.add(toLatLng(point));
            }
        }
    }

    /**
     * 添加起点、终点（和显示节点时的途经点）到地图
     */
    public void addToMap() {
        // Every marker added is kept in mMarkers, so calling addToMap twice puts a second set on
        // the map and removeFromMap takes both sets off.
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart)));
        if (mNodeIconVisible) {
            for (LatLng point : mThroughPoints) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(point)));
            }
        }
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd)));
    }

    /**
     * 去掉本图层的标记: takes the markers this overlay added off the map.
     */
    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        // Emptied so a second removeFromMap does nothing and the next addToMap starts a fresh
        // list.
        mMarkers.clear();
    }

    /**
     * 是否显示途经点的标记；applies to the next addToMap.
     */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    /**
     * A null point throws a NullPointerException.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
