/*
 * Turns a map coordinate into an address through AMap reverse geocoding. initGeoCodeSearch must
 * run before startRecoderSearch, which reuses one query, one LatLonPoint and one LocationEntity
 * held by this object, then starts an asynchronous lookup. On a successful callback that same
 * entity receives province, city, district, address and building, and up to three optional
 * listeners are notified in a fixed order. Because the point and entity are shared, a second
 * search started before the first answer arrives overwrites the coordinates the first answer is
 * reported with.
 */
package com.quametec.benbencarshare.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quametec.benbencarshare.entity.LocationEntity;

import java.util.List;

public class AMapRegeocodeSearchUtil implements GeocodeSearch.OnGeocodeSearchListener {

    private GeocodeSearch geocoderSearch;
    private RegeocodeQuery query;

    private OnRegecodeSuccessListener onRegecodeSuccessListener;
    private onRegeocodeDetailSuccessListener detailSuccessListener;
    private OnRegeocodePoiListSuccessListener onRegeocodePoiListSuccessListener;

    private LatLonPoint latLonPoint;
    /**
     * The same instance is handed to the detail listener on every result, so a later search
     * changes the object an earlier listener already received.
     */
    private LocationEntity locationEntity;
    private Context context;


    public AMapRegeocodeSearchUtil(Context context) {
        this.context = context;
        // The point starts at 0,0 and gets real coordinates only in startRecoderSearch.
        latLonPoint = new LatLonPoint(0, 0);
        locationEntity = new LocationEntity();
    }

    public void initGeoCodeSearch() {
        geocoderSearch = new GeocodeSearch(context);
        // The query starts with no point and 200 as its radius argument; startRecoderSearch sets
        // the point before every request.
        query = new RegeocodeQuery(null, 200, GeocodeSearch.AMAP);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 反地理位置解析
     *
     */
    public void startRecoderSearch(LatLng latLng) {
        // The entity's coordinates come from the request, not the result, and are set before the
        // lookup starts.
        locationEntity.setLatitude(latLng.latitude);
        locationEntity.setLongitude(latLng.longitude);

        latLonPoint.setLatitude(latLng.latitude);
        latLonPoint.setLongitude(latLng.longitude);

        query.setPoint(latLonPoint);
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * 地理编码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }


    /**
     * 逆地址编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // This logging runs before the result code is checked, so failed lookups that still carry
        // an address are logged too.
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null)
            Log.e("info", regeocodeResult.getRegeocodeAddress().getCity() + "---------" + rCode);

        // Only CODE_AMAP_SUCCESS fills the entity and notifies listeners; any other code fails
        // silently.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {

                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

                String province = regeocodeAddress.getProvince();
                String city = regeocodeAddress.getCity();
                String district = regeocodeAddress.getDistrict();
                String formatAddress = regeocodeAddress.getFormatAddress();
                String building = regeocodeAddress.getBuilding();

                Log.e("info", city);

                locationEntity.setProvince(province);
                // An empty city falls back to the province, for example city "" with province "P"
                // stores "P"; the POI-list listener below still receives the raw, possibly empty
                // city.
                locationEntity.setCity(TextUtils.isEmpty(city) ? province : city);
                locationEntity.setDistrict(district);
                locationEntity.setAddress(formatAddress);

                //获取周边的地址
                if (TextUtils.isEmpty(building)) {
                    // When the address has no building, the title of the first nearby POI is used;
                    // with no POIs, building stays as the SDK returned it.
                    if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                        building = regeocodeAddress.getPois().get(0).getTitle();
                    }
                }

                locationEntity.setBuilding(building);

                // Listeners fire in a fixed order: building and address first, then the filled
                // entity, then the POI list.
                if (onRegecodeSuccessListener != null)
                    onRegecodeSuccessListener.onRegecodeSuccess(building, formatAddress);

                if (detailSuccessListener != null)
                    detailSuccessListener.onRegeocodeDetailSuccess(locationEntity);

                // The POI-list listener is called only when at least one POI was returned.
                if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                    if (onRegeocodePoiListSuccessListener != null)
                        onRegeocodePoiListSuccessListener.onRegeocodePoiListSuccess(regeocodeAddress.getPois(), province, city, district);
                }
            }
        }
    }


    public void setOnRegecodeSuccessListener(OnRegecodeSuccessListener listener) {
        this.onRegecodeSuccessListener = listener;
    }

    /**
     * As with the other two setters, one listener is held per kind, and a new call replaces the
     * old one.
     */
    public void setOnRegeocodeDetailSuccessListener(onRegeocodeDetailSuccessListener listener) {
        this.detailSuccessListener = listener;
    }

    public void setOnRegeocodePoiListSuccessListener(OnRegeocodePoiListSuccessListener listener) {
        this.onRegeocodePoiListSuccessListener = listener;
    }


    public interface OnRegecodeSuccessListener {
        void onRegecodeSuccess(String building, String formatAddress);
    }

    public interface onRegeocodeDetailSuccessListener {
        void onRegeocodeDetailSuccess(LocationEntity entity);
    }

    public interface OnRegeocodePoiListSuccessListener {
        void onRegeocodePoiListSuccess(List<PoiItem> pois, String province, String city, String district);
    }
}
