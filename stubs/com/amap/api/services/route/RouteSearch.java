// Stand-in for AMap's search SDK (an online service out of reach here): route planning without a
// road network. A route is the straight line from start to end: its length is
// AMapUtils.calculateLineDistance, its time that length at a walking (1.2 m/s) or driving
// (10 m/s) speed. The result reaches the listener on the main thread with CODE_AMAP_SUCCESS.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;

    private static final double WALK_SPEED = 1.2;
    private static final double DRIVE_SPEED = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = copy(query.fromAndTo.from);
        LatLonPoint to = copy(query.fromAndTo.to);
        float distance = distance(from, to);
        final DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(
                new DrivePath(distance, Math.round(distance / DRIVE_SPEED))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = copy(query.fromAndTo.from);
        LatLonPoint to = copy(query.fromAndTo.to);
        float distance = distance(from, to);
        final WalkRouteResult result = new WalkRouteResult(from, to, Collections.singletonList(
                new WalkPath(distance, Math.round(distance / WALK_SPEED))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    // Callers reuse their point objects for the next search, so the result keeps copies.
    private static LatLonPoint copy(LatLonPoint p) {
        return new LatLonPoint(p.getLatitude(), p.getLongitude());
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * The mode, the points to pass and the areas and road to avoid need a road network; a straight
     * route ignores them.
     */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }
}
