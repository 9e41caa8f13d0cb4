package com.quametec.benbencarshare.view.main.use_car_now;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.util.AMapLocateUtil;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.util.WalkRouteOverlay;

/**
 * 步行导航：从用户当前位置到取车点（extra "end"）的步行路线
 */
public class NaviActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener,
        AMapLocateUtil.OnGetAMapLocationListener {

    private MapView mMap;
    private AMap mAMap;
    private TextView tv_address;
    private CarPoint endPoint;
    private RouteSearch routeSearch;
    private AMapLocateUtil aMapLocateUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        View view = findViewById(R.id.title);
        TextView tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        tv_title.setText("步行导航");
        view.findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NaviActivity.this.finish();
            }
        });
        tv_address = (TextView) findViewById(R.id.tv_address);
        mMap = (MapView) findViewById(R.id.map);
        // MapView needs the activity lifecycle passed on: onCreate here, with onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mMap.onCreate(savedInstanceState);
        mAMap = mMap.getMap();
        AMapUtil.mapUiSettings(mAMap);

        // The "end" extra is required. Without it the next line throws.
        endPoint = getIntent().getParcelableExtra("end");
        tv_address.setText(endPoint.getPointName() + "  " + endPoint.getPointAddress());

        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);

        // 先用缓存的位置算路，定位成功后用新位置重新算
        LocationEntity locationEntity = BaseApplication.getInstance().getLocationEntity();
        // Before any fix the cache can be null; the map then waits for the first location.
        if (locationEntity != null) {
            showRoute(AMapUtil.locaitonEntityToLatlng(locationEntity));
        }
        aMapLocateUtil = new AMapLocateUtil(this);
        aMapLocateUtil.initLocation(-1);
        aMapLocateUtil.setOnGetAMapLocationListener(this);
        aMapLocateUtil.startLocation();
    }

    /**
     * 显示自己和取车点的marker，并计算两点间的步行路线
     */
    private void showRoute(LatLng start) {
        // showRoute can run twice (cached position, then a fresh fix), so earlier markers and
        // route are cleared first.
        mAMap.clear();
        AMapUtil.moveToLatLng(mAMap, start, 16);
        Marker myMarker = AMapUtil.addMarkerOnMapAsMyLocation(mAMap, this);
        myMarker.setPosition(start);
        LatLng end = endPoint.getLatLng();
        AMapUtil.addQuChePointMarker(mAMap, end, getResources().getString(R.string.qu));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
        // Asynchronous; the result arrives in onWalkRouteSearched.
        routeSearch.calculateWalkRouteAsyn(query);
    }

    @Override
    public void onGetAMapLocation(AMapLocation aMapLocation) {
        // 得到位置后不再定位
        aMapLocateUtil.stopLocation();
        // Redraws from the fresh fix, replacing whatever the cached position drew.
        showRoute(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        // On a failure code or an empty result only the two markers from showRoute remain.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                // Only the first path is drawn.
                WalkPath walkPath = result.getPaths().get(0);
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, mAMap, walkPath,
                        result.getStartPos(), result.getTargetPos());
                // Has no effect on a walk overlay.
                walkRouteOverlay.setNodeIconVisibility(false);
                walkRouteOverlay.addToMap();
            }
        }
    }

    /**
     * Only walk routes are requested here, so the other result callbacks stay empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops location when the screen is left before a fix arrives.
        aMapLocateUtil.stopLocation();
        mMap.onDestroy();
    }
}
