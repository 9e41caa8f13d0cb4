/*
 * Displays car pickup points from a server around the app's stored location on an AMap map. When
 * launched with a nonzero "start" extra, it also marks a car position taken from the intent and
 * requests a walking route to the nearest point that has cars. onCreate reads the extras and sets
 * up the map and route search, then initCurrentLocation copies the stored location and calls
 * findPoints. The HTTP reply is parsed off the UI thread, and each point is posted to the UI
 * thread, where the list grows, markers are redrawn and initData may start a route search.
 * onWalkRouteSearched draws the returned route.
 */
package com.quametec.benbencarshare.view.main.use_car_now;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.WangDianBean;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.WalkRouteOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows car points near the last known location on a map and, when started with a nonzero "start"
 * extra, shows the car's position and plots a walking route to the nearest point that has cars.
 */
public class UseCarNowActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener{

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.map)
    MapView mMap;
    private LocationEntity locationEntity;
    /**
     * Origin for distances and for the route; it keeps LocationEntity defaults when no stored
     * location exists.
     */
    private LocationEntity currentLocation;
    private WangDianBean bean;
    private AMap mAMap;
    /**
     * Last point parsed from the reply; initData uses it only to check that at least one point has
     * arrived.
     */
    private CarPoint carPoint;
    private RouteSearch mRouteSearch;
    private LocationEntity startLocation;
    /**
     * Launch mode from the "start" extra: 0 shows only points, any other value also shows the car
     * and a route; reset to 0 in onDestroy.
     */
    private int start;
    /**
     * Points received so far; it is only changed on the UI thread and is sorted in place by
     * getNearestPoint.
     */
    ArrayList<CarPoint> list = new ArrayList<CarPoint>();
    /**
     * Car position from the intent extras, 0 when an extra is absent.
     */
    private double latitude;
    private double longitube;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_car_now);
        ButterKnife.inject(this);
        start = getIntent().getIntExtra("start", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitube = getIntent().getDoubleExtra("longitube", 0);
        // The MapView must get onCreate with the saved state before getMap; the later lifecycle
        // methods forward onResume, onPause, onSaveInstanceState and onDestroy to it in the same
        // way.
        mMap.onCreate(savedInstanceState);
        mAMap = mMap.getMap();
        mRouteSearch = new RouteSearch(this);
        // Route results come back to this activity's onWalkRouteSearched.
        mRouteSearch.setRouteSearchListener(this);
        initCurrentLocation();      //初始化当前位置
        initTitle();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.main_menu_usecar);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
    }

    private void findPoints(LocationEntity le) {
        OkHttpClient client = new OkHttpClient();

        // Longitude is sent as lox and latitude as loy, with the stored token appended.
        Request request = new Request.Builder()
                .url(Constants.MAIN + "findPoints?lox=" + le.getLongitude() + "&loy=" + le.getLatitude() +"&token="+ SharedPrefUtil.getToken())
                .get()
                .build();
        // The logged URL leaves out the token.
        Log.d("MainA", Constants.MAIN + "findPoints?lox=" + le.getLongitude() + "&loy=" + le.getLatitude());
        Call call = client.newCall(request);
        // enqueue runs the request on OkHttp's own threads, so the callbacks are not on the UI
        // thread; map and list work is therefore posted with runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = null;
                String s = "";
                // Read or parse errors are swallowed, so bean keeps its earlier value, which may
                // be null.
                try {
                    gson = new GsonBuilder().create();
                    s = response.body().string();
                    bean = gson.fromJson(s, WangDianBean.class);
                } catch (Exception ignored) {
                }
                // gson is null only if building it threw before the body was read.
                if (gson != null)
                    if (bean != null) {
                        for (int i=0; i < bean.getData().size(); i++) {
                            WangDianBean.DataBean d = bean.getData().get(i);
                            // The server's strings are parsed as doubles, with loy as latitude and
                            // lox as longitude; a non-numeric value throws NumberFormatException
                            // on this callback thread.
                            carPoint = new CarPoint(d.getCarsNumber() + "", new LatLng(Double.parseDouble(d.getLoy()), Double.parseDouble(d.getLox())), d.getName(), d.getId(), d.getAddress());
                            // A final local is captured because the carPoint field is overwritten
                            // on the next iteration before the posted runnable runs.
                            final CarPoint point = carPoint;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The list is read and sorted on the UI thread, so it is
                                    // added to there too.
                                    list.add(point);
                                    // For n points, markers are redrawn and initData runs n times
                                    // as the list grows; for example, 3 points give redraws with
                                    // 1, 2 and then 3 markers.
                                    showPointMark(list);
                                    initData();
                                }
                            });
                        }
                        Log.d("MainA", s);
                    }
            }
        });
    }

    private void initCurrentLocation() {
        currentLocation = new LocationEntity();
        startLocation = new LocationEntity();
        // Without a stored location no request is sent, so the map keeps its default view.
        if (BaseApplication.getInstance().getLocationEntity()!= null) {
            LocationEntity le = BaseApplication.getInstance().getLocationEntity();
            findPoints(le);
            startLocation.setLatitude(le.getLatitude());
            startLocation.setLongitude(le.getLongitude());
            startLocation.setAddress(le.getAddress());
            startLocation.setBuilding(le.getBuilding());
            currentLocation.setLatitude(le.getLatitude());
            currentLocation.setLongitude(le.getLongitude());
        }
    }

    private void clearMarkers() {
        if (mAMap != null) {
            // clear removes every marker and overlay, including the my-location marker and any
            // drawn route, so callers re-add what they need.
            mAMap.clear();
        }
    }

    private void showPointMark(ArrayList<CarPoint> pointList) {
        clearMarkers();
        if (pointList != null) {
            for (int i = 0; i < pointList.size(); i++) {
                AMapUtil.addMarkerForOnePoint(mAMap, UseCarNowActivity.this, list.get(i).getLatLng(), list.get(i).getCarNum(), 5, i, false);
            }
        }
    }

    public void showCar(){
        // The map is cleared first, so with a nonzero start the point markers and the my-location
        // marker are removed and only the car marker remains before the route is drawn; the
        // 0.5/0.5 anchor centres the icon on the position.
        clearMarkers();
        LatLng latLng = new LatLng(latitude, longitube);
        Log.d("llllss",latitude+"");
        Log.d("llllss",longitube+"");
        mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(getMyCar())).
                setFlat(true).
                position(latLng).anchor(0.5f, 0.5f));
    }

    private Bitmap getMyCar() {
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker).getBitmap();
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight());
        return bitmap;
    }
    /**
     * Stores on each point its straight-line distance in metres from currentLocation, sorts the
     * list in place by ascending distance, and returns the first point whose car count is not "0".
     * The list must not be empty. Example: A at 300 m with "3", B at 120 m with "0" and C at 450 m
     * with "1" sort to B, A, C; B is skipped and A is returned. If every count is "0", the result
     * is the element that was first before sorting. A single point is returned whatever its count.
     */
    private CarPoint getNearestPoint(ArrayList<CarPoint> pointList) {
        int i;
        for (i=0; i<pointList.size(); i++) {
            CarPoint carPoint = pointList.get(i);
            carPoint.setDistance(AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), carPoint.getLatLng()));
        }
        CarPoint minCarPoint = pointList.get(0);
        if (pointList.size() == 1) {
            minCarPoint = pointList.get(0);
        } else if (pointList.size() > 1) {
            Collections.sort(pointList, new Comparator<CarPoint>() {
                @Override
                public int compare(CarPoint carPoint, CarPoint t1) {
                    // Orders by ascending distance, with equal distances comparing as 0.
                    return carPoint.getDistance() > t1.getDistance()?1:(carPoint.getDistance() == t1.getDistance()?0:-1);
                }
            });
            for (i=0; i<pointList.size(); i++) {
                if (!pointList.get(i).getCarNum().equals("0")) {
                    minCarPoint = pointList.get(i);
                    break;
                }
            }
        }
        return minCarPoint;
    }

    /**
     * Runs once per arriving point. It recentres the camera at zoom 16 on the stored location and
     * adds the my-location marker.
     */
    private void initData() {
        locationEntity = BaseApplication.getInstance().getLocationEntity();
        AMapUtil.moveToLatLng(mAMap, new LatLng(locationEntity.getLatitude(), locationEntity.getLongitude()), 16f);
        Marker currentMarker = AMapUtil.addMarkerOnMapAsMyLocation(mAMap, UseCarNowActivity.this);
        currentMarker.setPosition(AMapUtil.locaitonEntityToLatlng(locationEntity));
        if (start == 0) {
        } else if (carPoint != null) {
            showCar();
            CarPoint nearestPoint = getNearestPoint(list);
            LatLonPoint start = new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
            LatLonPoint end = new LatLonPoint(nearestPoint.getLatLng().latitude, nearestPoint.getLatLng().longitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WalkDefault);
            mRouteSearch.calculateWalkRouteAsyn(query);
        }

        // Returning false leaves AMap's default marker-click behaviour in place.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMap != null) {
            mMap.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        start = 0;
        if (mMap != null) {
            mMap.onDestroy();
        }
        // Nulls the injected view fields through the generated injector's reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // Any result code other than success is ignored, and nothing is drawn.
        if(i == AMapException.CODE_AMAP_SUCCESS){
            if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
                // Only the first returned path is drawn, between the result's own start and target
                // positions.
                WalkPath walkPath = walkRouteResult.getPaths().get(0);
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, mAMap, walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.setNodeIconVisibility(false);
                walkRouteOverlay.addToMap();
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

}
