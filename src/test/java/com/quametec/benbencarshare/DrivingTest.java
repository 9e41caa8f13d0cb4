/*
 * Runs the usage screen against the test backend from a reservation onward. Each test logs in,
 * puts a reserved order straight into the server's state and opens UseCarActivity on it. The tests
 * then unlock, drive, lock and return the car, paid from the balance or sent to payment when the
 * balance is short. Others cancel the order, or pull the screen down to check the countdown and an
 * empty reply. Asserts read the user, car and order kept in the fields, so they see what the
 * server changes on them.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.quametec.benbencarshare.view.main.use_car_now.UseCarNowActivity;
import com.quametec.benbencarshare.view.order.OrderInfoActivity;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendState;

public class DrivingTest extends AppTestCase {

    /**
     * These are set by reserveAndOpen. order is the object put into the server's orders list, and
     * car is what server.state.car returns for the id.
     */
    private BackendState.User user;
    private BackendState.Order order;
    private BackendState.Car car;

    @Test
    public void unlockLockAndReturnShowTheBill() {
        UseCarActivity useCar = reserveAndOpen(1);
        useCar.findViewById(R.id.rl_weizhi).performClick();
        Intent find = shadowOf(useCar).getNextStartedActivity();
        assertEquals(UseCarNowActivity.class.getName(), find.getComponent().getClassName());
        // The finder screen gets the car's coordinates under the extra names latitude and
        // longitube.
        assertEquals(car.lat, find.getDoubleExtra("latitude", 0), 0);
        assertEquals(car.lng, find.getDoubleExtra("longitube", 0), 0);
        drive(useCar);

        useCar.findViewById(R.id.btn_suo).performClick();
        waitFor("the bill", () -> shadowOf(useCar).peekNextStartedActivity() != null);
        assertEquals(4, order.status);
        // Returning takes cost plus insurance off the balance, and the assertion takes the
        // starting balance as 200.
        double fee = order.cost + order.insurance;
        assertEquals(200 - fee, user.balance, 0.001);
        OrderInfoActivity bill = Robolectric.buildActivity(OrderInfoActivity.class,
                shadowOf(useCar).getNextStartedActivity()).setup().get();
        assertEquals(String.format("%.2f", fee) + "元", text(bill, R.id.tv_total_money));
        // 12km is the mileage that drive added.
        assertEquals("12km", text(bill, R.id.tv_total_time));
        // The payment section stays hidden because the balance covered the fee.
        assertEquals(View.GONE, bill.findViewById(R.id.zhifu).getVisibility());
        assertTrue(useCar.isFinishing());
    }

    @Test
    public void aShortBalanceLeadsToThePaymentAndNothingIsPaid() {
        UseCarActivity useCar = reserveAndOpen(3);
        drive(useCar);
        // A balance of 1 is set under the state's lock, so locking leads to the short balance
        // warning instead of paying.
        synchronized (server.state) {
            user.balance = 1;
        }
        useCar.findViewById(R.id.btn_suo).performClick();
        waitFor("the short balance warning", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null
                && "余额不足将前往充值".equals(text(ShadowDialog.getLatestDialog(), R.id.dialog_content)));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        OrderInfoActivity pay = Robolectric.buildActivity(OrderInfoActivity.class,
                shadowOf(useCar).getNextStartedActivity()).setup().get();
        double fee = order.cost + order.insurance;
        assertEquals(String.format("%.2f", fee) + "元", text(pay, R.id.tv_total_money));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.zhifu).getVisibility());

        // The first tap uses the default payment choice and makes the server record one payment.
        // radio12 then switches the choice for the second payment.
        pay.findViewById(R.id.bt).performClick();
        waitFor("the Alipay order", () -> server.state.payments.size() == 1);
        waitFor("Alipay's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        pay.findViewById(R.id.radio12).performClick();
        pay.findViewById(R.id.bt).performClick();
        waitFor("the WeChat order", () -> server.state.payments.size() == 2);
        waitFor("WeChat's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Both payment orders carry the full fee, but neither is marked paid. So the balance stays
        // 1 and the order stays at status 3, set on unlocking.
        for (BackendState.Payment payment : server.state.payments) {
            assertEquals(fee, payment.amount, 0.001);
            assertFalse(payment.paid);
        }
        assertEquals(1, user.balance, 0);
        assertEquals(3, order.status);
        assertFalse("付款成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingFreesTheCar() {
        UseCarActivity useCar = reserveAndOpen(2);
        // The cancel confirmation is a popup window, not a dialog, so it is read from the
        // application shadow's latest popup.
        useCar.findViewById(R.id.title_right).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.dialog_btn_right).performClick();
        waitFor("the cancel", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order.status);
        // Cancelling sets status 2 and puts the car back among its point's free cars.
        assertTrue(server.state.freeCars(car.pointId).contains(car));
        assertTrue(useCar.isFinishing());
    }

    @Test
    public void pullDownsKeepOneCountdownAndAnEmptyReplyChangesNothing() {
        UseCarActivity useCar = reserveAndOpen(1);
        pullDown(useCar);
        // The count includes the reply to the request made when the screen opened, so the two
        // pulls bring it to 2 and then 3.
        waitFor("the second reply", () -> ShadowLog.getLogsForTag("msss").size() == 2);
        pullDown(useCar);
        waitFor("the third reply", () -> ShadowLog.getLogsForTag("msss").size() == 3);
        // After one second of main looper time, the seconds left are read. Ten more seconds must
        // lower them by exactly 10, which is how the test checks that the pulls kept one
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int left = secondsLeft(useCar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left - 10, secondsLeft(useCar));

        // An empty body to the order request leaves the screen as it was.
        Constants.MAIN = Constants.MAIN + "gone/";
        // The fourth msss entry marks the empty reply as handled, and the plate must still be the
        // car's.
        pullDown(useCar);
        waitFor("the empty reply", () -> ShadowLog.getLogsForTag("msss").size() == 4);
        assertEquals(car.plate, text(useCar, R.id.car_num));
    }

    /**
     * What a pull-down ends in: the screen's refresh listener is called once the spinner's
     * animation ends, an animation that Robolectric does not end, so the listener is called here.
     */
    private static void pullDown(UseCarActivity useCar) {
        // Reads the SwipeRefreshLayout's private mListener field by reflection, so this depends on
        // that field's name in the support library.
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(useCar.findViewById(R.id.sw), "mListener");
        listener.onRefresh();
    }

    /** The countdown's "剩余时间:  mm:ss" in seconds. */
    private static int secondsLeft(UseCarActivity useCar) {
        // For example, "剩余时间:  14:59" is trimmed and split on whitespace to get "14:59", then
        // split on the colon, giving 14 * 60 + 59 = 899.
        String[] mmss = text(useCar, R.id.tv_compute).trim().split("\\s+")[1].split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    /** Books the car at its point as MainActivity does and opens UseCarActivity on the order. */
    private UseCarActivity reserveAndOpen(int carId) {
        user = logIn("13800138000");
        // The order is built under the state's lock so the server never sees it half-filled. It
        // gets id 100, status 1 and a reservation time of now.
        synchronized (server.state) {
            car = server.state.car(carId);
            order = new BackendState.Order();
            order.id = 100;
            order.orderSn = "BB100";
            order.userId = user.id;
            order.carId = carId;
            order.pointId = car.pointId;
            order.status = 1;
            order.reserveTime = System.currentTimeMillis();
            server.state.orders.add(order);
        }
        // The screen loads the order from these extras, and the wait passes once its plate view
        // shows the car's plate.
        Intent intent = new Intent().putExtra("car_id", carId).putExtra("order_id", order.id)
                .putExtra("time", order.reserveTime);
        UseCarActivity useCar = Robolectric.buildActivity(UseCarActivity.class, intent).setup().get();
        waitFor("the order", () -> car.plate.equals(text(useCar, R.id.car_num)));
        return useCar;
    }

    /** Unlocks, drives 12 km and locks, each reply's state showing on the lock button. */
    private void drive(UseCarActivity useCar) {
        // The return button stays disabled until the car has been unlocked and locked again.
        assertFalse(useCar.findViewById(R.id.btn_suo).isEnabled());
        useCar.findViewById(R.id.rl_suo).performClick();
        // The label turns to 关锁 once the car is unlocked, and unlocking moves the order to status
        // 3.
        waitFor("unlocked", () -> "关锁".equals(text(useCar, R.id.state_suo)));
        assertTrue(car.unlocked);
        assertEquals(3, order.status);
        assertFalse(useCar.findViewById(R.id.btn_suo).isEnabled());
        // The 12 km added between unlock and lock is what the first test's bill shows.
        synchronized (server.state) {
            car.mileage += 12;
        }
        useCar.findViewById(R.id.rl_suo).performClick();
        waitFor("locked", () -> "开锁".equals(text(useCar, R.id.state_suo)));
        assertFalse(car.unlocked);
        assertTrue(useCar.findViewById(R.id.btn_suo).isEnabled());
    }

    private static String text(Object screen, int id) {
        // Any screen that is not a Dialog is cast to Activity.
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id)
                : ((android.app.Activity) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
