/*
 * Robolectric tests of MyOrderActivity, whose in-progress tab (UsingFragment) and finished tab
 * (FinshedFragment) are each filled from a separate server reply. The screen adds its fragments
 * only after a 1.2 s delay. The helper open builds the screen, waits until every named log tag has
 * appeared, then advances the main looper past that delay. The fragment, text and pullDown helpers
 * then read the views and drive the finished list. The tests cover paging into bills, a user with
 * no orders, a failed and an emptied pull-down, and screens left or backgrounded within the delay.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.fragment.FinshedFragment;
import com.quametec.benbencarshare.fragment.UsingFragment;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.order.OrderInfoActivity;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendState;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyOrderTest extends AppTestCase {

    @Test
    public void showsTheOpenOrderAndPagesTheFinishedOnesIntoTheirBills() throws Exception {
        logIn("13800138000");
        // The reservation is sent straight to the server with the token-ready token, so an open
        // order exists before the screen opens. execute blocks until the reply arrives, and close
        // releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(Constants.MAIN
                + "creserveOrder?carId=3&pointid=2&token=token-ready&insuranceFee=0").build()).execute().close();
        // The server state's open order supplies the id that the in-progress tab must later pass
        // to UseCarActivity.
        int orderId = server.state.openOrder(1).id;
        // "sdasdsax" is logged once the open order is handed to UsingFragment, "Finals" once the
        // finished ones reach FinshedFragment: both before the screen adds its fragments at 1.2 s.
        MyOrderActivity activity = open("sdasdsax", "Finals");

        View using = fragment(activity, UsingFragment.class).getView();
        String order = text(using, R.id.car_use_details);
        // Only the start and the end of the details are pinned. The text itself is the assertion
        // message, so a failure prints it.
        assertTrue(order, order.startsWith("荣威Ei5\n车牌号: 京AD20001\n") && order.endsWith("\n取车网点: 国贸网点"));

        // after_use_car switches the screen to the finished tab.
        activity.findViewById(R.id.after_use_car).performClick();
        View finished = fragment(activity, FinshedFragment.class).getView();
        final RecyclerView rv = (RecyclerView) finished.findViewById(R.id.rv);
        // Idling the main looper runs the pending layout, so rows exist before they are counted or
        // read with getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        // One page of 5 orders, the adapter's note and the load-more row.
        assertEquals(7, rv.getAdapter().getItemCount());
        // Order numbers run downward: 6 is the first row here, and after the second page order 1
        // sits at position 5.
        assertEquals("订单管理：6", text(rv.getChildAt(0), R.id.order_num));
        rv.getChildAt(0).performClick();
        // The click only records the started intent. The bill screen is built from that intent by
        // hand to read its views.
        Intent billIntent = shadowOf(activity).getNextStartedActivity();
        View bill = Robolectric.buildActivity(OrderInfoActivity.class, billIntent).setup().get()
                .getWindow().getDecorView();
        assertEquals("6", text(bill, R.id.tv_order_id));
        assertEquals("京AD30002", text(bill, R.id.tv_car_num));
        assertEquals("2017-10-15 11:05", text(bill, R.id.tv_select_huanche_time));
        assertEquals("34.50", text(bill, R.id.tv_total_money));
        // Scrolling and then idling binds the row at position 1, so
        // findViewHolderForAdapterPosition returns it rather than null.
        rv.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        String returned = text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.car_use_details);
        assertTrue(returned, returned.endsWith("\n取车网点：国贸网点\n还车网点：王府井网点"));

        // With the load-more row on screen, an upward swipe on the refresh view from y 300 to y 50
        // asks for the next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View list = finished.findViewById(R.id.xRefreshView);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
        // Eight items are six orders, numbered 6 down to 1 at positions 0 to 5, followed by the
        // note and the load-more row.
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 8);
        rv.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单管理：1", text(rv.findViewHolderForAdapterPosition(5).itemView, R.id.order_num));

        // Back on the in-progress tab, its own request runs again and the finished list stays.
        activity.findViewById(R.id.before_use_car).performClick();
        // "UsingF" was logged once when the screen opened, so a count of two marks the second
        // in-progress reply.
        waitFor("the in-progress reply", () -> ShadowLog.getLogsForTag("UsingF").size() == 2);
        // The finished list still holds its eight items after switching tabs.
        assertEquals(8, rv.getAdapter().getItemCount());

        using.findViewById(R.id.rl).performClick();
        // The click on the order row starts UseCarActivity. getIntExtra defaults to 0 here, so a
        // missing orderId extra would fail the comparison.
        Intent use = shadowOf(activity).getNextStartedActivity();
        assertEquals(UseCarActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(orderId, use.getIntExtra("orderId", 0));
    }

    @Test
    public void aUserWithoutAnOrderSeesTheNoOrderView() {
        // This user has no orders on the server, so both tabs fall back to their no-order view.
        logIn("13900139000");
        // "UsingF" is logged with the in-progress reply and "dsfXZsd" with the finished one, kept
        // before the screen adds its fragments.
        MyOrderActivity activity = open("UsingF", "dsfXZsd");

        View using = fragment(activity, UsingFragment.class).getView();
        // Without orders, a tab has no details view, and its first child is a TextView reading
        // "暂无订单".
        assertNull(using.findViewById(R.id.car_use_details));
        assertEquals("暂无订单", ((TextView) ((ViewGroup) using).getChildAt(0)).getText().toString());
        View finished = fragment(activity, FinshedFragment.class).getView();
        assertNull(finished.findViewById(R.id.xRefreshView));
        assertEquals("暂无订单", ((TextView) ((ViewGroup) finished).getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedPullDownKeepsTheOrdersAndAnEmptyOneShowsTheNote() {
        // logIn returns the server-side user, whose token this test changes later.
        BackendState.User user = logIn("13800138000");
        MyOrderActivity activity = open("UsingF", "Finals");
        activity.findViewById(R.id.after_use_car).performClick();
        View finished = fragment(activity, FinshedFragment.class).getView();
        final RecyclerView rv = (RecyclerView) finished.findViewById(R.id.rv);
        View list = finished.findViewById(R.id.xRefreshView);
        shadowOf(Looper.getMainLooper()).idle();

        // With the network down the orders stay, the pull-down ends and the user is told.
        Constants.setMainAddress("127.0.0.1:1");
        pullDown(list);
        waitFor("the failure", () -> "您未连接网络".equals(ShadowToast.getTextOfLatestToast()));
        // Seven items remain: the five orders, the note and the load-more row from the first page.
        assertEquals(7, rv.getAdapter().getItemCount());

        // The session ended elsewhere: the reply has no rows, so only the note and load-more stay.
        Constants.setMainAddress(server.address());
        // The token is changed under the same lock that other tests hold to stop the server's
        // replies.
        synchronized (server.state) {
            user.token = "token-elsewhere";
        }
        pullDown(list);
        // Two items are left: the note and the load-more row.
        waitFor("the empty page", () -> rv.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the reply carries no rows, the note becomes the first child of the list.
        assertEquals("在车辆使用期间,如无违章现象,订单会自动完成", text(rv.getChildAt(0), R.id.tv_warn));
    }

    @Test
    public void aScreenLeftBeforeItsDelayAddsNoFragments() {
        // Without a token the screen sends the user to log in and sets nothing up.
        MyOrderActivity gone = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(gone.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(gone).getNextStartedActivity().getComponent().getClassName());
        // Even after the 1.2 s have passed, the finished screen holds no fragment in the
        // container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNull(gone.getSupportFragmentManager().findFragmentById(R.id.fl));

        // Left within the 1.2 s, the screen commits no fragments once destroyed.
        logIn("13800138000");
        ActivityController<MyOrderActivity> left = Robolectric.buildActivity(MyOrderActivity.class).setup();
        // The screen is destroyed before its delayed fragment step runs.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNull(left.get().getSupportFragmentManager().findFragmentById(R.id.fl));
        // Each screen's replies are awaited, so that none is logged into the next test.
        waitFor("the left screen's replies", () -> ShadowLog.getLogsForTag("UsingF").size() == 1
                && ShadowLog.getLogsForTag("Finals").size() == 1);

        // Sent to the background within the 1.2 s, it shows its lists when it comes back.
        ActivityController<MyOrderActivity> away = Robolectric.buildActivity(MyOrderActivity.class).setup();
        // Each tag is expected twice: once from the left screen's replies and once from this
        // screen's.
        waitFor("its replies", () -> ShadowLog.getLogsForTag("UsingF").size() == 2
                && ShadowLog.getLogsForTag("Finals").size() == 2);
        // The screen is stopped before the delay, the delay passes while it is stopped, and its
        // fragments must still appear once it resumes.
        away.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        away.restart().start().resume();
        assertNotNull(fragment(away.get(), UsingFragment.class).getView());
    }

    /** Opens the screen, waits for the replies logged under the tags, then for its 1.2 s delay. */
    private static MyOrderActivity open(final String... tags) {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The condition holds only when every tag has at least one log entry; with no tags it
        // holds at once.
        waitFor("the replies", () -> {
            for (String tag : tags) {
                if (ShadowLog.getLogsForTag(tag).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
        // Advancing the main looper's clock by 1.2 s runs the screen's delayed fragment setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        return activity;
    }

    /**
     * A downward swipe from y 50 to y 300 pulls the list to refresh, the opposite of the load-more
     * swipe.
     */
    private static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /**
     * Returns the first attached fragment of the given type. It throws AssertionError when there
     * is none, so a missing tab fails the test with its name.
     */
    private static <T extends Fragment> T fragment(MyOrderActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The id must name a TextView under the parent; a missing view makes the cast or the call
     * throw.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
