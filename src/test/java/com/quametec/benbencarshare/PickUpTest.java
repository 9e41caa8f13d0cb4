/*
 * Robolectric tests of the pick-up and booking screens. They cover the pick-up point's distance
 * and walking route, the nearby-outlet list and its address search, the price and type filter, and
 * the rent-now and estimated-cost forms with their time and date pickers. Address searches run
 * against PlacesGeocoder, a Geocoder shadow installed per test through @Config. Results between
 * screens are passed by hand: the started intent is read from the shadow activity, and an answer
 * is fed back with receiveResult.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.entity.Shop;
import com.quametec.benbencarshare.util.AMapPoiSearchUtil;
import com.quametec.benbencarshare.util.AMapUtil;
import com.quametec.benbencarshare.view.main.use_car_after.LiJiZuYongActivity;
import com.quametec.benbencarshare.view.main.use_car_after.ScreenActivity;
import com.quametec.benbencarshare.view.main.use_car_after.YuYueShopListActivity;
import com.quametec.benbencarshare.view.main.use_car_now.EstimatedCostActivity;
import com.quametec.benbencarshare.view.main.use_car_now.NearbyOutletsActivity;
import com.quametec.benbencarshare.view.main.use_car_now.QuChePointActivity;
import com.quametec.benbencarshare.view.myview.wheel.MyDatePickerDialog;
import com.quametec.benbencarshare.view.myview.wheel.OnTimeConfirmListener;
import com.quametec.benbencarshare.view.myview.wheel.TimeBean;
import com.quametec.benbencarshare.view.myview.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PickUpTest extends AppTestCase {
    /**
     * Both points take "2" as their first argument and differ in the fourth. For GUOMAO,
     * getPointId is expected to return 2, the same as its fourth argument.
     */
    private static final CarPoint WANGFUJING = new CarPoint("2", new LatLng(39.9147, 116.4105), "王府井网点", 1, "北京市东城区王府井大街138号");
    private static final CarPoint GUOMAO = new CarPoint("2", new LatLng(39.9087, 116.4597), "国贸网点", 2, "北京市朝阳区建国门外大街1号");

    /**
     * The device's geocoder in these tests: it knows two places in Beijing's 东城区 and one in
     * 密云区, a district that region.txt does not list.
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Returning true makes Geocoder.isPresent() report a geocoder, so screens that check for
         * one go on to use it.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (String[] place : new String[][]{{"王府井百货", "东城区"}, {"王府井书店", "东城区"}, {"密云水库", "密云区"}}) {
                if (place[0].contains(name) && found.size() < max) {
                    Address address = new Address(Locale.CHINA);
                    address.setFeatureName(place[0]);
                    address.setAdminArea("北京市");
                    address.setLocality("北京市");
                    address.setSubLocality(place[1]);
                    address.setLatitude(39.914);
                    address.setLongitude(116.411);
                    found.add(address);
                }
            }
            listener.onGeocode(found);
        }
    }

    @Test
    public void pickUpPointShowsTheDistanceFromTheDeviceAndItsWalkingRoute() {
        // A location kept from earlier, away from the device's current one.
        LocationEntity earlier = new LocationEntity();
        earlier.setLatitude(39.90);
        earlier.setLongitude(116.39);
        // This stored location differs from the device position, so the assertions below show
        // which of the two the screen measures from.
        BaseApplication.getInstance().setLocationEntity(earlier);
        QuChePointActivity screen = Robolectric.buildActivity(QuChePointActivity.class,
                new Intent().putExtra("QuChePoint", WANGFUJING)).setup().get();

        LatLng device = new LatLng(LATITUDE, LONGITUDE);
        // The expected label is built from the same distance call, so the screen's text must match
        // it exactly.
        String distance = "距您" + AMapUtils.calculateLineDistance(WANGFUJING.getLatLng(), device) + "米";
        waitFor("the distance from the device", () -> distance.equals(text(screen, R.id.tv_distance)));
        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        // The location marker and the route's start at the device, the point's marker and the route's end at the point.
        waitFor("the route", () -> markersAt(map, device) == 2 && markersAt(map, WANGFUJING.getLatLng()) >= 2);
        // With a tolerance of zero, the camera must sit exactly on the device's latitude, not on
        // the stored 39.90.
        assertEquals(LATITUDE, map.getCameraPosition().target.latitude, 0);
    }

    @Test
    public void nearbyOutletsReturnsThePointPicked() {
        ArrayList<CarPoint> points = new ArrayList<>();
        points.add(WANGFUJING);
        points.add(GUOMAO);
        // Rows follow the list's order, so GUOMAO is the second row.
        NearbyOutletsActivity screen = Robolectric.buildActivity(NearbyOutletsActivity.class,
                new Intent().putParcelableArrayListExtra("CarPoints", points)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_point_list);
        waitFor("the points", () -> list.getChildCount() == 2);
        assertEquals("国贸网点", text(list.getChildAt(1), R.id.tv_outlets));

        // Picking a row finishes the screen with RESULT_OK and puts the point under "CarPoint".
        list.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CarPoint picked = shadowOf(screen).getResultIntent().getParcelableExtra("CarPoint");
        assertEquals(2, picked.getPointId());
        assertEquals("国贸网点", picked.getPointName());
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void nearbyOutletsListsThePlacesAnAddressSearchFinds() {
        // An empty point list means only the search results can fill the popup.
        NearbyOutletsActivity screen = Robolectric.buildActivity(NearbyOutletsActivity.class,
                new Intent().putParcelableArrayListExtra("CarPoints", new ArrayList<CarPoint>())).setup().get();
        ((TextView) screen.findViewById(R.id.et_addr)).setText("王府井");

        // The popup appears first, and its rows after a layout, so the test waits for each in
        // turn.
        waitFor("the places", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView places = (RecyclerView) popup.getContentView().findViewById(R.id.rv_address);
        assertTrue(popup.isShowing());
        // Only the two 东城区 places contain "王府井".
        waitFor("the rows", () -> places.getChildCount() == 2);
        assertEquals("王府井百货", text(places.getChildAt(0), R.id.tv_addr_name));
        assertEquals("王府井书店", text(places.getChildAt(1), R.id.tv_addr_name));
    }

    @Test
    public void screenReturnsThePriceRangeAndTypeChosen() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View price = screen.findViewById(R.id.sp);
        // The drags treat 40 px at each side as the ends of the track. For a 480 px view, the
        // track is 400 px: the low end moves from 40 to 240 and the high end from 440 to 340.
        int track = price.getWidth() - 80;
        // Drag the low end from the left to the middle, the high end from the right to three quarters.
        drag(price, 40, 40 + track / 2);
        drag(price, price.getWidth() - 40, 40 + track * 3 / 4);
        screen.findViewById(R.id.rb_zidong_dian).performClick();
        screen.findViewById(R.id.btn_sure).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        int start = result.getIntExtra("StartPrice", -1);
        int end = result.getIntExtra("EndPrice", -1);
        // Each returned price must equal the label the screen shows.
        assertEquals(text(screen, R.id.tv_start), String.valueOf(start));
        assertEquals(text(screen, R.id.tv_end), String.valueOf(end));
        // Exact prices are not pinned, only that they are positive, ordered, and below 400.
        assertTrue(start > 0 && start < end && end < 400);
        // The 自动挡电动车 radio button sets the returned car type.
        assertEquals("自动挡电动车", result.getStringExtra("CarType"));
    }

    @Test
    public void aDragStartingOffThePriceHandlesMovesNeither() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View price = screen.findViewById(R.id.sp);
        int track = price.getWidth() - 80;
        drag(price, 40, 40 + track / 2);
        String start = text(screen, R.id.tv_start);
        // The next drag starts on the track a quarter along, clear of both handles.
        drag(price, 40 + track / 4, 40 + track / 8);
        assertEquals(start, text(screen, R.id.tv_start));
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void nearbyOutletsListsAPlaceInADistrictTheRegionListLacks() {
        // Typing a place whose district region.txt lacks must still produce a row.
        NearbyOutletsActivity screen = Robolectric.buildActivity(NearbyOutletsActivity.class,
                new Intent().putParcelableArrayListExtra("CarPoints", new ArrayList<CarPoint>())).setup().get();
        ((TextView) screen.findViewById(R.id.et_addr)).setText("密云水库");

        waitFor("the place", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView places = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_address);
        waitFor("the row", () -> places.getChildCount() == 1);
        assertEquals("密云水库", text(places.getChildAt(0), R.id.tv_addr_name));
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void addressSearchesStayClosedAfterAPickAndEndWithTheirScreen() {
        // Both screens with an address field go through the same checks, each built from its own
        // empty list extra.
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(NearbyOutletsActivity.class,
                        new Intent().putParcelableArrayListExtra("CarPoints", new ArrayList<CarPoint>())),
                Robolectric.buildActivity(YuYueShopListActivity.class,
                        new Intent().putParcelableArrayListExtra("Shops", new ArrayList<Shop>())));
        for (ActivityController<? extends Activity> controller : screens) {
            Activity screen = controller.setup().get();
            TextView field = (TextView) screen.findViewById(R.id.et_addr);
            View spinner = screen.findViewById(R.id.progressBar1);
            field.setText("王府井");
            // Waiting for a showing popup, not just any popup, passes over one that an earlier
            // pass left closed.
            waitFor("the places", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView places = (RecyclerView) popup.getContentView().findViewById(R.id.rv_address);
            waitFor("the rows", () -> places.getChildCount() == 2);

            // Picking a row writes its name into the field, closes the popup, and leaves the
            // spinner hidden.
            places.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("王府井百货", field.getText().toString());
            assertFalse(popup.isShowing());
            assertEquals(View.GONE, spinner.getVisibility());
            // Clearing the field must not show the spinner.
            field.setText("");
            assertEquals(View.GONE, spinner.getVisibility());
            // AMap's search answers a failure with its code and no result.
            ((AMapPoiSearchUtil.OnPoiSearchSuccessListener) screen).OnPoiSearchSuccess(null, AMapException.CODE_SEARCH_FAILED);
            assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

            // The screen is left before the search's answer comes.
            field.setText("王府井");
            controller.pause().stop().destroy();
            // The test passes as long as running the queued work after destroy throws nothing.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickUpPointStopsLocatingWhenLeft() {
        // An empty location is stored before the screen starts.
        BaseApplication.getInstance().setLocationEntity(new LocationEntity());
        // The screen is left before its first location fix arrives.
        Robolectric.buildActivity(QuChePointActivity.class, new Intent().putExtra("QuChePoint", WANGFUJING))
                .create().start().resume().pause().stop().destroy();
        // Idling runs whatever the screen left queued; the test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rentNowTakesThePickedReturnPointAndEnablesCommitAfterTheLastTime() {
        LiJiZuYongActivity screen = Robolectric.buildActivity(LiJiZuYongActivity.class).setup().get();
        // The return point arrives through the picker result, and the label then shows its name.
        pickReturnPoint(screen);
        assertEquals("国贸网点", text(screen, R.id.tv_huanche_point));
        chooseTime(screen, R.id.tv_select_huanche_time);
        // After only the return time is chosen, commit stays disabled; the pick-up time enables
        // it.
        assertFalse(screen.findViewById(R.id.tv_commit).isEnabled());
        chooseTime(screen, R.id.tv_select_quche_time);
        assertTrue(screen.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void estimatedCostEnablesUseCarAfterTheLastChoiceWhicheverItIs() {
        EstimatedCostActivity screen = Robolectric.buildActivity(EstimatedCostActivity.class,
                new Intent().putExtra("QuChePoint", WANGFUJING)).setup().get();
        // The return point picker's back button answers with no point.
        tap(screen.findViewById(R.id.tv_huanche_point));
        Intent started = shadowOf(screen).getNextStartedActivity();
        NearbyOutletsActivity picker = Robolectric.buildActivity(NearbyOutletsActivity.class, started).setup().get();
        // The picker's back button sets a result, which is handed back unchanged.
        picker.findViewById(R.id.title_left).performClick();
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With no point returned, the label keeps its prompt.
        assertEquals("选择还车网点", text(screen, R.id.tv_huanche_point));

        pickReturnPoint(screen);
        chooseTime(screen, R.id.tv_select_huanche_time);
        chooseTime(screen, R.id.tv_select_quche_time);
        assertTrue(screen.findViewById(R.id.bt_use_car_now).isEnabled());

        // A fresh screen is used to make the same choices in the other order.
        screen = Robolectric.buildActivity(EstimatedCostActivity.class,
                new Intent().putExtra("QuChePoint", WANGFUJING)).setup().get();
        pickReturnPoint(screen);
        chooseTime(screen, R.id.tv_select_quche_time);
        chooseTime(screen, R.id.tv_select_huanche_time);
        assertTrue(screen.findViewById(R.id.bt_use_car_now).isEnabled());
    }

    @Test
    public void timeAndDatePickersReportTheTimeTheirWheelsShow() {
        EstimatedCostActivity screen = Robolectric.buildActivity(EstimatedCostActivity.class,
                new Intent().putExtra("QuChePoint", WANGFUJING)).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. The day and month are not zero-padded.
        String today = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日";
        // A later day's hour and minute scrolled, then back to today.
        tap(screen.findViewById(R.id.tv_select_quche_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView day = (WheelView) picker.findViewById(R.id.wv_day);
        WheelView hour = (WheelView) picker.findViewById(R.id.wv_hour);
        WheelView minute = (WheelView) picker.findViewById(R.id.wv_minute);
        day.setCurrentItem(1);
        hour.setCurrentItem(10);
        minute.setCurrentItem(30);
        day.setCurrentItem(0);
        // The expected text reads the hour and minute wheels' middle rows after the day wheel is
        // back on today.
        String shown = today + "  " + shown(hour) + " : " + shown(minute);
        picker.findViewById(R.id.btn_sure).performClick();
        assertEquals(shown, text(screen, R.id.tv_select_quche_time));

        // Today, an hour after the current one offers all of its minutes.
        tap(screen.findViewById(R.id.tv_select_quche_time));
        picker = ShadowDialog.getLatestDialog();
        hour = (WheelView) picker.findViewById(R.id.wv_hour);
        minute = (WheelView) picker.findViewById(R.id.wv_minute);
        // The check runs only when today's hour wheel holds more than one hour.
        if (hour.getViewAdapter().getItemsCount() > 1) {
            hour.setCurrentItem(1);
            // A later hour than the current one starts its minutes at 0, so item 5 shows 5.
            assertEquals(0, shown(minute));
            minute.setCurrentItem(5);
            shown = today + "  " + shown(hour) + " : " + 5;
            picker.findViewById(R.id.btn_sure).performClick();
            assertEquals(shown, text(screen, R.id.tv_select_quche_time));
        }

        // A month of the next year, then the year after.
        final TimeBean[] picked = new TimeBean[1];
        MyDatePickerDialog dates = new MyDatePickerDialog(screen);
        dates.setOnTimeConfirmListener(new OnTimeConfirmListener() {
            @Override
            public void OnTimeConfirm(TimeBean bean) {
                picked[0] = bean;
            }
        });
        dates.show();
        WheelView year = (WheelView) dates.findViewById(R.id.wv_year);
        WheelView month = (WheelView) dates.findViewById(R.id.wv_month);
        // The month chosen under the next year must survive the switch to the year after, item 2,
        // which is the current year plus two.
        year.setCurrentItem(1);
        month.setCurrentItem(5);
        year.setCurrentItem(2);
        dates.findViewById(R.id.btn_sure).performClick();
        assertEquals(now.get(Calendar.YEAR) + 2, picked[0].getYear());
        assertEquals(shown(month), picked[0].getMonth());

        // A booking time on the next day is a day after the same time today.
        assertEquals(24 * 3600, AMapUtil.getCreateTime(1, 10, 0) - AMapUtil.getCreateTime(0, 10, 0), 3600);
    }

    /** Opens the return point picker from the screen and hands back the point picked there. */
    private static void pickReturnPoint(Activity screen) {
        tap(screen.findViewById(R.id.tv_huanche_point));
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The tap must start NearbyOutletsActivity; GUOMAO is then fed back as if it had been
        // picked there.
        assertEquals(NearbyOutletsActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("CarPoint", GUOMAO));
    }

    /** Opens the time picker from the label and confirms the time it offers first. */
    private static void chooseTime(Activity screen, int label) {
        tap(screen.findViewById(label));
        // Confirming without moving any wheel takes the first time the picker offers.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
    }

    /** Taps the view a second after the last tap, as the screens let one tap a second through. */
    private static void tap(View view) {
        SystemClock.sleep(1000);
        view.performClick();
    }

    /** The number the wheel shows in its middle row. */
    private static int shown(WheelView wheel) {
        // The middle row is the child at half the child count: with 5 rows, that is child 2.
        return Integer.parseInt(text(wheel.getChildAt(wheel.getChildCount() / 2), R.id.tempValue));
    }

    private static void drag(View view, float fromX, float toX) {
        // The down, move and up events are 10 ms apart at the same height, and one move jumps
        // straight to the target.
        long now = SystemClock.uptimeMillis();
        // The handles sit 85 px below the view's top.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 85, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 85, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 85, 0));
    }

    private static int markersAt(AMap map, LatLng at) {
        int n = 0;
        for (Marker marker : map.getMapScreenMarkers()) {
            // Both coordinates are compared with ==, so a marker counts only at exactly the same
            // values, with no tolerance.
            if (marker.getPosition().latitude == at.latitude && marker.getPosition().longitude == at.longitude) {
                n++;
            }
        }
        return n;
    }

    private static String text(Activity activity, int id) {
        // Searches the activity's whole decor view for the id.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
