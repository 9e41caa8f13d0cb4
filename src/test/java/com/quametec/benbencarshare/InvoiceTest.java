/*
 * Runs the invoice screens against the test backend. The list screen shows the user's top-ups with
 * tick boxes, and confirming passes the ticked trade numbers and their total to the form screen.
 * The form submits an invoice to the server, and the history screen pages through past invoices.
 * The tests cover select all and ticking, a refresh while open, an incomplete form, a refused or
 * unsent request, leaving before the reply and paging by pull-up. Server records are added or
 * changed directly in its state, and the helpers fake drags with bare touch events.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quametec.benbencarshare.view.main.other.FaPiaoInfoActivity;
import com.quametec.benbencarshare.view.main.other.LastFaPiaoActivity;
import com.quametec.benbencarshare.view.mycenter.money.FaPiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import backend.BackendState;

public class InvoiceTest extends AppTestCase {

    /**
     * Trade numbers of the logged-in user's seeded top-ups. The first and the third together make
     * the 300 asserted below.
     */
    private static final String TRADE_200 = "BBCX20171010080000300UID1";
    private static final String TRADE_50 = "BBCX20171004201500200UID1";
    private static final String TRADE_100 = "BBCX20171001093000100UID1";

    @Test
    public void tickedTopUpsBecomeAnInvoiceAndTheNextInvoiceHasOnlyItsOwn() {
        logIn("13800138000");
        ActivityController<FaPiaoActivity> controller = Robolectric.buildActivity(FaPiaoActivity.class).setup();
        FaPiaoActivity activity = controller.get();
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv_fapaio);
        waitFor("the top-ups", () -> rv.getChildCount() == 3);
        // Rows start ticked: select all, then none, then tick the 200 and the 100.
        activity.findViewById(R.id.cb_quan).performClick();
        activity.findViewById(R.id.cb_quan).performClick();
        // Runs the queued main looper work before the tick boxes are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CheckBox) rv.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        assertEquals(TRADE_200, text(rv.getChildAt(0), R.id.tv_num));
        // Ticking rows 0 and 2 again leaves only TRADE_50 out.
        rv.getChildAt(0).findViewById(R.id.cb_select).performClick();
        assertEquals(TRADE_100, text(rv.getChildAt(2), R.id.tv_num));
        rv.getChildAt(2).findViewById(R.id.cb_select).performClick();
        activity.findViewById(R.id.bt_confirm).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // all carries the ticked total as a double, 200 + 100 = 300, and num carries the trade
        // numbers in list order.
        assertEquals(300.0, next.getDoubleExtra("all", 0), 0.001);
        assertEquals(TRADE_200 + "," + TRADE_100, String.join(",", next.getStringArrayExtra("num")));
        // The list screen is paused and stopped as if the form had covered it, and restart below
        // brings it back.
        controller.pause().stop();
        FaPiaoInfoActivity info = Robolectric.buildActivity(FaPiaoInfoActivity.class, next).setup().get();
        // The form prints the double total as given, 300.0, with no fixed decimals.
        assertEquals("发票金额：300.0", text(info.getWindow().getDecorView(), R.id.money));
        fill(info, "张伟", "13800138000", "北京市东城区王府井大街1号");
        info.findViewById(R.id.bt_tijiao).performClick();
        waitFor("the invoice", () -> server.state.invoices.size() == 1);
        BackendState.Invoice invoice = server.state.invoices.get(0);
        // The server keeps the trade numbers joined by commas in one tradeNo.
        assertEquals(TRADE_200 + "," + TRADE_100, invoice.tradeNo);
        assertEquals(300.0, invoice.money, 0.001);
        // The screen closes 2 s after the reply.
        FaPiaoInfoActivity submitted = info;
        // Each poll advances the main looper 2 s, so the delayed close runs once the reply has
        // been handled.
        waitFor("the screen closed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return submitted.isFinishing();
        });

        // Back on the list, a down at y 50 and an up at y 300 on rx pull it down to reload. Only
        // TRADE_50 is still uninvoiced.
        controller.restart().resume();
        View list = activity.findViewById(R.id.rx);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
        waitFor("the top-up left", () -> rv.getChildCount() == 1);
        assertEquals(TRADE_50, text(rv.getChildAt(0), R.id.tv_num));

        activity.findViewById(R.id.tv_right).performClick();
        Intent lastIntent = shadowOf(activity).getNextStartedActivity();
        LastFaPiaoActivity last = Robolectric.buildActivity(LastFaPiaoActivity.class, lastIntent).setup().get();
        final RecyclerView invoices = (RecyclerView) last.findViewById(R.id.rv_last);
        waitFor("the invoice listed", () -> invoices.getChildCount() == 1);
        // The history prints the money with two decimals.
        assertEquals("发票金额：300.00", text(invoices.getChildAt(0), R.id.tv_money));
        assertEquals("订单号：" + TRADE_200 + "," + TRADE_100, text(invoices.getChildAt(0), R.id.tv_num));

        // A second invoice from the same screen, the top-up left ticked, sends only that one.
        assertTrue(((CheckBox) rv.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        activity.findViewById(R.id.bt_confirm).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRADE_50, String.join(",", next.getStringArrayExtra("num")));
        info = Robolectric.buildActivity(FaPiaoInfoActivity.class, next).setup().get();
        fill(info, "张伟", "13800138000", "北京市东城区王府井大街1号");
        info.findViewById(R.id.bt_tijiao).performClick();
        waitFor("the second invoice", () -> server.state.invoices.size() == 2);
        assertEquals(TRADE_50, server.state.invoices.get(1).tradeNo);
    }

    @Test
    public void anIncompleteFormAsksForNothing() {
        logIn("13800138000");
        // Only the address is left empty below.
        Intent intent = new Intent().putExtra("num", new String[] {TRADE_50}).putExtra("all", 50.0);
        FaPiaoInfoActivity info = Robolectric.buildActivity(FaPiaoInfoActivity.class, intent).setup().get();
        fill(info, "张伟", "13800138000", "");
        info.findViewById(R.id.bt_tijiao).performClick();
        // The toast is checked at once, with no wait, and no invoice reaches the server.
        assertEquals("您有信息未填", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertTrue(server.state.invoices.isEmpty());
    }

    @Test
    public void aRefreshWhileOpenShowsTheNewTopUpsAllTickedAndEveryTickedOneIsInvoiced() {
        BackendState.User user = logIn("13800138000");
        FaPiaoActivity activity = Robolectric.buildActivity(FaPiaoActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv_fapaio);
        waitFor("the top-ups", () -> rv.getChildCount() == 3);
        // Select none, then two more top-ups are paid and the list is pulled down.
        activity.findViewById(R.id.cb_quan).performClick();
        activity.findViewById(R.id.cb_quan).performClick();
        // Both top-ups get later times than the seeded ones, and the 20 gets the latest.
        topUp(user, "BBCX20171011080000030UID1", 30.00);
        topUp(user, "BBCX20171012080000020UID1", 20.00);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pulls the list down to refresh, and the 20 top-up, latest in time, is expected in row 0.
        pull(activity.findViewById(R.id.rx), 50, 300);
        waitFor("the new top-ups", () -> rv.getChildCount() > 0
                && "BBCX20171012080000020UID1".equals(text(rv.getChildAt(0), R.id.tv_num)));
        // Every bound row is ticked after the refresh, though all were unticked before it.
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertTrue(((CheckBox) rv.getChildAt(i).findViewById(R.id.cb_select)).isChecked());
        }
        // The last of the five rows is off screen; untick the 30 and ask for the invoice.
        assertTrue(rv.getChildCount() < 5);
        // Row 1 is the 30 top-up. Unticking it leaves 20 + 200 + 50 + 100 = 370, and TRADE_100, on
        // the off-screen fifth row, is still sent.
        rv.getChildAt(1).findViewById(R.id.cb_select).performClick();
        activity.findViewById(R.id.bt_confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(370.0, next.getDoubleExtra("all", 0), 0.001);
        assertEquals(String.join(",", "BBCX20171012080000020UID1", TRADE_200, TRADE_50, TRADE_100),
                String.join(",", next.getStringArrayExtra("num")));
    }

    @Test
    public void leavingBeforeTheTopUpsArriveIsNoCrash() throws InterruptedException {
        logIn("13800138000");
        // The server answers only once the screen is gone.
        synchronized (server.state) {
            // The reply needs this lock, so the screen is created and destroyed before the server
            // can answer.
            Robolectric.buildActivity(FaPiaoActivity.class).setup().pause().stop().destroy();
        }
        // For one real second the main looper is drained every 20 ms so the late reply reaches the
        // destroyed screen. The test passes if nothing throws.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anInvoiceRefusedOrNotSentIsNotShownAsSubmitted() {
        logIn("13800138000");
        // The 50 was invoiced already, so the server makes no invoice for it.
        for (BackendState.Recharge r : server.state.recharges) {
            // The |= keeps any flag already set and marks only TRADE_50.
            r.invoiced |= r.tradeNo.equals(TRADE_50);
        }
        Intent intent = new Intent().putExtra("num", new String[] {TRADE_50}).putExtra("all", 50.0);
        FaPiaoInfoActivity info = Robolectric.buildActivity(FaPiaoInfoActivity.class, intent).setup().get();
        fill(info, "张伟", "13800138000", "北京市东城区王府井大街1号");
        info.findViewById(R.id.bt_tijiao).performClick();
        // The answer shows 2 s after the reply.
        waitFor("the refusal", () -> {
            // Each poll advances the main looper 2 s, so the delayed answer shows once the reply
            // is in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals("发票提交失败", ShadowToast.getTextOfLatestToast());
        // The progress dialog is closed and the form stays open for another try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(info.isFinishing());

        // With the server stopped, the same submit fails on the connection.
        server.stop();
        info.findViewById(R.id.bt_tijiao).performClick();
        waitFor("the failure", () -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(info.isFinishing());
        assertTrue(server.state.invoices.isEmpty());
    }

    @Test
    public void eachPullUpLoadsTheNextPageOfInvoices() {
        BackendState.User user = logIn("13800138000");
        // 2 × PAGE_SIZE + 1 invoices make two full pages and one more. With a page size of 10, the
        // counts go 10, 20, 21.
        for (int i = 0; i < 2 * BackendServer.PAGE_SIZE + 1; i++) {
            BackendState.Invoice invoice = new BackendState.Invoice();
            invoice.id = i + 1;
            invoice.userId = user.id;
            invoice.tradeNo = "BBCX2017100" + i;
            server.state.invoices.add(invoice);
        }
        LastFaPiaoActivity last = Robolectric.buildActivity(LastFaPiaoActivity.class).setup().get();
        final RecyclerView invoices = (RecyclerView) last.findViewById(R.id.rv_last);
        waitFor("the first page", () -> invoices.getAdapter() != null && invoices.getAdapter().getItemCount() == BackendServer.PAGE_SIZE);
        // A down at y 300 and an up at y 50 pull the list up to load the next page.
        pull(last.findViewById(R.id.xr), 300, 50);
        waitFor("the second page", () -> invoices.getAdapter().getItemCount() == 2 * BackendServer.PAGE_SIZE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(last.findViewById(R.id.xr), 300, 50);
        waitFor("the third page", () -> invoices.getAdapter().getItemCount() == 2 * BackendServer.PAGE_SIZE + 1);
    }

    private void topUp(BackendState.User user, String tradeNo, double amount) {
        BackendState.Recharge r = new BackendState.Recharge();
        r.tradeNo = tradeNo;
        r.userId = user.id;
        r.amount = amount;
        r.payType = 1;
        // Adding the list size gives each top-up added here a later time than the one before, even
        // within one millisecond.
        r.time = System.currentTimeMillis() + server.state.recharges.size();
        server.state.recharges.add(r);
    }

    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Sends only a down and an up, both at the same time. fromY above toY drags up, and below
        // it drags down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    private static void fill(Activity info, String name, String phone, String address) {
        ((EditText) info.findViewById(R.id.et_n)).setText(name);
        ((EditText) info.findViewById(R.id.et_p)).setText(phone);
        ((EditText) info.findViewById(R.id.et_a)).setText(address);
    }

    /**
     * Used both on list rows and on a window's decor view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
