/*
 * Uses the per-test server, settings and location from AppTestCase. It starts whichever activity
 * the manifest marks as the launcher and waits until the map shows enough markers. It then renders
 * the window to a PNG and prints the title, camera target, seeded points and on-screen markers, so
 * one run gives both a picture and a text account of the first screen.
 */
package com.quametec.benbencarshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendState;

/**
 * The start command (see README): runs the app in Robolectric against stubs/server, launches the
 * manifest's launcher activity, saves its window as target/screens/main.png and prints what the
 * screen shows. Not part of the test suite (its name does not end in Test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + SharedPrefUtil.getServer());
        // The launcher comes from the package manager, so the run follows whatever the manifest
        // declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();
        final AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Holds until the screen has more markers than seeded points, meaning at least one beyond
        // the point count. waitFor keeps the main looper running while replies come back.
        waitFor("the points", () -> map.getMapScreenMarkers().size() > server.state.points.size());

        View window = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/main.png");
        // mkdirs lets the first run create target/screens, and a file already there is
        // overwritten.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title "
                + ((TextView) activity.findViewById(R.id.title_tv_title)).getText());
        System.out.println("Camera: " + map.getCameraPosition().target);
        for (BackendState.Point point : server.state.points) {
            System.out.println("Point " + point.id + ": " + point.name + ", " + point.address);
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            System.out.println("Marker " + marker.getTitle() + " at " + marker.getPosition());
        }
        System.out.println("Window saved as " + png.getAbsolutePath());
    }
}
