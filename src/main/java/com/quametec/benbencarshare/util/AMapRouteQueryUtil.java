/*
 * Requests a driving route between two LocationEntity points from AMap and reports the first
 * path's distance and duration to one optional listener. initRouteSearch must run before
 * getDiatanceAndMinute, because it creates the RouteSearch and the two reusable LatLonPoints that
 * calculateDistance overwrites on each request. The answer arrives asynchronously in
 * onDriveRouteSearched; the walking, bus and riding callbacks do nothing.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.quametec.benbencarshare.entity.LocationEntity;

public class AMapRouteQueryUtil implements RouteSearch.OnRouteSearchListener {

    /**
     * Start and end points are reused across requests rather than recreated for each one.
     */
    private LatLonPoint lp1, lp2;
    private RouteSearch routeSearch;
    private Context context;

    private OnRouteQuerySuccessListener onRouteQuerySuccessListener;

    public void setOnRouteQuerySuccessListener(OnRouteQuerySuccessListener onRouteQuerySuccessListener) {
        this.onRouteQuerySuccessListener = onRouteQuerySuccessListener;
    }

    public AMapRouteQueryUtil(Context context) {
        this.context = context;
    }

    public void initRouteSearch() {
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(this);
        lp1 = new LatLonPoint(0, 0);
        lp2 = new LatLonPoint(0, 0);
    }

    public void getDiatanceAndMinute(LocationEntity startLocation, LocationEntity endLocation) {
        // AMapUtil.locaitonEntityToLatlng converts both entities before the shared points are
        // filled.
        LatLng p1 = AMapUtil.locaitonEntityToLatlng(startLocation);
        LatLng p2 = AMapUtil.locaitonEntityToLatlng(endLocation);

        calculateDistance(p1, p2);
    }

    /**
     * 计算两点的路径规划
     */
    private void calculateDistance(LatLng p1, LatLng p2) {
        lp1.setLatitude(p1.latitude);
        lp1.setLongitude(p1.longitude);
        lp2.setLatitude(p2.latitude);
        lp2.setLongitude(p2.longitude);

        /**
         * lp1：起始坐标点，lp2: 终点坐标点；RouteSearch.DrivingDefault：路径计算的模式；null:途经点、避让区域、避让道路
         */
        RouteSearch.DriveRouteQuery routeQuery = new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(lp1, lp2),
                RouteSearch.DrivingDefault, null, null, null);

        // The call returns at once; the result comes back through onDriveRouteSearched on this
        // listener.
        routeSearch.calculateDriveRouteAsyn(routeQuery);
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * 作为自驾
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Only the presence of paths is checked, not rCode, and a result with no paths produces no
        // callback.
        if (result != null && result.getPaths() != null && result.getPaths().size() != 0) {
            // The first path's distance is divided by 1000 before the conversion with 2, so 12345
            // becomes 12.345.
            float distance = (float) StringUtil.changeToNumberDicemal1(result.getPaths().get(0).getDistance() / 1000, 2);

            // Integer division by 60 truncates, so 150 becomes 2 and any duration under 60 becomes
            // 0.
            Long duration = result.getPaths().get(0).getDuration() / 60;

            int mintue = duration.intValue();

            if (onRouteQuerySuccessListener != null) {
                onRouteQuerySuccessListener.onRouteQuerySuccess(distance, mintue);
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    public interface OnRouteQuerySuccessListener {
        void onRouteQuerySuccess(float distance, int minute);
    }
}
