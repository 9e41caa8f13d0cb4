/*
 * Before each test, the server is started, the app's settings are cleared and both the saved
 * setting and Constants are pointed at it, location permissions are granted and a last known GPS
 * fix is set. After each test the server is stopped. Subclasses get logIn to store a seeded user's
 * session and waitFor to pump the main looper until an asynchronous condition holds.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.quametec.benbencarshare.util.SharedPrefUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.BackendState;

/**
 * Runs each test against a fresh stubs/server: its address saved as the app's server setting and
 * the device placed near the seeded points in Beijing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final double LATITUDE = 39.9150;
    protected static final double LONGITUDE = 116.4100;

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        // Cleared before saving the address so nothing from an earlier test, such as a login,
        // carries over.
        SharedPrefUtil.clear();
        SharedPrefUtil.saveServer(server.address());
        Constants.setMainAddress(server.address());
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so permission checks for either location level pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seeded user in as LoginActivity leaves the settings after a log-in. */
    protected BackendState.User logIn(String phone) {
        // Values come from the server's record for this phone, so the stored token and id match
        // what the server holds.
        BackendState.User user = server.user(phone);
        SharedPrefUtil.setToken(user.token);
        SharedPrefUtil.setLogined(true);
        SharedPrefUtil.setMobile(phone);
        SharedPrefUtil.setUserId(user.id);
        return user;
    }

    /** Runs the main looper until the condition holds, while OkHttp's threads talk to the server. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        // A ten-second limit, polled about every 20 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // idle runs tasks queued on the main thread, such as results posted back from network
            // threads, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // An exception from the condition, or an interrupted sleep, becomes an
                // AssertionError labelled with what.
                throw new AssertionError(what, e);
            }
        }
        // fail throws, so a timeout ends the test with the label in its message.
        fail("timed out waiting for " + what);
    }
}
