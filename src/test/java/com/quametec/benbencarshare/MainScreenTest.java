/*
 * Robolectric tests of the main map screen. Each test either logs a phone number in or clears the
 * stored server, then builds MainActivity. It then polls with waitFor until an asynchronous reply
 * has reached the views, and only then asserts on them. The first test covers the point markers,
 * the camera and the account figures. The second covers the operator picker and the promotion
 * dialog on a first run. The third checks that replies arriving after the screen is destroyed
 * throw nothing on any thread.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainScreenTest extends AppTestCase {

    @Test
    public void startsOnTheMapWithThePointsAroundTheDeviceAndTheUsersMoney() {
        // This number comes back later in the account views, masked to its first three and last
        // four digits as 138****8000.
        logIn("13800138000");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // pointTitles keeps only markers with all-digit titles and collapses duplicates, so three
        // distinct numeric titles are expected.
        waitFor("the points' markers", () -> pointTitles(map).size() == 3);
        // The camera must centre on the device position to within 1e-6 degrees in each coordinate.
        assertEquals(LATITUDE, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(LONGITUDE, map.getCameraPosition().target.longitude, 1e-6);

        // The account figures are filled by their own reply after this click, so the balance text
        // is awaited before anything is read.
        activity.findViewById(R.id.title_left).performClick();
        final TextView balance = (TextView) activity.findViewById(R.id.tv_yu);
        waitFor("the balance", () -> balance.getText().length() > 0);
        // Money is shown with two decimals: a balance of 200.00 and a deposit of 1000.00.
        assertEquals("200.00", balance.getText().toString());
        assertEquals("1000.00", ((TextView) activity.findViewById(R.id.tv_ya)).getText().toString());
        assertEquals("138****8000",
                ((TextView) activity.findViewById(R.id.tv_phone_num)).getText().toString());
        final ImageView photo = (ImageView) activity.findViewById(R.id.iv_photo);
        // The placeholder is 96 px wide, the server's picture 48.
        waitFor("the user's picture", () -> ((RoundedDrawable) photo.getDrawable()).getSourceBitmap().getWidth() == 48);
    }

    @Test
    public void firstUsePicksAnOperatorThenShowsThePromotion() {
        // An empty stored server makes the activity show the operator picker, tagged "s_show" in
        // the fragment manager.
        SharedPrefUtil.saveServer("");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the operator picker", () -> activity.getSupportFragmentManager()
                .findFragmentByTag("s_show") != null);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("s_show");
        RecyclerView operators = (RecyclerView) picker.getDialog().findViewById(R.id.rv_select);
        // Measuring and laying out the list by hand makes it create its rows; without this pass
        // getChildAt(0) below would find no child.
        operators.measure(0, 0);
        operators.layout(0, 0, 300, 500);
        assertEquals(2, operators.getAdapter().getItemCount());
        // Back does not close the picker while no operator is chosen.
        picker.getDialog().onBackPressed();
        assertTrue(picker.getDialog().isShowing());
        // Clicking the first row selects its operator; confirm then stores that operator's
        // address.
        TextView first = (TextView) operators.getChildAt(0).findViewById(R.id.tv_server);
        assertEquals("北京", first.getText().toString());
        first.performClick();
        picker.getDialog().findViewById(R.id.tv_confirm).performClick();

        // The first operator's address equals the test server's, so later requests keep reaching
        // that server.
        assertEquals(server.address(), SharedPrefUtil.getServer());
        // Checking for the promotion's own view, not just any latest dialog, skips the picker's
        // dialog, which can still be the latest one.
        waitFor("the promotion dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_info_time) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog promotion = ShadowDialog.getLatestDialog();
        // Only the promotion rules are matched inside the text, not the whole of it.
        assertTrue(((TextView) promotion.findViewById(R.id.tv_info_time)).getText().toString()
                .contains("满60分钟减5元"));
        assertTrue(((TextView) promotion.findViewById(R.id.tv_info_distance)).getText().toString()
                .contains("满30公里减8元"));
    }

    @Test
    public void noPromotionAndRepliesAfterLeavingEndNoThread() {
        logIn("13800138000");
        // The promotion request then fails with an empty body.
        server.state.promotion = null;
        // An exception that ends an OkHttp thread ends the app on a device.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Keeping the previous handler and restoring it in finally stops the capturing handler
        // from catching exceptions in later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Any uncaught exception on any thread is added to crashes instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The server answers only once the screen is gone, drawer included.
            synchronized (server.state) {
                ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
                // The full pause, stop and destroy sequence completes while the lock is still
                // held.
                controller.pause().stop().destroy();
            }
            // The wait ends only after at least a second has passed and something has been logged
            // under "ADsa". This gives the late replies time to be handled on their threads.
            long end = System.currentTimeMillis() + 1000;
            waitFor("the replies", () -> System.currentTimeMillis() > end
                    && !ShadowLog.getLogsForTag("ADsa").isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing the list's text with "[]" makes a failure print every captured exception.
        assertEquals("[]", crashes.toString());
    }

    /**
     * Null titles are skipped before matching, since calling matches on null would throw.
     */
    private static Set<String> pointTitles(AMap map) {
        Set<String> titles = new HashSet<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getTitle() != null && marker.getTitle().matches("\\d+")) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }
}
