/*
 * Shows on a map the user's position, the pick-up car point passed under the "QuChePoint" extra, a
 * walking route between them and their straight-line distance. initData first draws from the
 * location cached in BaseApplication, then starts periodic location updates. Each update clears
 * the map, redraws the markers, starts a new walk route search and writes the new position back to
 * that cache. onWalkRouteSearched draws the first path returned. The activity's lifecycle methods
 * forward to the MapView.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.WalkRouteOverlay;

public class QuChePointActivity extends BaseActivity implements
        RouteSearch.OnRouteSearchListener,
        AMapLocateUtil.OnGetAMapLocationListener {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.map)
    MapView mMap;
    @InjectView(R.id.tv_address)
    TextView mTvAddress;
    @InjectView(R.id.tv_distance)
    TextView mTvDistance;
    @InjectView(R.id.bt_goto_call)
    Button mBtGotoCall;
    @InjectView(R.id.iv_my_location)
    ImageView mIvMyLocation;

    /**
     * Obtained from mMap in onCreate, after mMap.onCreate has run; every marker, camera move and
     * overlay goes through it.
     */
    private AMap mAMap;
    private CarPoint carPoint;
    private LocationEntity locationEntity;
    private RouteSearch routeSearch;
    private AMapLocateUtil aMapLocateUtil;

    /**
     * Passed to initLocation as the update interval: 1000 * 10 = 10000.
     */
    private int loctionIntervel = 1000 * 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_che_point);
        ButterKnife.inject(this);
        // The MapView must receive onCreate with the saved state before getMap is used. onPause,
        // onResume, onSaveInstanceState and onDestroy below forward to it the same way.
        mMap.onCreate(savedInstanceState);
        mAMap = mMap.getMap();
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.quchepoint);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
    }

    private void initData() {
        // Preconditions: the caller passes a CarPoint under "QuChePoint", and BaseApplication
        // already holds a location. Both are dereferenced below without a check.
        carPoint = getIntent().getParcelableExtra("QuChePoint");
        locationEntity = BaseApplication.getInstance().getLocationEntity();
        //开启定位服务
        aMapLocateUtil = new AMapLocateUtil(this);
        aMapLocateUtil.initLocation(loctionIntervel);
        // The listener is attached before startLocation, so the first update is delivered here.
        aMapLocateUtil.setOnGetAMapLocationListener(this);
        aMapLocateUtil.startLocation();
        // The route search must exist before showMarker runs, because showMarker starts a walk
        // route query with it.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        AMapUtil.mapUiSettings(mAMap);
        showMarker(new LatLng(locationEntity.getLatitude(), locationEntity.getLongitude()), carPoint);
        mTvAddress.setText(carPoint.getPointName());
        // The distance is the straight line in meters from calculateLineDistance, not the walking
        // route length. The raw float is joined between the two strings, so a value such as
        // 1234.5678 shows with all its decimals.
        mTvDistance.setText(getResources().getString(R.string.distance2you)
                + AMapUtils.calculateLineDistance(carPoint.getLatLng(),
                AMapUtil.locaitonEntityToLatlng(locationEntity))
                + getResources().getString(R.string.M));
        EventListenerUtil.setOnClickListener(mIvMyLocation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached location at tap time, so it follows the positions that
                // onGetAMapLocation stores.
                LocationEntity currentLocation = BaseApplication.getInstance().getLocationEntity();
                AMapUtil.moveToLatLng(mAMap, AMapUtil.locaitonEntityToLatlng(currentLocation), 16);
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mBtGotoCall, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation screen receives the pick-up point under the "end" extra.
                Intent intent = new Intent(activityContext, NaviActivity.class);
                intent.putExtra("end", carPoint);
                startActivity(intent);
            }
        }, 1);
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the map's default marker-click behavior in place.
                return false;
            }
        });

    }

    /**
     * 显示自己位置和取车点的marker，并计算两点间的步行路线
     */
    private void showMarker(LatLng memberLatLng, CarPoint carPoint) {
        // Each call adds two markers and starts a new route search without removing anything.
        // onGetAMapLocation clears the map before calling it, so markers do not pile up.
        AMapUtil.moveToLatLng(mAMap, memberLatLng, 16);
        Marker myMarker = AMapUtil.addMarkerOnMapAsMyLocation(mAMap, this);
        myMarker.setPosition(memberLatLng);
        LatLng point = carPoint.getLatLng();
        AMapUtil.addQuChePointMarker(mAMap, point, getResources().getString(R.string.qu));
        // The route API takes LatLonPoint, so the map LatLng coordinates are copied into that
        // type.
        LatLonPoint mStartLatlng = new LatLonPoint(memberLatLng.latitude, memberLatLng.longitude);
        LatLonPoint mEndLatlng = new LatLonPoint(point.latitude, point.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartLatlng, mEndLatlng);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
        // The query runs asynchronously; its result arrives in onWalkRouteSearched.
        routeSearch.calculateWalkRouteAsyn(query);//开始算路

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before reset clears mMap; the location updates stop so that none
        // reaches the cleared views.
        super.onDestroy();
        aMapLocateUtil.stopLocation();
        if (mMap != null) {
            mMap.onDestroy();
        }
        ButterKnife.reset(this);
    }

    /**
     * Only walking routes are requested here, so the bus, drive and ride callbacks do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        // Only a success code with at least one path draws anything, and only the first path is
        // used. Node icons along the path are turned off before the overlay is added.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                WalkPath walkPath = result.getPaths().get(0);
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                        this, mAMap, walkPath,
                        result.getStartPos(),
                        result.getTargetPos());
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.setNodeIconVisibility(false);
                walkRouteOverlay.addToMap();
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onGetAMapLocation(AMapLocation amapLocation) {
        //清理上次的缓存
        mAMap.clear();
        // Clearing the map removed the old markers and route. showMarker therefore redraws both
        // markers and starts a fresh route search on every update.
        showMarker(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), carPoint);
        mTvDistance.setText(getResources().getString(R.string.distance2you)
                + AMapUtils.calculateLineDistance(carPoint.getLatLng(),
                new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()))
                + getResources().getString(R.string.M));
        //更新缓存的当前位置
        LocationEntity loc = new LocationEntity();
        // Builds a new LocationEntity from the update's coordinates and region names. It then
        // stores it as the app-wide current location, which the my-location button reads.
        loc.setLatitude(amapLocation.getLatitude());
        loc.setLongitude(amapLocation.getLongitude());
        loc.setProvince(amapLocation.getProvince());
        loc.setCity(amapLocation.getCity());
        loc.setDistrict(amapLocation.getDistrict());
        BaseApplication.getInstance().setLocationEntity(loc);
    }
}
