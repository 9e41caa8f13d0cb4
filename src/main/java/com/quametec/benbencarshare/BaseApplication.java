/*
 * Keeps one application-wide instance reachable through getInstance, a stack of live activities
 * and the last stored location entity. onCreate publishes the static context before it publishes
 * the instance, then sets up the image loader with a five-thread pool. Activities push themselves
 * onto the stack when created and take themselves off when destroyed, so finishAllAcitvity can
 * close whatever is still open. isOPen reads the static context, so it can only run after onCreate
 * has set it.
 */
package com.quametec.benbencarshare;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.quametec.benbencarshare.entity.LocationEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Stack;

public class BaseApplication extends Application {
    private static BaseApplication baseApplication;
    public static Context context;
    private boolean connectionFlag = true;
    private Stack<Activity> mActivities = new Stack<Activity>();
    private LocationEntity locationEntity;

    /**
     * Returns null until onCreate has run, because the field is only set there.
     */
    public static BaseApplication getInstance() {
        return baseApplication;
    }

    public LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public void setLocationEntity(LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the isOPen call below, since isOPen reads this static field and would
        // throw on null.
        context = getApplicationContext();
        if (!isOPen()) {
        }
        baseApplication = this;
        ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration
                .Builder(this)
                .writeDebugLogs()
                .threadPoolSize(5)
                .build();
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }

    public void addActivity(Activity activity) {
        mActivities.push(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }


    /**
     * Finishes every non-null activity still on the stack, then empties it; exitApp does nothing
     * more than this.
     */
    public void finishAllAcitvity() {
        for (Activity activity : mActivities) {
            if (activity != null) {
                activity.finish();
            }
        }
        mActivities.clear();
        System.gc();
    }

    public void exitApp() {
        finishAllAcitvity();
    }


    // 打开手机GPS位置服务
    public void openGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the settings screen is started from the application context, which has no
        // task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * True when either the GPS or the network provider is enabled; false only when both are off.
     */
    public static final boolean isOPen() {
        LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) || alm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            return true;
        } else {
            return false;
        }

    }
}
