/*
 * Wraps an AMap location client and fans each result out to several consumers. initLocation must
 * be called before startLocation or stopLocation, because both use the client it creates. Every
 * callback posts a LocationErrorEvent for the failure and permission error codes. A result whose
 * longitude and latitude are both nonzero is saved to SharedPrefUtil, copied into the
 * application's shared LocationEntity, and passed to whichever of the two optional listeners are
 * set.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quametec.benbencarshare.BaseApplication;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.service.LocationErrorEvent;

public class AMapLocateUtil implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    private OnLocationGetSuccessListener getSuccessListener;
    private OnGetAMapLocationListener aMapLocationListener;
    private Context context;

    public AMapLocateUtil(Context context) {
        this.context = context;
    }

    /**
     * An interval of -1 leaves the client's default interval in place; any other value goes to
     * setInterval unchanged.
     */
    public void initLocation(int intervel) {
        mlocationClient = new AMapLocationClient(context);
        //定位参数设置
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setWifiActiveScan(false);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        if (intervel != -1)
            mLocationOption.setInterval(intervel);
        //设置属性
        mlocationClient.setLocationOption(mLocationOption);
        // Registering this object routes every location result into onLocationChanged.
        mlocationClient.setLocationListener(this);
    }


    public void startLocation() {
        mlocationClient.startLocation();
    }

    public void stopLocation() {
        mlocationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Posting the error does not return early, so the coordinate check below still decides
        // whether anything is stored or reported.
        if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION
                || aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION)
            EventBusUtil.postEvent(new LocationErrorEvent());

        // A zero in either coordinate skips storage and both listeners, so a result is used only
        // when both values are nonzero.
        if (aMapLocation.getLongitude() != 0 && aMapLocation.getLatitude() != 0) {
            SharedPrefUtil.setLastLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            LocationEntity locationEntity = BaseApplication.getInstance().getLocationEntity();

            // A missing application entity only skips this copy; the preferences update above and
            // the listeners below still run.
            if (locationEntity != null) {
                locationEntity.setLatitude(aMapLocation.getLatitude());
                locationEntity.setLongitude(aMapLocation.getLongitude());
            }
            if (getSuccessListener != null) {
                // Both coordinates go through StringUtil.changeToNumberDicemal1 with 6 as the
                // precision argument, while the other listener receives the unmodified
                // AMapLocation.
                getSuccessListener.onLocationGetSuccess(
                        StringUtil.changeToNumberDicemal1(aMapLocation.getLongitude(),6),
                        StringUtil.changeToNumberDicemal1(aMapLocation.getLatitude(),6));
            }

            if (aMapLocationListener != null) {
                aMapLocationListener.onGetAMapLocation(aMapLocation);
            }
        }
    }


    /**
     * Only one listener of each kind is held; a later call replaces the earlier one, and null
     * turns the callback off.
     */
    public void setOnLocationGetSuccessListener(OnLocationGetSuccessListener getSuccessListener) {
        this.getSuccessListener = getSuccessListener;
    }

    public void setOnGetAMapLocationListener(OnGetAMapLocationListener aMapLocationListener) {
        this.aMapLocationListener = aMapLocationListener;
    }

    public interface OnLocationGetSuccessListener {
        void onLocationGetSuccess(double longitude, double latitude);
    }


    public interface OnGetAMapLocationListener {
        void onGetAMapLocation(AMapLocation aMapLocation);
    }
}
