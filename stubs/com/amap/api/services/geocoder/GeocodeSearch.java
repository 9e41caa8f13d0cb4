// Stand-in for AMap's search SDK (an online service out of reach here): the point-to-address
// search, handed on to android.location.Geocoder.getFromLocation. The result reaches the listener
// on the main thread with CODE_AMAP_SUCCESS, or with CODE_SEARCH_FAILED and no address when
// Geocoder fails or knows no address there.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "amap";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = null;
        try {
            // This Geocoder call blocks the caller's thread, unlike the SDK, whose search runs in
            // the background.
            List<Address> found = Geocoder.isPresent() ? new Geocoder(context).getFromLocation(
                    query.point.getLatitude(), query.point.getLongitude(), 5) : null;
            if (found != null && !found.isEmpty()) {
                address = new RegeocodeAddress(found);
            }
        } catch (Exception e) {
            address = null;
        }
        final RegeocodeResult result = new RegeocodeResult(address);
        final int code = address != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_SEARCH_FAILED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
