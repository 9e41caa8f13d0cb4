/*
 * Runs the main map screen, from finding nearby car points to booking a car. onCreate applies the
 * saved server address, may fetch a server list and a promotion dialog, and restores the last
 * location; it then starts location updates, the orientation sensor and the listeners. Whenever
 * the camera stops, findPoints asks the server for points around its target and stores the reply
 * in bean, and getMarks redraws the markers for typeMenuSelector. Tapping a point or the main
 * button loads that point's cars; booking one sends creserveOrder, whose status passes through
 * states and resolveSates. OkHttp replies arrive on worker threads and reach views only through
 * runOnUiThread, and each point, shop or pile redraw starts with clearMarkers.
 */
package com.quametec.benbencarshare.view.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding.view.RxView;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.CarDetailBean;
import com.quametec.benbencarshare.bean.OrderBean;
import com.quametec.benbencarshare.bean.ServerBean;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.bean.WalletBean;
import com.quametec.benbencarshare.bean.WangDianBean;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.DianZhuang;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.entity.Shop;
import com.quametec.benbencarshare.eventbusutil.LogoOutEvent;
import com.quametec.benbencarshare.fragment.SelectServerDialogFragment;
import com.quametec.benbencarshare.service.AndroidWorkBackGround;
import com.quametec.benbencarshare.util.AMapLocateUtil;
import com.quametec.benbencarshare.util.AMapRegeocodeSearchUtil;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.util.DialogUtil;
import com.quametec.benbencarshare.util.DrivingRouteOverlay;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.NetUtil;
import com.quametec.benbencarshare.util.PrintUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringUtil;
import com.quametec.benbencarshare.util.WalkRouteOverlay;
import com.quametec.benbencarshare.view.mycenter.PersonInfoActivity;
import com.quametec.benbencarshare.view.main.use_car_after.LiJiZuYongActivity;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.mycenter.WeiZhangActivity;
import com.quametec.benbencarshare.view.mycenter.money.YaJinYuEActivity;
import com.quametec.benbencarshare.view.myview.MainPointView;
import com.quametec.benbencarshare.view.myview.MyCarListDialog;
import com.quametec.benbencarshare.view.myview.MyCarTypeListDialog;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Registers itself as the listener for camera moves, reverse-geocoding results, the orientation
 * sensor, location fixes and route searches. Those callbacks further down therefore run on this
 * one instance and share its fields.
 */
public class MainActivity extends BaseActivity implements AMap.OnCameraChangeListener,
        AMapRegeocodeSearchUtil.onRegeocodeDetailSuccessListener, SensorEventListener,
        AMapLocateUtil.OnLocationGetSuccessListener, RouteSearch.OnRouteSearchListener {
    @InjectView(R.id.iv_left)
    ImageView mIvLeft;

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;

    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;

    @InjectView(R.id.title_right)
    LinearLayout mTitleRight;

    @InjectView(R.id.fl_main_slide)
    FrameLayout mFlMainSlide;

    @InjectView(R.id.drawerlayout)
    DrawerLayout mDrawerlayout;

    @InjectView(R.id.map)
    TextureMapView mMap;

    @InjectView(R.id.lay_title)
    View view_lay;

    @InjectView(R.id.bt_goto_call)
    Button mBtGotoCall;

    @InjectView(R.id.iv_my_location)
    ImageView mIvMyLocation;

    @InjectView(R.id.tv_renzheng_notify)
    TextView mTvRenzhengNotify;

    @InjectView(R.id.cv_renzheng_notify)
    CardView mCvRenzhengNotify;

    @InjectView(R.id.mainPointView)
    MainPointView mpvCenter;

    @InjectView(R.id.iv_center_show)
    ImageView ivCenterShow;

    @InjectView(R.id.ll_center_show)
    LinearLayout llCenterShow;

    @InjectView(R.id.ll_center_point)
    LinearLayout llCenterPoint;

    @InjectView(R.id.iv_refresh)
    ImageView iv_refresh;

    @InjectView(R.id.ll_yuyueyouhui)
    LinearLayout mLlYuyueyouhui;

    private Shop mShop;
    /**
     * Set to true when the main button picks the nearest point or a tapped point has cars, and to
     * false when a tapped point reports "0" cars.
     */
    private boolean mUseCarNowMarkerSelector;

    private boolean mYuYueMarkerSelector;
    /**
     * Cleared by the first location fix, so only that fix recenters the camera; later fixes only
     * move the location marker.
     */
    private boolean isFirstLocation = true;
    /**
     * Chooses which marker set getMarks, onCameraChange and marker taps work on: 1 uses the car
     * points from findPoints, 2 the fixed shop list and 4 the fixed charging-pile list. With 3 the
     * main button opens the order list instead. It starts at 1 and nothing in this class changes
     * it.
     */
    public int typeMenuSelector = 1;
    private AMapLocateUtil aMapLocateUtil;
    /**
     * 10 * 1000 = 10000, passed to AMapLocateUtil.initLocation as the location interval.
     */
    private int loctionIntervel = 10 * 1000;
    private AMap mAMap;
    LatLng center_latLng;
    int currect_state;
    private MainSlideFragment mMainSlideFragment;
    /**
     * Zoom used when centering on the first location fix or the restored location.
     */
    private float zoom = 16;
    private RouteSearch mRouteSearch;
    private List<RadioButton> mListRBs;
    private CarPoint mCarPoint;
    /**
     * Marker for the device's own position. clearMarkers recreates it after every map clear, and
     * onLocationGetSuccess and onSensorChanged move and rotate whichever instance is current.
     */
    private Marker currentMarker;
    private Marker marker;
    /**
     * Reference zoom for AMapUtil.isZoomUnchanged and for the my-location button. It is never
     * updated in this class, so comparisons are always against 16.
     */
    private float currentZoom = 16;
    private ArrayList<Shop> shopList;
    private ArrayList<DianZhuang> dianZhuangsList;
    private AMapRegeocodeSearchUtil geoCodeSearchUtil;
    private LocationEntity startLocation;
    /**
     * Holds the latest fix. Distances to points, the start of route searches and the my-location
     * button all read it, and initData treats a latitude or longitude of 0 as no fix.
     */
    private LocationEntity currentLocation;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Last accepted heading in degrees, kept within (-180, 180]; the location marker is rotated by
     * its negative.
     */
    private float mAngle;
    /**
     * Time in milliseconds of the last accepted sensor update; updates within 500 ms after it are
     * dropped.
     */
    private long lastTime = 0;
    /**
     * Rebuilt from each findPoints reply. A point's index here is the title of its marker, which
     * the tap handler parses back. The list is null until the first reply has been drawn.
     */
    private ArrayList<CarPoint> pointList;
    /**
     * Last successfully parsed findPoints reply. onResume and onStop redraw point markers from it,
     * and a reply that fails to parse leaves it unchanged.
     */
    private WangDianBean bean;
    private PopupWindow popupWindow;
    private Button bt_cancel, bt_dismiss;
    /**
     * Holds whichever warning dialog resolveSates built last; the buttons of each such dialog
     * dismiss through this field.
     */
    private Dialog dialog_warning;
    private ServerBean serverBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The saved server address is handed to Constants before any request below is built from
        // Constants.MAIN.
        if (!TextUtils.isEmpty(SharedPrefUtil.getServer())) {
            Constants.setMainAddress(SharedPrefUtil.getServer());
        }
        // With no saved server and the first-use flag set, the server list is fetched from
        // getServerIp and the user picks one in a dialog. In that case the promotion dialog waits
        // until the picker is dismissed.
        if (TextUtils.isEmpty(SharedPrefUtil.getServer()) && SharedPrefUtil.getFirstUse()) {
            //设置服务器
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().get().url(Constants.MAIN + "getServerIp").build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The ip list and the city list are filled in parallel, so entry i of each
                    // comes from data entry i. A reply that fails to parse shows no picker because
                    // the catch swallows the error, and an empty data list shows no picker either.
                    String string = response.body().string();
                    final ArrayList<String> list_ip = new ArrayList<>();
                    final ArrayList<String> list_city = new ArrayList<>();
                    try {
                        serverBean = new Gson().fromJson(string, ServerBean.class);
                        if (serverBean != null) {
                            if (serverBean.getData().size() >
                                    0) {
                                for (int i = 0; i < serverBean.getData().size(); i++) {
                                    String serverIp = serverBean.getData().get(i).getServerIp();
                                    list_ip.add(serverIp);
                                    list_city.add(serverBean.getData().get(i).getCityname());

                                }
                                // onResponse runs on an OkHttp worker thread, so showing the
                                // fragment is posted to the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final SelectServerDialogFragment selectServerDialogFragment = new SelectServerDialogFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putStringArrayList("serverIp", list_ip);
                                        bundle.putStringArrayList("cityName", list_city);
                                        selectServerDialogFragment.setArguments(bundle);
                                        selectServerDialogFragment.show(getSupportFragmentManager(), "s_show");
                                        selectServerDialogFragment.setOnDismissListener(new SelectServerDialogFragment.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                // The promotion dialog follows only if the picker
                                                // left a server saved.
                                                if (!TextUtils.isEmpty(SharedPrefUtil.getServer()))
                                                    showRedWallet();
                                            }
                                        });

                                    }
                                });

                            }
                        }

                    } catch (Exception e) {

                    }

                }
            });
        }
        if (AndroidWorkBackGround.checkDeviceHasNavigationBar(this)) {
            Log.d("sdfsdce", "sfadx");
        } else Log.d("sdfsdce", "sfadxc");
        // Must come after setContentView, which creates the views, and before the view fields are
        // first used just below.
        ButterKnife.inject(this);
        if (checkDeviceHasNavigationBar(this)) {
            // The observer registered here only logs changes of that system setting.
            this.getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true,
                    mNavigationStatusObserver);
        }
        EventBusUtil.registerEventBus(this);
        // TextureMapView needs the activity lifecycle calls forwarded to it, and this one must
        // come before its map is used. onResume, onPause, onSaveInstanceState and onDestroy below
        // forward the others.
        mMap.onCreate(savedInstanceState);
        // When a server was already saved, the promotion dialog is requested every time this
        // activity is created.
        if (!TextUtils.isEmpty(SharedPrefUtil.getServer())) {
            showRedWallet();
        }
        //检查GPS
        checkGps();
        //读取上次记录的位置
        initCurrentLocation();
        //初始化逆编码解析
        initGeoCodeSearch();
        //初始化
        initData();
        // setSlideFragment runs before onResume, which reads mMainSlideFragment and would find it
        // null otherwise.
        initTitle();
        //初始化MainActivity中的slidemenu
        setSlideFragment();
        //初始化高德地图和定位功能
        initAndStartLocation();
        // states is still -1 here, so this call falls to the default case and shows nothing; it
        // only acts after an order reply sets states.
        resolveSates();
        //初始化方向传感器
        initSersor();


        //监听事件
        setListeners();
        // Installed after initAndStartLocation registered the activity itself for camera changes.
        // A move that keeps the zoom shows the center-pin indicator. When a move ends, points
        // around the new target are fetched, so each finished pan or zoom reloads the nearby
        // points.
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (AMapUtil.isZoomUnchanged(currentZoom, cameraPosition.zoom)) {
                    AMapUtil.setStartCameraChangeShow(MainActivity.this, llCenterShow, ivCenterShow, llCenterPoint, mpvCenter);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // findPoints reads this field for its query, so it has to be set before the call.
                latLng = cameraPosition.target;
                if (latLng != null) {

                    findPoints();

                    Log.d("ssxxdf", String.valueOf(center_latLng));

                    currect_state = 1;

                }
            }


        });

    }

    /**
     * Builds the promotion dialog first, then asks getPromotionRule for its contents. The dialog
     * is shown only from a usable reply; a failed request leaves it unshown.
     */
    private void showRedWallet() {
        final Dialog dialog = new Dialog(this, R.style.my_dialog);
        dialog.setContentView(R.layout.view_wallet);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // A ColorDrawable created without a color is transparent, so only the layout's own
        // background shows around the content.
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "getPromotionRule").get().build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                final WalletBean walletBean = new Gson().fromJson(string, WalletBean.class);
                // Only the first data entry is used. An empty body or a missing or empty data list
                // shows nothing.
                if (walletBean != null && walletBean.getData() != null && walletBean.getData().size() > 0 && ((!TextUtils.isEmpty(walletBean.getData().get(0).getMile_promotion())) || (!TextUtils.isEmpty(walletBean.getData().get(0).getMin_promotion())))) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each of the two values fills its row when present and hides that row
                            // when empty. For example, a time value of "5" with an empty distance
                            // value shows " 5 " in the time row and removes the distance row.
                            if (!TextUtils.isEmpty(walletBean.getData().get(0).getMin_promotion())) {
                                TextView tv_time = (TextView) dialog.findViewById(R.id.tv_info_time);
                                tv_time.setText(" " + walletBean.getData().get(0).getMin_promotion() + " ");
                            } else {
                                dialog.findViewById(R.id.rl_info_time).setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(walletBean.getData().get(0).getMile_promotion())) {
                                TextView tv_time = (TextView) dialog.findViewById(R.id.tv_info_distance);
                                tv_time.setText(" " + walletBean.getData().get(0).getMile_promotion() + " ");
                            } else {
                                dialog.findViewById(R.id.rl_info_distance).setVisibility(View.GONE);
                            }
                            dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });


                }
            }
        });
    }

    /**
     * Projects a screen point to map coordinates. The point is half the display size in pixels
     * multiplied by density, e.g. 1080 x 1920 at density 3.0 gives (1620, 2880).
     */
    public LatLng getMapCenterPoint() {//获取屏幕中心经纬度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        float density = dm.density;
        int screenWidth = (int) (widthPixels * density);
        int screenHeight = (int) (heightPixels * density);
        Projection projection = mAMap.getProjection();
        Point point = new Point(screenWidth / 2, screenHeight / 2);
        LatLng latLng = projection.fromScreenLocation(point);
        Log.d("sdfsa", latLng.toString());
        return latLng;
    }

    /**
     * Requests userInfo for the token and writes margin into tv_ya and balance into tv_yu of the
     * slide menu. Parsing runs on the main thread inside try, so a reply without data or userFunds
     * leaves both texts as they were.
     */
    private void showMoney(String token) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "userInfo?token=" + token)
                .get()
                .build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {


            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.d("ADsa", string);

                final Gson gson = new Gson();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UserDetailBean udb = gson.fromJson(string, UserDetailBean.class);
                            final String balance = udb.getData().getUserFunds().getBalance();
                            final String margin = udb.getData().getUserFunds().getMargin();
                            mMainSlideFragment.tv_ya.setText(margin);
                            mMainSlideFragment.tv_yu.setText(balance);

                            Log.d("sdfsdas", balance + "");
                        } catch (Exception e) {

                        }


                    }
                });

            }
        });

    }

    /**
     * Gets the map object early, so mAMap is already set when initData runs. Both location objects
     * are created new and copy the application's last stored location when there is one;
     * startLocation also takes the address and building, currentLocation only the coordinates.
     */
    private void initCurrentLocation() {
        if (mAMap == null) {
            mAMap = mMap.getMap();
        }

        currentLocation = new LocationEntity();
        startLocation = new LocationEntity();
        if (BaseApplication.getInstance().getLocationEntity() != null) {//若有上次位置记录

            LocationEntity le = BaseApplication.getInstance().getLocationEntity();
            Log.d("MainActivity", "" + le.getLatitude());
            Log.d("MainActivity", "" + le.getLongitude());
            startLocation.setLatitude(le.getLatitude());
            startLocation.setLongitude(le.getLongitude());
            startLocation.setAddress(le.getAddress());
            startLocation.setBuilding(le.getBuilding());

            currentLocation.setLatitude(le.getLatitude());
            currentLocation.setLongitude(le.getLongitude());

        }
    }

    private LatLng latLng;
    String picture;

    /**
     * Precondition: latLng must already be set, which onCameraChangeFinish does. The query puts
     * longitude first: a target at latitude 31.30, longitude 121.51 sends lox=121.51&loy=31.30.
     */
    private void findPoints() {
        String token = SharedPrefUtil.getToken();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "findPoints?lox=" + latLng.longitude + "&loy=" + latLng.latitude + "&token=" + token)
                .get()
                .build();
        Log.d("MainA", Constants.MAIN + "findPoints?lox=" + latLng.longitude + "&loy=" + latLng.latitude);
        Call call = client.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {


            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                String string = "";
                try {
                    Gson gson = new GsonBuilder().create();
                    string = response.body().string();
                    // A body that fails to parse is caught and bean keeps its previous value, so
                    // the last good set of points is drawn again.
                    bean = gson.fromJson(string,
                            WangDianBean.class);
                } catch (Exception e) {

                }
                if (bean != null) {
                    Log.d("MainA", string);
                    // Drawing touches the map, so it is posted to the main thread. getMarks
                    // receives the current typeMenuSelector, and only type 1 uses the reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getMarks(typeMenuSelector, bean);
                        }
                    });

                }


            }
        });

    }

    /**
     * 监听 NavigationBar 显示和隐藏状态的变化
     */
    private ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            // Reads the setting with 0 as the default when it is absent; any value other than 1 is
            // only logged.
            int navigationBarIsMin = Settings.System.getInt(MainActivity.this.getContentResolver(),
                    "navigationbar_is_min", 0);

            if (navigationBarIsMin != 1) {
                Log.d("dsfsfaas", "dsfsfaas");
            }
        }
    };

    /**
     * 判断是否有虚拟导航键的方法
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // Starts from the platform's config_showNavigationBar resource, then lets the system
        // property qemu.hw.mainkeys override it: "1" gives false, "0" gives true and any other
        // value keeps the resource result. The property is read through reflection on
        // android.os.SystemProperties. If anything throws, the method returns what was found
        // before the exception, or false if nothing was.
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * Reverse-geocoding results arrive at onRegeocodeDetailSuccess, which only logs them.
     */
    private void initGeoCodeSearch() {
        geoCodeSearchUtil = new AMapRegeocodeSearchUtil(this);
        geoCodeSearchUtil.initGeoCodeSearch();
        geoCodeSearchUtil.setOnRegeocodeDetailSuccessListener(this);
    }

    /**
     * Stays -1 until an order reply sets it from the reply status; resolveSates acts on it.
     */
    int states = -1;

    /**
     * With 0 it shows a toast and opens login. Values 2 to 5 each show a two-button dialog: the
     * right button opens MyOrderActivity, YaJinYuEActivity, WeiZhangActivity or PersonInfoActivity
     * in that order, and the left button only dismisses. Status 1, -1 and any other value do
     * nothing here; the order callback handles status 1 itself.
     */
    public void resolveSates() {
        switch (states) {
            case 0:
                Toast.makeText(this, "用户验证失败", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case 2:

                // Case 2 uses the default dialog theme; cases 3 to 5 use R.style.custom_Dialog
                // with the same layout.
                dialog_warning = new Dialog(this);
                View view = View.inflate(this, R.layout.dialog_appoint_alert, null);
                dialog_warning.setContentView(view);
                TextView dialog_content = ((TextView) view.findViewById(R.id.dialog_content));
                dialog_content.setText("您有未完成的订单");
                view.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, MyOrderActivity.class));
                        dialog_warning.dismiss();

                    }
                });
                view.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_warning.dismiss();
                    }
                });
                dialog_warning.show();
                break;
            case 3:
                dialog_warning = new Dialog(this, R.style.custom_Dialog);
                View view_yajin = View.inflate(this, R.layout.dialog_appoint_alert, null);
                dialog_warning.setContentView(view_yajin);
                TextView dialog_content_yajin = ((TextView) view_yajin.findViewById(R.id.dialog_content));
                dialog_content_yajin.setText("押金不足前往押金充值或者余额不足");
                view_yajin.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, YaJinYuEActivity.class));
                        dialog_warning.dismiss();

                    }
                });
                view_yajin.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_warning.dismiss();
                    }
                });
                dialog_warning.show();

                break;
            case 4:
                dialog_warning = new Dialog(this, R.style.custom_Dialog);
                View view_wei = View.inflate(this, R.layout.dialog_appoint_alert, null);
                dialog_warning.setContentView(view_wei);
                TextView dialog_content_wei = ((TextView) view_wei.findViewById(R.id.dialog_content));
                dialog_content_wei.setText("您有违章记录");
                view_wei.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, WeiZhangActivity.class));
                        dialog_warning.dismiss();

                    }
                });
                view_wei.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_warning.dismiss();
                    }
                });
                dialog_warning.show();

                break;
            case 5:
                dialog_warning = new Dialog(this, R.style.custom_Dialog);
                View view_c = View.inflate(this, R.layout.dialog_appoint_alert, null);
                dialog_warning.setContentView(view_c);
                TextView dialog_content_c = ((TextView) view_c.findViewById(R.id.dialog_content));
                dialog_content_c.setText("您认证未成功");
                view_c.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MainActivity.this, PersonInfoActivity.class));
                        dialog_warning.dismiss();

                    }
                });
                view_c.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_warning.dismiss();
                    }
                });
                dialog_warning.show();

                break;
            default:
                break;
        }
        Log.d("sdfdsx", states + "");
    }

    /**
     * Updates arrive at onSensorChanged; onDestroy unregisters through the same helper.
     */
    private void initSersor() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        AMapUtil.registerSensorListener(mSensorManager, mSensor, this);
    }

    /**
     * Location fixes arrive at onLocationGetSuccess and driving routes at onDriveRouteSearched.
     * The location marker is created before location starts, so the first fix has a marker to
     * move.
     */
    private void initAndStartLocation() {
        aMapLocateUtil = new AMapLocateUtil(this);
        aMapLocateUtil.initLocation(loctionIntervel);
        currentMarker = AMapUtil.addMarkerOnMapAsMyLocation(mAMap, this);
        aMapLocateUtil.startLocation();
        aMapLocateUtil.setOnLocationGetSuccessListener(this);
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        mAMap.setOnCameraChangeListener(this);
    }

    private void initData() {
        // Starts with the map, location button and main button visible and both notice views
        // hidden. The map setup below runs only while mAMap is still null.
        mMap.setVisibility(View.VISIBLE);
        mIvMyLocation.setVisibility(View.VISIBLE);
        mBtGotoCall.setVisibility(View.VISIBLE);
        mCvRenzhengNotify.setVisibility(View.GONE);
        mLlYuyueyouhui.setVisibility(View.GONE);

        if (mAMap == null) {
            mAMap = mMap.getMap();
            AMapUtil.mapUiSettings(mAMap);
            //移动地图到当前位置
            if (currentLocation != null) {
                // A latitude or longitude of exactly 0 counts as no fix. The saved last location
                // is then read as longitude at index 0 and latitude at index 1.
                if (currentLocation.getLatitude() == 0 || currentLocation.getLongitude() == 0) {
                    //没有定位结果时使用本地保存的最后位置
                    List<Float> loc = SharedPrefUtil.getLastLocation();
                    currentLocation.setLongitude(loc.get(0));
                    currentLocation.setLatitude(loc.get(1));
                    Toast.makeText(activityContext, activityContext.getResources().getString(R.string.GPS_faile), Toast.LENGTH_LONG).show();
                }
                AMapUtil.moveToLatLng(mAMap, AMapUtil.locaitonEntityToLatlng(currentLocation), zoom);
            } else {
                Toast.makeText(activityContext, activityContext.getResources().getString(R.string.GPS_faile), Toast.LENGTH_LONG).show();
                // With no location object at all, the camera goes to a fixed coordinate at zoom
                // 3.5.
                AMapUtil.moveToLatLng(mAMap, new LatLng(34.193796, 104.003341), 3.5f);
            }
        }
    }

    private void initTitle() {
        mTitleTvTitle.setText(getResources().getString(R.string.app_name));
        // Each opening of the drawer starts a new userInfo request, whose reply later fills the
        // money texts.
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = SharedPrefUtil.getToken();
                showMoney(token);
                mDrawerlayout.openDrawer(Gravity.LEFT);
            }
        }, 1);
    }

    /**
     * The fragment's views are read by showMoney, setUi, onResume and getEvent; onPause and
     * onResume hide and show this same instance.
     */
    private void setSlideFragment() {
        FragmentManager fm1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = fm1.beginTransaction();
        mMainSlideFragment = new MainSlideFragment();
        transaction1.add(R.id.fl_main_slide, mMainSlideFragment);
        transaction1.commit();
    }

    /**
     * Sets visibility per mode. Modes 1 and 2 show the map, with the main button labelled
     * main_menu_usecar or yuding_car. Mode 3 hides the map and both buttons and shows
     * mLlYuyueyouhui. Mode 4 shows the map and leaves the button text as it is, and other values
     * change nothing.
     */
    private void showUi(int type) {
        switch (type) {
            case 1:
                if (!mUseCarNowMarkerSelector) {
                }
                mTitleRight.setVisibility(View.VISIBLE);
                mMap.setVisibility(View.VISIBLE);
                mIvMyLocation.setVisibility(View.VISIBLE);
                mBtGotoCall.setVisibility(View.VISIBLE);
                mBtGotoCall.setText(R.string.main_menu_usecar);
                mCvRenzhengNotify.setVisibility(View.GONE);
                mLlYuyueyouhui.setVisibility(View.GONE);
                break;
            case 2:
                if (!mYuYueMarkerSelector) {
                }
                mTitleRight.setVisibility(View.VISIBLE);
                mMap.setVisibility(View.VISIBLE);
                mIvMyLocation.setVisibility(View.VISIBLE);
                mBtGotoCall.setVisibility(View.VISIBLE);
                mBtGotoCall.setText(R.string.yuding_car);
                mCvRenzhengNotify.setVisibility(View.GONE);
                mLlYuyueyouhui.setVisibility(View.GONE);

                break;
            case 3:
                mTitleRight.setVisibility(View.GONE);
                mMap.setVisibility(View.GONE);
                mIvMyLocation.setVisibility(View.GONE);
                mBtGotoCall.setVisibility(View.GONE);
                mCvRenzhengNotify.setVisibility(View.GONE);
                mLlYuyueyouhui.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTitleRight.setVisibility(View.VISIBLE);
                mMap.setVisibility(View.VISIBLE);
                mIvMyLocation.setVisibility(View.VISIBLE);
                mBtGotoCall.setVisibility(View.VISIBLE);
                mCvRenzhengNotify.setVisibility(View.GONE);
                mLlYuyueyouhui.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void setListeners() {
        // Refresh immediately redraws only the location marker; the points return when the new
        // findPoints reply for the last camera target arrives.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearMarkers();
                findPoints();
            }
        });
        //定位的点击事件
        EventListenerUtil.setOnClickListener(mIvMyLocation, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recenters on the latest fix at currentZoom, which is 16.
                AMapUtil.moveToLatLng(mAMap, AMapUtil.locaitonEntityToLatlng(currentLocation), currentZoom);
            }
        }, 1);

        // throttleFirst passes the first click and drops the others for one second, so a quick
        // double tap runs the action once.
        RxView.clicks(mBtGotoCall)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        switch (typeMenuSelector) {
                            //现在用车，找到最近的有车网点
                            case 1:
                                try {
                                    // A click before the first findPoints reply finds pointList
                                    // null and ends in the catch. An empty list shows a toast, and
                                    // the break leaves the switch.
                                    if (pointList.size() < 1) {
                                        Toast.makeText(MainActivity.this, "附近无网点", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    // getNearestPoint sorts pointList in place, so the chosen
                                    // point's index is looked up again afterwards. showPointMark
                                    // then redraws every marker, so the titles follow the new
                                    // order.
                                    CarPoint cp = getNearestPoint(pointList);
                                    int position = getPositionByCarPoint(cp);

                                    setOtherPointUnSelecte(position);
                                    showPointMark(pointList);
                                    showPointCarList(cp);

                                    mUseCarNowMarkerSelector = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                break;
                            case 3:
                                startActivity(new Intent(MainActivity.this, MyOrderActivity.class));
                                break;

                            default:
                                break;
                        }

                    }
                });

        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker that onCameraChange adds is titled "city" and is skipped. Every other
                // marker title is parsed as an index into the list for the current mode.
                if (!marker.getTitle().equals("city")) {

                    switch (typeMenuSelector) {
                        case 1:
                            CarPoint cp = pointList.get(Integer.parseInt(marker.getTitle()));
                            Log.d("ShowName", cp.getPointName());

                            mCarPoint = cp;
                            // Only a point whose car count is not "0" becomes the selected one.
                            // Otherwise the previous selection flags stay and showPointCarList
                            // opens no list.
                            if (!cp.getCarNum().equals("0")) {
                                //有车辆,并且该点处marker变化
                                mUseCarNowMarkerSelector = true;


                                setOtherPointUnSelecte(Integer.parseInt(marker.getTitle()));


                            } else {
                                //无车辆
                                mUseCarNowMarkerSelector = false;

                            }
                            showPointMark(pointList);
                            showPointCarList(cp);
                            break;
                        case 2:
                            // Shops and charging piles select the tapped entry, redraw, and start
                            // a driving route search from the current fix to the marker.
                            final Shop shop = shopList.get(Integer.parseInt(marker.getTitle()));
                            mShop = shop;

                            setShopSelector(Integer.parseInt(marker.getTitle()));

                            mYuYueMarkerSelector = true;
                            showShopMark(shopList);
                            showRouteSearch(marker);

                            showCarTypeListDialog(shop);
                            break;
                        case 4:
                            DianZhuang dz = dianZhuangsList.get(Integer.parseInt(marker.getTitle()));
                            setDianZhuangSelector(Integer.parseInt(marker.getTitle()));
                            showDianZhuangMark(dianZhuangsList);
                            showRouteSearch(marker);
                            showDianzhuangDiallog(dz);
                            break;

                        default:
                            break;
                    }
                }

                // Returning true marks the tap as handled, so the map skips its default marker
                // behaviour.
                return true;
            }
        });

    }

    private void setDianZhuangSelector(int n) {
        // Leaves only the entry at n selected; an n outside the list clears every flag.
        for (int i = 0; i < dianZhuangsList.size(); i++) {
            if (n == i) {
                dianZhuangsList.get(i).setSelector(true);
            } else {
                dianZhuangsList.get(i).setSelector(false);
            }
        }
    }

    private void setShopSelector(int position) {
        // Same rule as setDianZhuangSelector, applied to shopList.
        for (int i = 0; i < shopList.size(); i++) {
            if (i == position) {
                shopList.get(i).setSelector(true);
            } else {
                shopList.get(i).setSelector(false);
            }
        }
    }

    private void setOtherPointUnSelecte(int position) {
        // Same rule again for pointList; the -1 from getPositionByCarPoint therefore clears every
        // point selection.
        for (int i = 0; i < pointList.size(); i++) {
            if (i == position) {
                pointList.get(i).setSelector(true);
            } else {
                pointList.get(i).setSelector(false);
            }
        }
    }

    private int getPositionByCarPoint(CarPoint cp) {
        // Compares the string forms of the two LatLng values, so the first point at the same
        // coordinates wins; returns -1 when none matches.
        for (int i = 0; i < pointList.size(); i++) {
            CarPoint carPoint = pointList.get(i);
            //两个点的latLng是一致的
            if (("" + cp.getLatLng()).equals("" + carPoint.getLatLng())) {
                return i;
            }
        }
        return -1;
    }

    private CarPoint getNearestPoint(ArrayList<CarPoint> pointList) {
        // Writes each point's straight-line distance in meters from currentLocation, sorts the
        // list ascending by it and returns the nearest point whose car count is not "0". For
        // example, 300 m (0 cars), 120 m (0 cars) and 500 m (2 cars) sort to 120, 300, 500, and
        // the 500 m point is returned. The list must not be empty, because get(0) runs before any
        // size check.
        for (int i = 0; i < pointList.size(); i++) {
            CarPoint cp = pointList.get(i);
            cp.setDistance(AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), cp.getLatLng()));
        }

        //按距离进行升序排列（从小到大）
        CarPoint carPoint = pointList.get(0);
        if (pointList.size() == 1) {
            carPoint = pointList.get(0);
        } else if (pointList.size() > 1) {
            Collections.sort(pointList, new Comparator<CarPoint>() {
                @Override
                public int compare(CarPoint carPoint, CarPoint t1) {
                    return carPoint.getDistance() > t1.getDistance() ? 1 : (carPoint.getDistance() == t1.getDistance() ? 0 : -1);
                }
            });
        } else {
            return carPoint;
        }
        for (int i = 0; i < pointList.size(); i++) {
            if (!(pointList.get(i).getCarNum().equals("0"))) {
                carPoint = pointList.get(i);
                return carPoint;
            }
        }

        // If every point reports "0" cars, the result is the element that was at index 0 before
        // sorting.
        return carPoint;
    }

    private Shop getNearestShop(ArrayList<Shop> shopList) {
        // Writes each shop's straight-line distance from currentLocation and, in the sorting
        // branch, orders shopList ascending by it. The shop returned is the one held at index 0
        // before any sort.
        for (int i = 0; i < shopList.size(); i++) {
            Shop cp = shopList.get(i);
            cp.setDistance(AMapUtils.calculateLineDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), cp.getLatLng()));
        }

        //按距离进行升序排列（从小到大）
        Shop carPoint = shopList.get(0);
        if (pointList.size() == 1) {
            carPoint = shopList.get(0);
        } else if (pointList.size() > 1) {
            Collections.sort(shopList, new Comparator<Shop>() {
                @Override
                public int compare(Shop carPoint, Shop t1) {
                    return carPoint.getDistance() > t1.getDistance() ? 1 : (carPoint.getDistance() == t1.getDistance() ? 0 : -1);
                }
            });
        }
        return carPoint;
    }

    private void showPointCarList(CarPoint carPoint) {
        //已登录且该网点有车时显示车辆列表
        if (SharedPrefUtil.getToken() != null && !carPoint.getCarNum().equals("0")) {
            showCarListDialog(carPoint);
        }

    }

    private void showRouteSearch(Marker marker) {
        // Requests a driving route from the current fix to the marker in the default driving mode,
        // with no waypoints and no areas or road to avoid; the result arrives at
        // onDriveRouteSearched.
        LatLng latLng = marker.getPosition();
        LatLonPoint start = new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
        LatLonPoint end = new LatLonPoint(latLng.latitude, latLng.longitude);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }
    private CarDetailBean carDetailBean;
    /**
     * The car list dialog opened last; onDestroy drops this reference.
     */
    private MyCarListDialog dialog;
    /**
     * Cars of the last point tapped, from its pointCars response; each response replaces them.
     */
    ArrayList<Car> list = new ArrayList<Car>();
    /**
     * Main-thread handler created with the activity; onBackPressed uses it to re-arm the exit
     * flag.
     */
    private Handler handler = new Handler();

    /**
     * Fetches the cars at the point and turns each reply entry into a Car in carList. It then
     * copies them into list on the main thread and opens the dialog.
     */
    private void showCarListDialog(final CarPoint carPoint) {

        final ArrayList<Car> carList = new ArrayList<Car>();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "pointCars?pointId=" + carPoint.getPointId()).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                //当网络出现未知异常的时候这里会有反应
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String string = response.body().string();
                    Log.d("MainActivitys", string);
                    Gson gson = new GsonBuilder().create();
                    carDetailBean = gson.fromJson(string,
                            CarDetailBean.class);
                    Log.d("house", carDetailBean.getStatus() + "");
                    if (carDetailBean != null) {
                        List<CarDetailBean.DataBean> data = carDetailBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            CarDetailBean.DataBean.CarstatusBean carstatus = data.get(i).getCarstatus();
                            CarDetailBean.DataBean.AccountingRuleBean accountingRule = data.get(i).getAccountingRule();
                            // If one entry lacks its status, power or fees, onResponse returns, so
                            // no dialog opens even for the entries already read.
                            if ((data == null) || (data.size() < 1) || carstatus == null || carstatus.getPower() == null || (accountingRule == null) || accountingRule.getMile_fee() == null || accountingRule.getMin_fee() == null) {
                                return;
                            }
                            String power = carstatus.getPower();
                            // Only the text before the first "/" of power is kept, e.g. "80/100"
                            // gives "80". A power value without "/" makes substring throw, and the
                            // catch ends the call without a dialog.
                            int index = power.indexOf("/");
                            String s = power.substring(0, index);

                            carstatus.getCurrent_kilometer();


                            String car_number = data.get(i).getCar_number();
                            String mile_fee = data.get(i).getAccountingRule().getMile_fee();
                            String min_fee = data.get(i).getAccountingRule().getMin_fee();
                            String non_fee = data.get(i).getAccountingRule().getNon_fee();
                            int seat_number = data.get(i).getCartype().getSeat_number();
                            data.get(i).getCartype().getBattery_capacity();
                            carList.add(new Car(data.get(i).getCartype().getBrands(), "", "", car_number, non_fee, s, "", seat_number + "", mile_fee, min_fee, "", data.get(i).getCar_id()));

                        }
                    }

                    Log.d("CarList", carList.size() + "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Replaced on the main thread just before this point's dialog opens,
                            // so a later point's reply cannot change it first.
                            list.clear();
                            list.addAll(carList);
                            Log.d("Car", list.size() + "");
                            showDialog(carPoint);
                        }


                    });
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        });
        // Runs right after the request is queued, so it logs the size left over from the previous
        // point.
        Log.d("Test", list.size() + "");


    }

    private void showDialog(final CarPoint carPoint) {

        // Opens nothing when list is empty. newList is a copy taken now, so the position a click
        // reports indexes the cars the dialog opened with, even if a later reply has replaced
        // list.
        if (list.size() >= 1) {
            final ArrayList<Car> newList = new ArrayList<>();
            newList.addAll(list);

            dialog = new MyCarListDialog(this, list, carPoint);
            Window window = dialog.getWindow();
            Rect rect = new Rect();
            View view = window.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            WindowManager.LayoutParams params = window.getAttributes();
            // Moves the window up by the top of the decor view's visible frame, e.g. a frame top
            // of 72 px gives y = -72.
            params.y = -rect.top;
            window.setAttributes(params);
            dialog.show();

            dialog.setOnBtUseCarClickListener(new MyCarListDialog.OnBtUseCarClickListener() {
                private int orderId;
                private int carId;

                @Override
                public void onUseCarClickListener(int position, final double fee) {
                    // The dialog closes first. Without a token the user is sent to login and no
                    // order is sent; otherwise creserveOrder is called with the car, the point and
                    // the insurance fee passed in by the dialog.
                    Log.d("feeee", "" + fee);
                    dialog.cancel();
                    String token = SharedPrefUtil.getToken();
                    if (token == null || "".equals(token)) {

                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        return;
                    }
                    OkHttpClient client = new OkHttpClient();
                    Log.d("data", position + "");
                    Log.d("shuzuyu", newList.size() + "");

                    final int car_id = newList.get(position).get_car_id();
                    Log.d("datasizes", car_id + "");
                    final int point_id = carPoint.getPointId();
                    Log.d("datasizes", point_id + "");
                    Request request = new Request.Builder()
                            .url(Constants.MAIN + "creserveOrder?carId=" + car_id + "&pointid=" + point_id + "&token=" + token + "&insuranceFee=" + fee)
                            .get()
                            .build();
                    Log.d("streats", Constants.MAIN + "creserveOrder?carId=" + car_id + "&pointid=" + point_id + "&insuranceFee=" + fee);
                    Log.d("streats", car_id + "");
                    Log.d("streats", point_id + "");
                    Call call = client.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                            // A failed request is logged, and a toast with the exception message
                            // is posted to the main thread.
                            Log.d("MyPoint", e.getMessage());
                            //当网络出现未知异常的时候这里会有反应
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(MainActivity.this, "网络连接失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            String string = response.body().string();
                            Log.d("MyPointList", string);
                            Gson gson = new GsonBuilder().create();
                            OrderBean orderBean = null;
                            try {
                                orderBean = gson.fromJson(string,
                                        OrderBean.class);
                            } catch (Exception e) {

                            }

                            // A reply that does not parse or has no data changes nothing and gives
                            // no feedback. Otherwise the status goes into states and resolveSates
                            // runs on the main thread to show the matching warning. Status 1 also
                            // opens UseCarActivity with the car id, the order id and the time in
                            // milliseconds when the reply was handled.
                            if (orderBean != null && orderBean.getData() != null) {
                                states = orderBean.getStatus();
                                orderBean.getMessage();

                                carId = orderBean.getData().getCar_id();
                                orderId = orderBean.getData().getOrderId();
                                final long l = System.currentTimeMillis();
                                Log.d("ORDER_ID", orderId + "");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        resolveSates();
                                        if (states == 1) {
                                            Intent intent = new Intent(activityContext, UseCarActivity.class);
                                            intent.putExtra("car_id", carId);
                                            intent.putExtra("order_id", orderId);
                                            intent.putExtra("time", l);
                                            activityContext.startActivity(intent);
                                        }

                                    }
                                });

                            }

                        }
                    });
                }

            });
        }

    }


    private void showCarTypeListDialog(final Shop shop) {
        final ArrayList<Car> carList = new ArrayList<>();
        // The dialog is given carList; a reservation click starts LiJiZuYongActivity with the shop
        // and the Car at the clicked position in that list.
        final MyCarTypeListDialog dialog = new MyCarTypeListDialog(this, carList);
        dialog.show();
        dialog.setOnBtUseCarClickListener(new MyCarTypeListDialog.OnYuYueCarClickListener() {
            @Override
            public void onYuYueBtClick(int position) {
                dialog.cancel();
                Intent intent = new Intent(activityContext, LiJiZuYongActivity.class);
                intent.putExtra("Shop", shop);
                intent.putExtra("Car", carList.get(position));
                activityContext.startActivity(intent);
            }
        });
    }

    private void showDianzhuangDiallog(DianZhuang dz) {

    }

    private void getMarks(int type, WangDianBean bean) {

        // Only type 1 uses the server reply; types 2 and 4 draw fixed lists, and 3 draws nothing.
        switch (type) {
            case 1:
                getPointMark(bean);
                break;
            case 2:
                getShopMark();
                break;
            case 4:
                getDianZhuangMark();
                break;

            default:
                break;
        }
    }

    private void getPointMark(WangDianBean bean) {
        // Replaces pointList on every reply. loy is read as latitude and lox as longitude,
        // matching the query in findPoints, and the car count is kept as a string, e.g. 3 becomes
        // "3".
        pointList = new ArrayList<>();
        //现在用车所有推荐的网点
        if (bean != null) {
            for (int i = 0; i < bean.getData().size(); i++) {
                WangDianBean.DataBean da = bean.getData().get(i);
                pointList.add(new CarPoint(da.getCarsNumber() + "", new LatLng(Double.parseDouble(da.getLoy()), Double.parseDouble(da.getLox())), da.getName(), da.getId(), da.getAddress()));
            }
            showPointMark(pointList);
        }
    }

    private void showPointMark(ArrayList<CarPoint> pointList) {
        if (pointList.size() < 1) {
        }
        // Clears the map and adds one marker per point in list order. Each marker gets the index
        // i, which the tap handler later parses from its title, along with the point's car count
        // and selection flag.
        clearMarkers();
        if (pointList != null) {
            for (int i = 0; i < pointList.size(); i++) {
                AMapUtil.addMarkerForOnePoint(mAMap, this, pointList.get(i).getLatLng(), pointList.get(i).getCarNum(), typeMenuSelector, i, pointList.get(i).isSelector());
            }
        }
    }

    private void getShopMark() {
        // Rebuilds the shop list from four fixed coordinates each time it is called, then draws
        // it.
        shopList = new ArrayList<>();
        shopList.add(new Shop(new LatLng(31.305454, 121.510474)));
        shopList.add(new Shop(new LatLng(31.306261, 121.510495)));
        shopList.add(new Shop(new LatLng(31.303584, 121.515302)));
        shopList.add(new Shop(new LatLng(31.304831, 121.507191)));
        showShopMark(shopList);
    }

    private void showShopMark(ArrayList<Shop> shopList) {
        // Draws shops the same way showPointMark draws points, with an empty car count.
        clearMarkers();
        for (int i = 0; i < shopList.size(); i++) {
            AMapUtil.addMarkerForOnePoint(mAMap, activityContext, shopList.get(i).getLatLng(), "", typeMenuSelector, i, shopList.get(i).isSelector());
        }
    }

    private void getDianZhuangMark() {
        // Rebuilds the charging-pile list from the same four fixed coordinates as the shop list,
        // then draws it.
        dianZhuangsList = new ArrayList<>();
        dianZhuangsList.add(new DianZhuang(new LatLng(31.305454, 121.510474)));
        dianZhuangsList.add(new DianZhuang(new LatLng(31.306261, 121.510495)));
        dianZhuangsList.add(new DianZhuang(new LatLng(31.303584, 121.515302)));
        dianZhuangsList.add(new DianZhuang(new LatLng(31.304831, 121.507191)));
        showDianZhuangMark(dianZhuangsList);
    }

    private void showDianZhuangMark(ArrayList<DianZhuang> dianZhuangsList) {
        clearMarkers();
        for (int i = 0; i < dianZhuangsList.size(); i++) {
            AMapUtil.addMarkerForOnePoint(mAMap, activityContext, dianZhuangsList.get(i).getLng(), "", typeMenuSelector, i, dianZhuangsList.get(i).isSelector());
        }
    }

    private void clearMarkers() {
        // mAMap.clear removes every marker and overlay, including the location marker and any
        // drawn route. The location marker is therefore added again at currentLocation and turned
        // to the last heading.
        if (mAMap != null) {
            mAMap.clear();
        }
        //把真实定位加入地图
        currentMarker = AMapUtil.addMarkerOnMapAsMyLocation(mAMap, this);
        currentMarker.setPosition(AMapUtil.locaitonEntityToLatlng(currentLocation));
        currentMarker.setRotateAngle(-mAngle);
    }

    private void checkGps() {
        // The dialog appears only when GPS is off and the alert flag in SharedPrefUtil is still
        // set.
        if (!NetUtil.isGpsEnabled(this)) {

            if (SharedPrefUtil.getGPSAlertFlag()) {
                DialogUtil.showGPSDialog(activityContext, "温馨提示", "打开GPS能提高定位准确度，方便司机更快接到您。建议打开。");
            }
        }
    }


    @Override
    protected void onPause() {
        // Forwards the pause to the map and hides the slide fragment; onResume shows the same
        // instance again.
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
        getSupportFragmentManager().beginTransaction().hide(mMainSlideFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().beginTransaction().show(mMainSlideFragment).commit();

        // With a token, setUi refreshes the menu from the server, and the stored head image in the
        // app's files directory is shown with the masked phone number. Without one, the menu shows
        // the logged-out texts.
        String token = SharedPrefUtil.getToken();
        if (token != null && !"".equals(token)) {
            setUi(token);
            File file = new File(this.getFilesDir(), "myhead.jpg");
            if (file != null && file.getTotalSpace() > 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                mMainSlideFragment.mIvPhoto.setImageBitmap(bitmap);
                mMainSlideFragment.mTvPhoneNum.setText(StringUtil.changeMobileShow(SharedPrefUtil.getMobile()));
                mMainSlideFragment.mTvMyMoney.setEnabled(true);
                mMainSlideFragment.mTvMyOrder.setEnabled(true);
                mMainSlideFragment.tv_weizhangjilu.setEnabled(true);
            }
        } else {
            mMainSlideFragment.mTvPhoneNum.setText("登录");
            mMainSlideFragment.tv_state.setEnabled(false);
            mMainSlideFragment.tv_state.setText("您没有登录");
            mMainSlideFragment.tv_state.setTextColor(Color.parseColor("#ff8017"));
        }
        if (mMap != null) {
            // Points are redrawn only when the application has a saved location; the map is
            // resumed in any case, to match the onPause call.
            if (BaseApplication.getInstance().getLocationEntity() != null) {
                LocationEntity le = BaseApplication.getInstance().getLocationEntity();
                Log.d("MainActivity", "" + le.getLatitude());
                Log.d("MainActivity", "" + le.getLongitude());
                // Point markers are redrawn from the last reply before mMap.onResume below.
                if (bean != null) {

                    getMarks(1, bean);
                }
                //隐藏缩放按钮
                mMap.getMap().getUiSettings().setZoomControlsEnabled(false);
            }
            mMap.onResume();
        }


    }

    /**
     * Requests userInfo, fills the money texts, loads the avatar through Glide as a circular
     * bitmap with a placeholder, and sets the status label. Parsing runs inside try on the main
     * thread; if a part of the reply is missing, updates made before it stay and the rest are
     * skipped.
     */
    private void setUi(String token) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "userInfo?token=" + token)
                .get()
                .build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {

            @Override
            public void onFailure(final Call call, IOException e) {


            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final Gson gson = new Gson();
                final String string = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UserDetailBean udb = gson.fromJson(string, UserDetailBean.class);
                            final String balance = udb.getData().getUserFunds().getBalance();
                            final String margin = udb.getData().getUserFunds().getMargin();
                            final int userstatus = udb.getData().getUserstatus();
                            mMainSlideFragment.tv_ya.setText(margin);
                            mMainSlideFragment.tv_yu.setText(balance);
                            String user_picture = udb.getData().getUserImage().getUser_picture();
                            Glide.with(MainActivity.this)
                                    .load(Constants.MAIN_PICTURE + user_picture)
                                    .asBitmap()
                                    .placeholder(R.mipmap.fenlei_denglu)
                                    .into(new BitmapImageViewTarget(mMainSlideFragment.mIvPhoto) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable roundedBitmapDrawable =
                                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                                            roundedBitmapDrawable.setCircular(true);
                                            roundedBitmapDrawable.setAntiAlias(true);
                                            mMainSlideFragment.mIvPhoto.setImageDrawable(roundedBitmapDrawable);

                                        }
                                    });
                            picture = user_picture;

                            Log.d("sdfsdas", balance + "");

                            // Only userstatus 3 enables the label and shows the approved text.
                            // Every other value shows the not-approved text in the same color as
                            // the logged-out state.
                            switch (userstatus) {
                                case 3:
                                    mMainSlideFragment.tv_state.setEnabled(true);
                                    mMainSlideFragment.tv_state.setText("审核通过");
                                    mMainSlideFragment.tv_state.setTextColor(Color.parseColor("#18e462"));
                                    break;

                                default:

                                    mMainSlideFragment.tv_state.setEnabled(false);
                                    mMainSlideFragment.tv_state.setText("审核未通过");
                                    mMainSlideFragment.tv_state.setTextColor(Color.parseColor("#ff8017"));
                                    break;


                            }
                        } catch (Exception e) {

                        }


                    }
                });

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Redraws point markers from the last reply when the activity stops, always as type 1,
        // whatever typeMenuSelector holds.
        if (bean != null) {

            getMarks(1, bean);
        }
    }

    @Subscribe
    public void getEvent(LogoOutEvent event) {
        if (event.getCode() == 2) {
            Glide.clear(mMainSlideFragment.mIvPhoto);
            mMainSlideFragment.mIvPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.fenlei_denglu));
            mMainSlideFragment.tv_yu.setText("");
            mMainSlideFragment.tv_ya.setText("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMap != null) {
            // Forwards the saved state to the map, as TextureMapView requires.
            mMap.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases, in this order, the view fields, the sensor listener, the map, the EventBus
        // registration and the car list dialog reference.
        super.onDestroy();
        ButterKnife.reset(this);
        AMapUtil.unRegisterSensorListener(mSensorManager, mSensor, this);
        if (mMap != null) {
            mMap.onDestroy();
        }
        EventBusUtil.unregisterEventBus(this);
        if (dialog != null) {
            dialog = null;
        }
    }

    /**
     * True means the next back press only warns.
     */
    private boolean isExit = true;

    @Override
    public void onBackPressed() {
        // A first press shows a toast and arms the exit for 1000 ms. A second press within that
        // time calls exitApp; after it the handler sets isExit back to true.
        if (isExit) {
            PrintUtil.toastForCancleShort(this, "再按一次退出程序");
            isExit = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = true;
                }
            }, 1000);
        } else {

            BaseApplication.getInstance().exitApp();
        }

    }

    /**
     * True while markers for the current mode are on the map, false while only the city marker is.
     * Because it starts false, the first zoom change above 11 draws the markers.
     */
    private boolean change = false;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Runs only when AMapUtil.isZoomUnchanged reports that the zoom differs from currentZoom.
        // Zooming below 11 while markers are shown replaces them with one marker titled "city",
        // and zooming back above 11 redraws the markers for the mode. A zoom of exactly 11 changes
        // nothing. For example, going from 16 to 10 shows the city marker, and going to 12
        // afterwards redraws the points.
        if (!AMapUtil.isZoomUnchanged(currentZoom, cameraPosition.zoom)) {
            if (cameraPosition.zoom < 11 && change) {
                //缩小到城市级别，只显示开通城市
                change = false;
                mAMap.clear();
                AMapUtil.addOpenCityMark(mAMap, new LatLng(31.305454, 121.510474), "上海", "city");
            } else if (cameraPosition.zoom > 11 && !change) {
                //显示所有网点
                change = true;
                switch (typeMenuSelector) {
                    case 1:
                        showPointMark(pointList);
                        break;
                    case 2:
                        showShopMark(shopList);
                        break;
                    case 4:
                        showDianZhuangMark(dianZhuangsList);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onLocationGetSuccess(double longitude, double latitude) {
        // Stores the fix in currentLocation and hands it to the application, where
        // initCurrentLocation looks for it on a later creation. It then moves the location marker,
        // and only the first fix recenters the camera at zoom 16.
        currentLocation.setLatitude(latitude);
        currentLocation.setLongitude(longitude);
        BaseApplication.getInstance().setLocationEntity(currentLocation);//定位结束后更新
        currentMarker.setPosition(AMapUtil.locaitonEntityToLatlng(currentLocation));
        if (isFirstLocation) {
            //首次定位
            isFirstLocation = false;
            AMapUtil.moveToLatLng(mAMap, new LatLng(latitude, longitude), zoom);
        }

    }

    /**
     * 传感器监听回调
     *
     * @param sensorEvent
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Updates within 500 ms of the last accepted one are ignored; lastTime is only set when an
        // update is accepted.
        if (System.currentTimeMillis() - lastTime < 500)
            return;
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:
                float x = sensorEvent.values[0];
                // Brings the azimuth into (-180, 180], e.g. 350 becomes -10.
                x %= 360.0F;
                if (x > 180.0F)
                    x -= 360.0F;
                else if (x < -180.0F)
                    x += 360.0F;
                // Changes under 5 degrees are dropped. From an mAngle of 0, a reading of -10
                // differs by 10 and is kept, and the marker is turned by 10.
                if (Math.abs(mAngle - x) < 5.0F) {
                    return;
                } else {
                    mAngle = x;
                }

                if (null != currentMarker)
                    currentMarker.setRotateAngle(-mAngle);
                lastTime = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onRegeocodeDetailSuccess(LocationEntity locationEntity) {
        // Only logs the address and building; the switch has no case besides default.
        Log.e("info", locationEntity.getAddress() + "-----" + locationEntity.getBuilding());
        switch (typeMenuSelector) {
            default:
                break;
        }

    }

    /**
     * Bus and riding results are ignored; only driving and walking results are drawn.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Only a successful search with at least one path is drawn. The first path is used.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // The overlay draws the path between the start and target positions that the
                    // search returned, and its node icons are hidden once it is on the map.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, mAMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.setNodeIconVisibility(false);
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // Handles walking results like the driving ones: it draws the first path of a successful
        // search, with node icons hidden before the overlay is added.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    final WalkPath walkPath = walkRouteResult.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, mAMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.setNodeIconVisibility(false);
                    walkRouteOverlay.addToMap();
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

}
