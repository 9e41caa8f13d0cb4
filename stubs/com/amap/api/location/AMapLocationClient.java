// Stand-in for AMap's location SDK (it needs the device and AMap's service): each startLocation
// reports, on the main thread, the last position Android's LocationManager knows (GPS first, then
// network), with province, city and district from android.location.Geocoder when an address is
// asked for. Error code 12 means the app may not read the position, 6 that none is known.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // One report per call, unlike AMap, which keeps reporting at each interval until stopped.
        started = true;
        final AMapLocation location = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location known;
        try {
            known = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (known == null) {
                known = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        if (known == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        AMapLocation location = new AMapLocation(AMapLocation.LOCATION_SUCCESS);
        location.latitude = known.getLatitude();
        location.longitude = known.getLongitude();
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context)
                        .getFromLocation(location.latitude, location.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.province = orEmpty(address.getAdminArea());
                    location.city = orEmpty(address.getLocality());
                    location.district = orEmpty(address.getSubLocality());
                }
            } catch (Exception e) {
                // No address: the position is still reported, with empty names.
            }
        }
        return location;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
