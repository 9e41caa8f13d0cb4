/*
 * Runs the log-in screen against the test backend. Choosing an operator stores its city and server
 * address, and the phone number gets an SMS code from the server. Logging in with that code stores
 * a token made by Md5Util and opens the main screen, or the identity step for a user without an ID
 * card. The second test checks the refusals: a malformed number, a short code, no operator and a
 * wrong code. logInWithCode reads the code the server made and drives the whole exchange.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quametec.benbencarshare.util.Md5Util;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.main.MainActivity;
import com.quametec.benbencarshare.view.main.other.ConfirmActivity;
import com.quametec.benbencarshare.view.main.other.FranchiseActivity;
import com.quametec.benbencarshare.view.start.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

public class LoginTest extends AppTestCase {

    @Test
    public void choosingTheOperatorAndLoggingInWithTheSmsCodeLeadsOnByThePapers() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl).performClick();
        Intent pick = shadowOf(login).getNextStartedActivity();
        assertEquals(FranchiseActivity.class.getName(), pick.getComponent().getClassName());
        FranchiseActivity franchise = Robolectric.buildActivity(FranchiseActivity.class, pick).setup().get();
        RecyclerView rv = (RecyclerView) franchise.findViewById(R.id.rv);
        // Tapping the first of the two operators stores 北京 and this server's address, then closes
        // the list.
        waitFor("the operators", () -> rv.getChildCount() == 2);
        rv.getChildAt(0).performClick();
        assertTrue(franchise.isFinishing());
        assertEquals("北京", SharedPrefUtil.getCityName());
        assertEquals(server.address(), SharedPrefUtil.getServer());
        // The list's result is handed back to the log-in screen by hand, which then shows the
        // chosen city.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(franchise).getResultIntent());
        assertEquals("服务商: 北京", ((TextView) login.findViewById(R.id.tv_franchise)).getText().toString());

        String code = logInWithCode(login, "13800138000");
        assertEquals(MainActivity.class.getName(), startedBy(login));
        // The token is getTokenByToken of the phone number followed by the code, and it is held
        // both in the preferences and on the server's user.
        String token = Md5Util.getTokenByToken("13800138000" + code);
        assertEquals(token, SharedPrefUtil.getToken());
        assertEquals(token, server.user("13800138000").token);
        assertTrue(SharedPrefUtil.getIsLogined());

        // The operator chosen above is kept; a user without an ID card goes to its step.
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInWithCode(second, "13900139000");
        Intent confirm = shadowOf(second).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        ConfirmActivity step = Robolectric.buildActivity(ConfirmActivity.class, confirm).setup().get();
        assertEquals("身份认证", ((TextView) step.findViewById(R.id.title_tv_title)).getText().toString());
        // The new user's token replaces the first one in the preferences.
        assertEquals(server.user("13900139000").token, SharedPrefUtil.getToken());
    }

    @Test
    public void badPhoneShortCodeNoOperatorAndWrongCodeAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView phone = (TextView) login.findViewById(R.id.et_input_moblie_num);
        TextView codeView = (TextView) login.findViewById(R.id.et_input_moblie_code);
        TextView getCode = (TextView) login.findViewById(R.id.bt_get_code);
        TextView logIn = (TextView) login.findViewById(R.id.bt_login);
        phone.setText("12800138000");
        // The button is disabled for this number, but performClick runs its listener anyway, so
        // the handler's own check shows the toast and no code is made.
        assertFalse(getCode.isEnabled());
        getCode.performClick();
        assertEquals(login.getString(R.string.shurushoujihaomabuzhengque), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("12800138000"));

        phone.setText("13800138000");
        getCode.performClick();
        waitFor("the SMS code", () -> server.lastCode("13800138000") != null);
        String code = server.lastCode("13800138000");
        // The wrong code is the real one plus one, wrapped and padded to six digits. For example,
        // 123456 gives 123457 and 999999 gives 000000.
        String wrong = String.format(Locale.US, "%06d", (Integer.parseInt(code) + 1) % 1000000);
        // Five digits keep the log-in button disabled.
        codeView.setText(wrong.substring(1));
        assertFalse(logIn.isEnabled());
        codeView.setText(wrong);
        logIn.performClick();
        // With six digits the tap goes through, but it stops because no operator is chosen.
        assertEquals("未选择运营商", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.rl).performClick();
        // An operator is chosen by handing back a result that holds only city_name.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("city_name", "北京"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        logIn.performClick();
        // An entry under the sdfdsfdf tag marks the reply, and the idle then runs what it queued.
        waitFor("the log-in reply", () -> !ShadowLog.getLogsForTag("sdfdsfdf").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The refused code leaves the server's token at token-ready and its code unchanged, stores
        // no token and starts no screen.
        assertEquals("token-ready", server.user("13800138000").token);
        assertEquals(code, server.lastCode("13800138000"));
        assertEquals("", SharedPrefUtil.getToken());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String refused = login.getString(R.string.shuruyanzhengmabuzhengque);
        waitFor("the wrong code's message", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the phone, gets the code, types the code the server made and taps log-in. */
    private String logInWithCode(LoginActivity login, String phone) {
        ((TextView) login.findViewById(R.id.et_input_moblie_num)).setText(phone);
        login.findViewById(R.id.bt_get_code).performClick();
        // The get-code button is disabled right after the request.
        assertFalse(login.findViewById(R.id.bt_get_code).isEnabled());
        waitFor("the SMS code for " + phone, () -> server.lastCode(phone) != null);
        String code = server.lastCode(phone);
        ((TextView) login.findViewById(R.id.et_input_moblie_code)).setText(code);
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        login.findViewById(R.id.bt_login).performClick();
        // The log-in counts as done once the screen is finishing.
        waitFor("the log-in of " + phone, login::isFinishing);
        return code;
    }

    private static String startedBy(Activity activity) {
        // Takes the next started intent off the shadow's queue.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
