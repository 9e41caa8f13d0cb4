/*
 * Static helpers around an AMap map: setting gestures and controls, moving the camera, enabling
 * the location layer, building marker icons by drawing text onto resource bitmaps, sizing and
 * animating the views laid over the map centre, and converting between PoiItem, LatLonPoint,
 * LocationEntity and LatLng. No state is kept between calls, so callers pass in the map or the
 * views. The marker helpers feed into the bitmap builders: addMarkerForOnePoint uses
 * getMyPointBitmap and getTingBitmap, and the city and pick-up markers use drawTextToBitmap. The
 * POI list conversion fills in addresses first and region codes last.
 */
package com.quametec.benbencarshare.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.view.myview.MainPointView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 高德地图工具类
 */
public class AMapUtil {
    /**
     * 设置地图UI响应在Activity中
     */
    public static void mapUiSettings(AMap aMap) {
        // Differs from setMapUISettings in that it moves the logo margin and leaves zoom and
        // scroll gestures in whatever state the map already has.
        UiSettings uiSettings = aMap.getUiSettings();
        // 设置比例尺不显示
        uiSettings.setScaleControlsEnabled(false);
        // 设置缩放控件不显示
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-800);
        //设置地图不可倾斜
        uiSettings.setTiltGesturesEnabled(false);
        //设置地图不旋转
        uiSettings.setRotateGesturesEnabled(false);
    }

    public static void setMapUISettings(AMap aMap) {
        UiSettings uiSettings = aMap.getUiSettings();
        // 设置比例尺不显示
        uiSettings.setScaleControlsEnabled(false);
        // 设置缩放控件不显示
        uiSettings.setZoomControlsEnabled(false);
        //设置地图不可倾斜
        uiSettings.setTiltGesturesEnabled(false);
        //设置地图不旋转
        uiSettings.setRotateGesturesEnabled(false);
        //设置地图可缩放
        uiSettings.setZoomGesturesEnabled(true);
        //设置地图可拖动
        uiSettings.setScrollGesturesEnabled(true);
    }

    /***************************************
     * 基础地图操作
     * ****************************************/
    public static void moveToLatLng(AMap aMap, LatLng latLng, float zoom) {
        // A null target is ignored instead of animated; the position and the zoom are applied
        // together in one animated camera step.
        if (latLng != null)
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(latLng, zoom));
    }

    public static void startLocation(AMap aMap, LocationSource locationSource) {
        // The source is installed before the location layer is switched on, so the layer already
        // has a source when it starts.
        aMap.setLocationSource(locationSource);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    public static void setMyLocationStyle(AMap aMap) {
        // The accuracy circle's outline and fill are both transparent and the stroke width is 0,
        // so only the custom icon marks the user's position.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker));
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 地图添加定位圆点
     */
    public static Marker addMarkerOnMapAsMyLocation(AMap aMap, Context mContext) {
        // Decodes the icon resource on each call and anchors it at its centre, so the image centre
        // sits on the point. No position is set here, so the caller must position the returned
        // marker.
        Marker mGPSMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(mContext.getResources(),
                                R.mipmap.ic_location_marker)))
                .anchor(0.5f, 0.5f)
                        //设置是否将Marker空间平贴在地图上，即Marker是否随着地图倾斜
                .setFlat(true));
        return mGPSMarker;
    }

    /**
     * 用户当前位置用蓝色点标记
     *
     * @param aMap
     * @param mContext
     * @return
     */
    public static Marker addMarkerOnMapAsMyLocationBluePoint(AMap aMap, Context mContext) {
        // Works like addMarkerOnMapAsMyLocation, but the icon is rendered from a layout that is
        // inflated anew on every call.
        Marker mGPSMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(
                        View.inflate(mContext, R.layout.marker_my_location, null))
                )
                .anchor(0.5f, 0.5f)
                        //设置是否将Marker空间平贴在地图上，即Marker是否随着地图倾斜
                .setFlat(true));
        return mGPSMarker;
    }

    /**
     * 地图上添加标记
     *
     * @param aMap
     * @param mContext
     * @param latLng
     * @param flag
     * @param type
     * @param poiPosition
     */
    public static void addMarkerForOnePoint(AMap aMap, Context mContext, LatLng latLng, String flag, int type, int poiPosition, boolean isSelect) {
        // Type picks the icon. Type 1 is a station drawn by getMyPointBitmap with text size 30
        // (60/2). Type 2 is the shop image, type 4 the dianzhuang image, and type 5 the
        // getTingBitmap icon with size 40 (80/2). Any other type, including 3, adds nothing. Each
        // marker stores poiPosition as its title string, so 7 becomes "7", and isSelect switches
        // to the selected artwork.
        switch (type) {
            case 1:
                //取车
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(getMyPointBitmap(flag, 60f / 2, isSelect)))
                        .setFlat(true)
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .title(poiPosition + ""));
                break;
            case 2:
                //店铺
                BitmapDescriptor shopDescriptor = null;
                if (isSelect) {
                    shopDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.select_shop);
                } else {
                    shopDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.unselect_shop);
                }
                aMap.addMarker(new MarkerOptions()
                        .icon(shopDescriptor)
                        .setFlat(true)
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .title(poiPosition + ""));
                break;
            case 4:
                //电装
                BitmapDescriptor descriptor = null;
                if (isSelect) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.selector_dianzhuang);
                } else {
                    descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.dianzhuang);
                }
                aMap.addMarker(new MarkerOptions()
                        .icon(descriptor)
                        .setFlat(true)
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .title(poiPosition + ""));
                break;
            case 5:
                //停车
                aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(getTingBitmap(flag, 80f / 2, isSelect)))
                        .setFlat(true)
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .title(poiPosition + ""));
                break;
        }

    }

    /**
     * 停车站点标记图标，选中时换用选中底图
     *
     * @param title
     * @param size
     * @param isSelect
     * @return
     */
    private static Bitmap getTingBitmap(String title, float size, boolean isSelect) {
        Bitmap imgBitmap = null;
        BitmapDescriptor bitmapDescriptor = null;
        TextPaint mPaint = null;
        Canvas canvas;
        // The drawn text is always this fixed label and the title argument is never read. Because
        // the label is not empty, the else branch always runs.
        String temptitle = "停";
        if (temptitle == null || TextUtils.isEmpty(temptitle)) {

        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_zhandian);
            imgBitmap = bitmapDescriptor.getBitmap();
            imgBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
            canvas = new Canvas(imgBitmap);
            mPaint = new TextPaint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(size);
            mPaint.setColor(Color.parseColor("#00a0e9"));
            mPaint.getFontMetrics();
            // x is half the width minus 1.25 × size. With size 40 and an image 100 pixels wide,
            // the text starts at 50 − 40 − 10 = 0. y is half the height minus 20.
            canvas.drawText(temptitle, imgBitmap.getWidth() / 2 - size - size / 4, imgBitmap.getHeight() / 2 - size / 2, mPaint);
        }

        // When selected, the bitmap drawn above is discarded and the label is redrawn in white on
        // the selected background, shifted left by size only.
        if (isSelect) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_xuanzhong);
            imgBitmap = bitmapDescriptor.getBitmap();
            imgBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
            canvas = new Canvas(imgBitmap);
            mPaint = new TextPaint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(size);
            mPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawText(temptitle, imgBitmap.getWidth() / 2 - size, imgBitmap.getHeight() / 2 - size / 2, mPaint);
        }
        return imgBitmap;
    }

    /**
     * 添加开通城市标记，城市名绘制在图标上
     */
    public static void addOpenCityMark(AMap aMap, LatLng latLng, String cityName, String id) {
        // The city name is drawn centred on the open-city image, and id is stored as the marker
        // title.
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(drawTextToBitmap(cityName, R.mipmap.marker_open_city)))
                .setFlat(true)
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .title(id));
    }

    public static void addQuChePointMarker(AMap aMap, LatLng latLng, String title) {
        // Draws the title in white on the selected station image through drawTextToBitmap; unlike
        // the other markers, no title is set.
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(drawTextToBitmap(title, R.mipmap.zhuye_xuanzhong)))
                .setFlat(true)
                .position(latLng)
                .anchor(0.5f, 0.5f));
    }


    /**
     * 寻车站
     *
     * @param aMap
     * @param latLng
     */
    public static void addXunChePointMarker(AMap aMap, LatLng latLng) {
        // Places the plain station image with no text drawn on it.
        aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_zhandian).getBitmap()))
                .setFlat(true)
                .position(latLng)
                .anchor(0.5f, 0.5f));
    }

    public static Bitmap getMyPointBitmap(String title, float size, boolean isSelect) {
        Bitmap imgBitmap = null;
        BitmapDescriptor bitmapDescriptor = null;
        Paint mPaint = null;
        Canvas canvas;
        // A title of "0" picks the no-car background with the text centred at x 34.5. Any other
        // non-empty title uses the station background with the text left-aligned at x 28. The
        // baseline sits a fixed 18 or 16 pixels above the vertical centre.
        if (title.equals("0")) {
            //无车时使用无车底图
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_wuche);
            imgBitmap = bitmapDescriptor.getBitmap();
            imgBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
            canvas = new Canvas(imgBitmap);
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(size);
            mPaint.setColor(Color.parseColor("#00a0e9"));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, 34.5f, canvas.getHeight() / 2 - 18, mPaint);
        } else {
            // An empty title that is not selected leaves imgBitmap null, so null is returned.
            if (title == null || TextUtils.isEmpty(title)) {

            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_zhandian);
                imgBitmap = bitmapDescriptor.getBitmap();
                imgBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
                canvas = new Canvas(imgBitmap);
                mPaint = new TextPaint();
                mPaint.setAntiAlias(true);
                mPaint.setTextSize(size);
                mPaint.setColor(Color.parseColor("#00a0e9"));
                Log.d("jkjjj", imgBitmap.getWidth() + "");
                canvas.drawText(title, 28, canvas.getHeight() / 2 - 16, mPaint);
            }
        }
        // Selection overrides both results above: the selected background is loaded fresh and the
        // title is drawn in white at x 26 with the default left alignment.
        if (isSelect) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuye_xuanzhong);
            imgBitmap = bitmapDescriptor.getBitmap();
            imgBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight());
            canvas = new Canvas(imgBitmap);
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(size);
            mPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawText(title, 26, canvas.getHeight() / 2 - 18, mPaint);
        }
        return imgBitmap;
    }

    /**
     * Loads the resource through the application's Resources, copies it to a mutable bitmap, and
     * draws the text in white at 14 scaled pixels, centred.
     */
    public static Bitmap drawTextToBitmap(String gText, int id) {
        Resources resources = BaseApplication.getInstance().getResources();
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // text color - white
        paint.setColor(Color.WHITE);
        // text size in pixels
        paint.setTextSize((int) (14 * scale));
        // draw text to the Canvas center
        Rect bounds = new Rect();
        // Centring uses the measured text bounds. With density 2 the size is 28 px, and for a
        // 100×60 bitmap with 40×20 bounds, x = 30 and y = 40. The baseline is then raised 10 px,
        // to 30.
        paint.getTextBounds(gText, 0, gText.length(), bounds);
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        int y = (bitmap.getHeight() + bounds.height()) / 2;
        canvas.drawText(gText, x, y - 10, paint);
        return bitmap;
    }

    /**
     * poi转坐标
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static void registerSensorListener(SensorManager sensorManager, Sensor sensor, SensorEventListener sensorEventListener) {
        sensorManager.registerListener(sensorEventListener, sensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static void unRegisterSensorListener(SensorManager sensorManager, Sensor sensor, SensorEventListener sensorEventListener) {
        // Only the given sensor is removed for this listener; any other sensors it listens to stay
        // registered.
        sensorManager.unregisterListener(sensorEventListener, sensor);
    }

    /**
     * 缩放级别相同时返回true
     */
    public static boolean isZoomUnchanged(float oldZoom, float newZoom) {
        // Compares floats exactly, so 15.0 against 15.000001 counts as changed.
        if (oldZoom == newZoom) {
            return true;
        }
        return false;
    }


    /**
     * 高德地图开启时镜头变化、ui变化
     */
    public static void setStartCameraChangeShow(Activity ac, LinearLayout llCenterShow, ImageView ivCenterShow, LinearLayout flCenter, MainPointView multipleCircleView) {
        // A margin of 0 makes llCenterShow's bottom margin exactly half its measured height.
        setCenterAboutDriversShow(ac, llCenterShow, ivCenterShow, multipleCircleView, 0);
        multipleCircleView.setFlKuangInvisible();
    }

    /**
     * 设置中间布局的显示大小
     */
    public static void setCenterAboutDriversShow(Activity ac, LinearLayout llCenterShow, ImageView ivCenterShow, MainPointView multipleCircleView, int margin) {
        // measure(0, 0) passes UNSPECIFIED specs, so each view reports its wrap-content size
        // before layout. Example: with w = 300, h = 200 and a 30×40 icon, the MainPointView
        // becomes 300×160, the bottom margin is 100 + margin, and the icon's left margin is 150 −
        // 15 = 135. The casts require llCenterShow to sit in a FrameLayout and ivCenterShow in a
        // LinearLayout.
        llCenterShow.measure(0, 0);
        ivCenterShow.measure(0, 0);
        int w = llCenterShow.getMeasuredWidth();
        int h = llCenterShow.getMeasuredHeight();

        ivCenterShow.measure(0, 0);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(w,
                h - ivCenterShow.getMeasuredHeight());
        multipleCircleView.setLayoutParams(lp1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llCenterShow.getLayoutParams();
        lp.bottomMargin = h / 2 + margin;
        llCenterShow.setLayoutParams(lp);

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ivCenterShow.getLayoutParams();
        llp.leftMargin = (w / (2) - ivCenterShow.getMeasuredWidth() / 2);
        ivCenterShow.setLayoutParams(llp);
    }

    /**
     * 是否离开了初始点很远
     *
     * @param start
     * @param center
     * @return
     */
    public static boolean isTooFarFromStartToCurrent(LocationEntity start, LocationEntity center) {
        // The straight-line distance is in metres, and the test is inclusive, so exactly 1500
        // counts as too far.
        float distance = AMapUtils.calculateLineDistance(locaitonEntityToLatlng(start), locaitonEntityToLatlng(center));
        if (distance >= 1500) {
            return true;
        }
        return false;
    }

    /**
     * 适配自定义的view
     *
     * @param ac
     * @param mpvCenter
     */
    public static void adapterShowForMainPointView(Activity ac, MainPointView mpvCenter) {
        // Both sizes scale the value from getScreenWidthMetrics against 1080. At 1080 they are 7
        // and 28; at 720, integer division gives 4 and 18. initAnimator runs only after the new
        // values are set.
        mpvCenter.setStartRadius(ActivityUtil.getScreenWidthMetrics(ac) * 7 / 1080);
        mpvCenter.setIntervel(ActivityUtil.getScreenWidthMetrics(ac) * 28 / 1080);
        mpvCenter.invalidate();
        mpvCenter.initAnimator();
    }

    /**
     * 中心图标上移半个自身高度
     *
     * @param ac
     * @param ic_marker_center
     */
    public static void setCenterMarkShow(Activity ac, ImageView ic_marker_center) {
        ic_marker_center.measure(0, 0);
        int height = ic_marker_center.getMeasuredHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ic_marker_center.getLayoutParams();
        // The shift is added to the current margin, so every call raises the icon by another half
        // of its height.
        lp.bottomMargin += (height / (2));
        ic_marker_center.setLayoutParams(lp);
    }

    /**
     * 高德地图开启时镜头变化、ui变化
     */
    public static void setStartCameraChangeShow(Activity ac, ImageView ic_marker_center) {
        // translationY goes from 0 to −50·W/1080 and back to 0 over 700 ms with a bounce, so at W
        // = 1080 the icon rises 50 px and drops back.
        ObjectAnimator anim = ObjectAnimator.ofFloat(ic_marker_center, "translationY", 0, -50 * ActivityUtil.getScreenWidthMetrics(ac) / 1080, 0);
        anim.setDuration(700);
        anim.setInterpolator(new BounceInterpolator());
        if (!anim.isRunning())
            anim.start();
    }

    public static void setStartTimeShow(TextView tvStartTime, int day, int hour, int minute) {
    }

    /**
     * 获取预约时间戳
     *
     * @param day    days after today, as the time picker's day wheel counts them (0 is today)
     * @param hour
     * @param minute
     */
    public static long getCreateTime(int day, int hour, int minute) {
        // Starts from now, adds day calendar days, then sets the hour and minute. Seconds and
        // milliseconds keep their current values, and the result is in whole seconds since the
        // epoch. Example: day 1, hour 9, minute 30 gives tomorrow at 09:30 plus the current
        // seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return (calendar.getTimeInMillis() / 1000);
    }

    /**
     * @param location
     * @return
     */
    public static LatLng locaitonEntityToLatlng(LocationEntity location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        return latLng;
    }

    /**
     * 获取BaseApplication中的location然后转化成latlng
     */
    public static LatLng getLatLngForCurrentPosition() {
        LatLng latLng = null;
        // With no location entity the result is (0, 0) rather than null, so callers always get a
        // LatLng.
        if (BaseApplication.getInstance().getLocationEntity() != null) {
            latLng = new LatLng(BaseApplication.getInstance().getLocationEntity().getLatitude(),
                    BaseApplication.getInstance().getLocationEntity().getLongitude());

        } else {

            latLng = new LatLng(0, 0);
        }
        return latLng;
    }

    /**
     * POITEM转LocationEntity
     *
     * @param item
     * @return
     */
    public static LocationEntity poiItemToLocationEntity(Context context, PoiItem item) {
        // Unlike the list conversion, the snippet is copied as it is even when empty, and no
        // region name or code is set.
        LocationEntity entity = new LocationEntity();
        entity.setBuilding(item.getTitle());
        entity.setAddress(item.getSnippet());
        entity.setLongitude(item.getLatLonPoint().getLongitude());
        entity.setLatitude(item.getLatLonPoint().getLatitude());
        return entity;
    }

    /**
     * 将高德返回的poiItem转化为LocationEntity列表
     *
     * @param pois
     * @return
     */
    public static ArrayList<LocationEntity> getLocationEntityListAsPoiItemList(ArrayList<PoiItem> pois, Context context) {
        LocationEntity locationEntity;
        ArrayList<LocationEntity> resultList = new ArrayList<>();
        for (int i = 0; i < pois.size(); i++) {
            PoiItem tempItem = pois.get(i);
            locationEntity = new LocationEntity();
            locationEntity.setBuilding(tempItem.getTitle());
            // An empty snippet is replaced by the province, city and district string built by
            // getPCDStr.
            locationEntity.setAddress(TextUtils.isEmpty(tempItem.getSnippet()) ? getPCDStr(tempItem)
                    : tempItem.getSnippet());
            locationEntity.setLongitude(tempItem.getLatLonPoint().getLongitude());
            locationEntity.setLatitude(tempItem.getLatLonPoint().getLatitude());

            //所属区域
            locationEntity.setRegion_name(tempItem.getAdName());
            resultList.add(locationEntity);
        }
        //设置区域代码
        setRegionCodes(resultList, pois, context);
        Log.e("info", resultList.toString());
        return resultList;
    }

    /**
     * 设置区域代码
     *
     * @param resultList
     * @param pois
     * @param context
     */
    public static void setRegionCodes(List<LocationEntity> resultList, List<PoiItem> pois, Context context) {
        // Codes are matched by index, so RegionParser must return at least one code per entry, in
        // the same order as pois. This step runs only after the whole list is built, because the
        // parser takes the full POI list.
        List<Integer> regionCodes = RegionParser.getRegionCodes(context, pois);
        for (int i = 0; i < resultList.size(); i++) {
            resultList.get(i).setRegion_code(regionCodes.get(i));
        }
    }

    /**
     * 实体类POI转化为字符
     *
     * @param item
     * @return
     */
    public static String getPCDStr(PoiItem item) {
        // When the city name equals the province name it is left out so it is not repeated:
        // province A, city A and district B give "AB"; otherwise the result is province + city +
        // district.
        return item.getCityName().equals(item.getProvinceName())
                ? item.getProvinceName() + item.getAdName()
                : (item.getProvinceName() + item.getCityName() + item.getAdName());
    }
}
