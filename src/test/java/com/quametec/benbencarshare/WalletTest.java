/*
 * Tests the wallet, top-up, deposit and withdrawal screens against the test server, whose
 * BackendState lists of recharges, payments, withdrawals and orders the tests both seed and check
 * afterwards. Screens are chained by taking the Intent a click started (open) and building the
 * next activity from it. Replies arrive asynchronously, so each step waits on a shown text, a list
 * size, a dialog or a started Intent before asserting. While registered on the event bus the test
 * instance collects payment result codes in payResults; type and text write and read TextViews by
 * id.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.eventbusutil.WeXinEvent;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.view.mycenter.MoneyDetailActivity;
import com.quametec.benbencarshare.view.mycenter.MyMoneyActivity;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.mycenter.money.TiXianActivity;
import com.quametec.benbencarshare.view.mycenter.money.TiXianInfoActivity;
import com.quametec.benbencarshare.view.mycenter.money.XianJinChongZhiActivity;
import com.quametec.benbencarshare.view.mycenter.money.YaJinYuEActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendState;

public class WalletTest extends AppTestCase {
    /**
     * CARD and BAD_CARD differ only in the last digit; the form accepts the first and refuses the
     * second.
     */
    private static final String CARD = "6222021000123456781";
    private static final String BAD_CARD = "6222021000123456780";
    /**
     * Its last four digits, 3451, reappear on the confirmation screen.
     */
    private static final String UNKNOWN_CARD = "9999990000123451";

    /**
     * A thread-safe list, since onPayResult may be called on a thread other than the one where
     * waitFor reads it.
     */
    private final List<Integer> payResults = new CopyOnWriteArrayList<>();

    /**
     * Called only while this instance is registered, which topUpAsksAlipayOrWeChatAndPaysNothing
     * does around its payments.
     */
    @Subscribe
    public void onPayResult(WeXinEvent event) {
        payResults.add(event.getCode());
    }

    @Test
    public void walletShowsTheServersMoneyAndTheDetailListsTopUpsAndPayments() {
        logIn("13800138000");
        // Three older top-ups more make six: a page of five and one on the next page.
        for (int i = 1; i <= 3; i++) {
            BackendState.Recharge recharge = new BackendState.Recharge();
            recharge.tradeNo = "OLD" + i;
            recharge.userId = 1;
            recharge.amount = i;
            recharge.payType = 1;
            // Timestamps of 1, 2 and 3 seconds put these rows after the newer ones, on the second
            // page.
            recharge.time = i * 1000L;
            server.state.recharges.add(recharge);
        }
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        waitFor("the balance", () -> "余额：\n200.00".equals(text(wallet, R.id.yue)));
        assertEquals("押金：\n1000.00", text(wallet, R.id.yajin));

        wallet.findViewById(R.id.ll_xianjin).performClick();
        Activity topUp = open(wallet, XianJinChongZhiActivity.class);
        topUp.findViewById(R.id.tv_right).performClick();
        MoneyDetailActivity detail = open(topUp, MoneyDetailActivity.class);
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.rv);
        // The adapter is attached asynchronously, hence the null check; adapterItems leaves out
        // the footer, so 5 is one full page.
        waitFor("the top-ups", () -> rows.getAdapter() != null && adapterItems(rows) == 5);
        assertEquals("订单编号：BBCX20171010080000300UID1", text(rows.getChildAt(0), R.id.tv_num));
        assertEquals("微信充值", text(rows.getChildAt(1), R.id.tv_title));
        // On the tab it opens with, a pull-up at the end loads the next page.
        rows.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        View list = detail.findViewById(R.id.xr);
        long t = SystemClock.uptimeMillis();
        // A down at y 300 and an up at y 50 at the same moment form a 250-pixel upward drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
        waitFor("the next page of top-ups", () -> adapterItems(rows) == 6);

        // Switching to the payments tab replaces the rows in the same RecyclerView.
        detail.findViewById(R.id.rb_pay).performClick();
        // The newest, order 6: 60 minutes at 0.15 and 25 km at 0.70, with 8 insurance.
        waitFor("the order payments", () -> rows.getAdapter().getItemCount() == 5
                && "订单 6 租金支出".equals(text(rows.getChildAt(0), R.id.tv_title)));
        // 60 × 0.15 = 9.00 and 25 × 0.70 = 17.50, plus 8 insurance, gives 34.50.
        assertEquals("34.50", text(rows.getChildAt(0), R.id.tv_money));

        detail.findViewById(R.id.rb_chong).performClick();
        // Back on top-ups the list shows one page again and a direct onLoadMore brings the sixth
        // row back, so switching tabs restarted paging.
        waitFor("the top-ups again", () -> adapterItems(rows) == 5);
        detail.onLoadMore(false);
        waitFor("the next page of top-ups again", () -> adapterItems(rows) == 6);
    }

    @Test
    public void topUpAsksAlipayOrWeChatAndPaysNothing() {
        BackendState.User user = logIn("13800138000");
        // Counted first so the end can check that no recharge was added.
        int recharges = server.state.recharges.size();
        // Registered before paying so the payment result event reaches onPayResult.
        EventBusUtil.registerEventBus(this);
        XianJinChongZhiActivity topUp = Robolectric.buildActivity(XianJinChongZhiActivity.class).setup().get();
        // 1200 is the balance of 200 plus the deposit of 1000.
        waitFor("the total", () -> "总额：\n1200.00".equals(text(topUp, R.id.tv_money)));

        // The default method gives payType 1; PayTask's payV2 answers resultStatus 6001 when no
        // test set another, and the app reports that on the bus as ERR_USER_CANCEL.
        topUp.findViewById(R.id.tv_300).performClick();
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        waitFor("Alipay's answer", () -> !payResults.isEmpty());
        assertEquals(Integer.valueOf(BaseResp.ErrCode.ERR_USER_CANCEL), payResults.get(0));
        BackendState.Payment alipay = server.state.payments.get(0);
        assertEquals(300, alipay.amount, 0);
        assertEquals(1, alipay.payType);

        // The second radio button switches to WeChat, payType 2, and the typed 88.5 replaces the
        // preset amount.
        topUp.findViewById(R.id.radio12).performClick();
        type(topUp, R.id.et_input_money, "88.5");
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        // Both the second payment record and the closed progress dialog are needed before reading
        // it.
        waitFor("the WeChat prepay", () -> server.state.payments.size() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(88.5, server.state.payments.get(1).amount, 0);
        assertEquals(2, server.state.payments.get(1).payType);
        // Unregistered so this instance gets no further bus events.
        EventBusUtil.unregisterEventBus(this);

        // Neither payment is marked paid, the balance stays 200 and the total stays 1200: asking
        // to pay moves no money.
        assertFalse(server.state.payments.get(0).paid || server.state.payments.get(1).paid);
        assertEquals(200, user.balance, 0);
        assertEquals(recharges, server.state.recharges.size());
        assertEquals("总额：\n1200.00", text(topUp, R.id.tv_money));
    }

    @Test
    public void leavingTheMoneyScreensBeforeTheirAmountsArriveIsNoCrash() {
        logIn("13800138000");
        // The server answers no request until the three screens are gone.
        synchronized (server.state) {
            Robolectric.buildActivity(MyMoneyActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(YaJinYuEActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(XianJinChongZhiActivity.class).setup().pause().stop().destroy();
        }
        // Requests are answered one at a time: those of the screens left come first.
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        waitFor("the balance", () -> "余额：\n200.00".equals(text(wallet, R.id.yue)));
        // Another half second of real time lets any late reply to a destroyed screen arrive while
        // the test still runs, so a crash there would fail it.
        long end = System.currentTimeMillis() + 500;
        waitFor("the last replies", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void aWeChatPrepayThatFailsClosesTheDialogWithAMessage() {
        logIn("13800138000");
        XianJinChongZhiActivity topUp = Robolectric.buildActivity(XianJinChongZhiActivity.class).setup().get();
        topUp.findViewById(R.id.radio12).performClick();
        type(topUp, R.id.et_input_money, "50");
        // No server there.
        Constants.MAIN = "https://127.0.0.1:1/time-share-lease/App/";
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        waitFor("the network failure", () -> !ShadowDialog.getLatestDialog().isShowing()
                && "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // The operators' list answers: its data is a list, not the prepay order.
        Constants.MAIN = "https://" + server.address() + "/time-share-lease/App/getServerIp?";
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        waitFor("the reply that is no prepay order", () -> !ShadowDialog.getLatestDialog().isShowing()
                && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A path the server doesn't know: an empty body.
        Constants.MAIN = "https://" + server.address() + "/nowhere/";
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        waitFor("the empty reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // None of the three attempts created a payment.
        assertTrue(server.state.payments.isEmpty());
    }

    @Test
    public void aTopUpOfALoneDecimalPointIsRefused() {
        logIn("13800138000");
        XianJinChongZhiActivity topUp = Robolectric.buildActivity(XianJinChongZhiActivity.class).setup().get();
        // A lone "." is refused before any request, with different messages on the top-up and
        // deposit screens.
        type(topUp, R.id.et_input_money, ".");
        topUp.findViewById(R.id.bt_chongzhi).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        YaJinYuEActivity deposit = Robolectric.buildActivity(YaJinYuEActivity.class).setup().get();
        type(deposit, R.id.et_money, ".");
        deposit.findViewById(R.id.bt_yajinchongzhi).performClick();
        assertEquals("请充值", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.payments.isEmpty());
    }

    @Test
    public void withdrawalRecordsTheDepositsWithdrawalWithTheBankAndConfirmsIt() {
        BackendState.User user = logIn("13800138000");
        TiXianActivity form = withdrawalForm();
        type(form, R.id.input_kahao, CARD);
        // The bank name is filled in from the card number as it is typed.
        assertEquals("工商银行", text(form, R.id.tv_kaihuhang));
        // A card of a bank the app doesn't know: the bank is chosen on the wheel, one row below
        // its centre.
        type(form, R.id.input_kahao, UNKNOWN_CARD);
        form.findViewById(R.id.ll_select_kaihuhang).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup wheel = (ViewGroup) picker.findViewById(R.id.wv_select_bank);
        for (int i = 0; i < wheel.getChildCount(); i++) {
            // Each row is a fifth of the wheel's height, so the centre row spans 2/5 to 3/5 and a
            // tap at 7/10 lands mid-row in the row just below it.
            assertEquals(wheel.getHeight() / 5, wheel.getChildAt(i).getHeight());
        }
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, wheel.getHeight() * 7 / 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, wheel.getHeight() * 7 / 10, 0));
        picker.findViewById(R.id.tv_sure).performClick();
        assertEquals("农业银行", text(form, R.id.tv_kaihuhang));
        form.findViewById(R.id.bt_next).performClick();

        // peek leaves the Intent queued so open can take it.
        waitFor("the withdrawal", () -> shadowOf(form).peekNextStartedActivity() != null);
        TiXianInfoActivity done = open(form, TiXianInfoActivity.class);
        assertEquals("农业银行(尾号3451)", text(done, R.id.tv_tixianbank));
        // The whole deposit of 1000 is withdrawn, and the server's deposit for the user drops to
        // 0.
        assertEquals("1000元", text(done, R.id.tv_yajinyue));
        BackendState.Withdrawal withdrawal = server.state.withdrawals.get(0);
        assertEquals("农业银行", withdrawal.bankType);
        assertEquals(UNKNOWN_CARD, withdrawal.bankCard);
        assertEquals(1000, withdrawal.amount, 0);
        assertEquals(0, user.deposit, 0);
        done.findViewById(R.id.bt_wancheng).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void withdrawalIsRefusedForABadCardNumberOrWithAnOrderOpen() {
        BackendState.User user = logIn("13800138000");
        TiXianActivity form = withdrawalForm();
        type(form, R.id.input_kahao, BAD_CARD);
        form.findViewById(R.id.bt_next).performClick();
        // The bad card is refused on the form itself, and the bank stays at its prompt text.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals("选择开户行", text(form, R.id.tv_kaihuhang));
        type(form, R.id.input_kahao, CARD);
        type(form, R.id.input_tixianjine, ".");
        // The button takes a tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_tixianjine, "1000");

        // Status 1 on the user's car order; added after the form was shown, so only the server can
        // refuse.
        BackendState.Order order = new BackendState.Order();
        order.userId = user.id;
        order.carId = 1;
        order.status = 1;
        server.state.orders.add(order);
        // The order opened once the form was shown: the server refuses the withdrawal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.findViewById(R.id.bt_next).performClick();
        waitFor("the refusal", () -> "申请退款失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal nothing is started and the form stays open.
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertFalse(form.isFinishing());
        YaJinYuEActivity deposit = Robolectric.buildActivity(YaJinYuEActivity.class).setup().get();
        // Kept so waitFor can tell when a new dialog appears, since getLatestDialog still returns
        // the previous one until then.
        Dialog before = ShadowDialog.getLatestDialog();
        deposit.findViewById(R.id.bt_yajintixian).performClick();
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该用户名下有预约中或进行中或待查中的订单", text(dialog.findViewById(R.id.ll_dialog), R.id.dialog_content));
        // The dialog's right button opens the order list.
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(deposit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state.withdrawals.isEmpty());
    }

    /** Withdraw on the deposit screen, then the form with the name and the whole deposit typed in. */
    private TiXianActivity withdrawalForm() {
        YaJinYuEActivity deposit = Robolectric.buildActivity(YaJinYuEActivity.class).setup().get();
        deposit.findViewById(R.id.bt_yajintixian).performClick();
        waitFor("the form", () -> shadowOf(deposit).peekNextStartedActivity() != null);
        // The deposit screen closes once it opens the form.
        assertTrue(deposit.isFinishing());
        TiXianActivity form = open(deposit, TiXianActivity.class);
        // The form shows the whole deposit before the fields are filled in.
        waitFor("the deposit", () -> "1000.00元".equals(text(form, R.id.tv_yajinyue)));
        type(form, R.id.input_huming, "张伟");
        type(form, R.id.input_tixianjine, "1000");
        return form;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the next started Intent off the queue, checks its target class and builds that
        // screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Goes through the decor view so the same lookup works for activities and for dialog or
        // list-row views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of the list, without the load-more footer. */
    private static int adapterItems(RecyclerView rows) {
        // The cast assumes the list's adapter is a BaseRecyclerAdapter.
        return ((BaseRecyclerAdapter<?>) rows.getAdapter()).getAdapterItemCount();
    }
}
