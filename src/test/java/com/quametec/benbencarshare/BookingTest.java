/*
 * Drives the map screen against the test backend to check booking. A logged-in user taps point
 * markers, the car list dialog shows that point's cars, and tapping use on a car books it and
 * opens UseCarActivity on the new order. The second test taps two markers back to back and checks
 * that each dialog lists only its own point's cars. The helpers find a point's marker by its exact
 * coordinates in the server's point record, and read the plates off the car list pager's pages.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.quametec.benbencarshare.view.main.MainActivity;
import com.quametec.benbencarshare.view.myview.MyCarListDialog;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendState;

public class BookingTest extends AppTestCase {

    @Test
    public void aPointsCarIsBookedAndOpensInUseCar() {
        BackendState.User user = logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMap map = ((TextureMapView) main.findViewById(R.id.map)).getMap();
        // Marker 3 being drawn is taken as the sign that the point markers have arrived, since
        // marker returns null until one sits at that point's coordinates.
        waitFor("the points' markers", () -> marker(map, 3) != null);

        // Each tap asks for that point's cars, and the wait passes once the latest shown car list
        // holds one of that point's plates.
        map.performMarkerClick(marker(map, 1));
        waitFor("the cars of 王府井网点", () -> plates(carList()).contains("京AD10001"));
        // The second point's list holds its own cars only, while the first list is still up.
        map.performMarkerClick(marker(map, 2));
        waitFor("the cars of 国贸网点", () -> plates(carList()).contains("京AD20001"));
        Dialog dialog = carList();
        assertEquals("[京AD20001, 京AD20002]", plates(dialog).toString());

        ((ViewPager) dialog.findViewById(R.id.vp_carlist)).setCurrentItem(1);
        // The pager was moved to its second page just above, so this books 京AD20002, the car with
        // id 4 at point 2.
        dialog.findViewById(R.id.bt_use).performClick();
        waitFor("UseCarActivity", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UseCarActivity.class.getName(), intent.getComponent().getClassName());
        // The order is read from the server's own state. Status 1 is a fresh reservation, and
        // insurance 10 comes from the insurance box being ticked when left untouched.
        BackendState.Order order = server.state.openOrder(user.id);
        assertNotNull("the server holds the reservation", order);
        assertEquals(1, order.status);
        assertEquals(4, order.carId);
        assertEquals(2, order.pointId);
        assertEquals("the insurance ticked by default", 10, order.insurance, 0);
        assertEquals(4, intent.getIntExtra("car_id", 0));
        assertEquals(order.id, intent.getIntExtra("order_id", 0));

        UseCarActivity useCar = Robolectric.buildActivity(UseCarActivity.class, intent).setup().get();
        TextView plate = (TextView) useCar.findViewById(R.id.car_num);
        waitFor("the order on UseCarActivity", () -> "京AD20002".equals(plate.getText().toString()));
        assertEquals("北汽EC180", ((TextView) useCar.findViewById(R.id.car_name)).getText().toString());
        assertEquals("北京市朝阳区建国门外大街1号", ((TextView) useCar.findViewById(R.id.tv_point)).getText().toString());
    }

    @Test
    public void twoPointsTappedInQuickSuccessionEachListTheirOwnCars() throws InterruptedException {
        logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AMap map = ((TextureMapView) main.findViewById(R.id.map)).getMap();
        waitFor("the points' markers", () -> marker(map, 3) != null);

        map.performMarkerClick(marker(map, 1));
        map.performMarkerClick(marker(map, 2));
        // Both points' cars arrive before the main thread runs again.
        long deadline = System.currentTimeMillis() + 10000;
        // This sleeps in real time, not on the main looper, until two entries are logged under the
        // CarList tag or 10 s pass.
        while (ShadowLog.getLogsForTag("CarList").size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Map<String, List<String>> lists = new HashMap<>();
        // Each poll goes over every shown car list dialog and keys its plates by the point name in
        // its markt view. A later dialog with the same name replaces the earlier entry, so the
        // wait ends only once two different points have lists.
        waitFor("both points' lists", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof MyCarListDialog && !plates(dialog).isEmpty()) {
                    lists.put(((TextView) dialog.findViewById(R.id.markt)).getText().toString(), plates(dialog));
                }
            }
            return lists.size() == 2;
        });
        assertEquals("[京AD10001, 京AD10002]", lists.get("王府井网点").toString());
        assertEquals("[京AD20001, 京AD20002]", lists.get("国贸网点").toString());
    }

    /** The title of the marker drawn at the point, or null. */
    private String marker(AMap map, int pointId) {
        // Latitude is matched to loy and longitude to lox with exact double equality, so the
        // marker must sit at the stored values unchanged.
        BackendState.Point point = server.state.point(pointId);
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition().latitude == point.loy && marker.getPosition().longitude == point.lox) {
                return marker.getTitle();
            }
        }
        return null;
    }

    private static Dialog carList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MyCarListDialog && dialog.isShowing() ? dialog : null;
    }

    /** The plates on the dialog's pages, in order. */
    private static List<String> plates(Dialog dialog) {
        List<String> plates = new ArrayList<>();
        ViewPager pager = dialog == null ? null : (ViewPager) dialog.findViewById(R.id.vp_carlist);
        // There is one plate per child view of the pager. A null dialog or a missing pager gives
        // an empty list.
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            plates.add(((TextView) pager.getChildAt(i).findViewById(R.id.tv_car_num)).getText().toString());
        }
        return plates;
    }
}
