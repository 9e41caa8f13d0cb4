/*
 * Drives the settings, drawer and profile screens under Robolectric by clicking views by id and
 * reading, through each activity's shadow, which screen the click started; the started screen is
 * then built from that same Intent. The log-out test spans the fake server's user record, the
 * token kept by SharedPrefUtil and the map screen, which is paused while settings runs and resumed
 * afterwards. The last test draws a view into a bitmap to compare pixel colours.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.main.MainActivity;
import com.quametec.benbencarshare.view.mycenter.AboutUsActivity;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.mycenter.PersonInfoActivity;
import com.quametec.benbencarshare.view.mycenter.SettingActivity;
import com.quametec.benbencarshare.view.mycenter.WeiZhangActivity;
import com.quametec.benbencarshare.view.myview.JieDuan;
import com.quametec.benbencarshare.view.mycenter.money.InformCenterActivity;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.quametec.benbencarshare.web_activity.ShowWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

public class SettingsTest extends AppTestCase {

    @Test
    public void logOutFromTheDrawersSettingsForgetsTheTokenAndShowsTheLogIn() {
        logIn("13800138000");
        // The controller is kept, not just the activity, so the map can be paused and resumed
        // later the way it would be when another screen covers it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent settings = click(main, R.id.tv_setting);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Pausing here and resuming below mimic leaving the map and returning to it, so the final
        // check sees whatever the map does on its return.
        controller.pause();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.bt_logout).performClick();
        // Log-out waits on a server reply; the settings screen finishing is taken as the sign that
        // the reply was handled.
        waitFor("the log-out reply", setting::isFinishing);
        // The server's token is cleared, the stored token becomes the empty string and the
        // logged-in flag turns false.
        assertNull(server.user("13800138000").token);
        assertEquals("", SharedPrefUtil.getToken());
        assertFalse(SharedPrefUtil.getIsLogined());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // Back on the map, the drawer's orders entry now asks for a log-in.
        controller.resume();
        // Runs the main-looper tasks posted during the resume before the drawer is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), click(main, R.id.tv_my_order).getComponent().getClassName());
    }

    @Test
    public void loggedInTheDrawersEntriesOpenTheirScreens() {
        logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click takes its own Intent off the shadow's queue, so each assertion sees only what
        // that click started.
        assertEquals(MyOrderActivity.class.getName(), click(main, R.id.tv_my_order).getComponent().getClassName());
        assertEquals(PersonInfoActivity.class.getName(), click(main, R.id.ll_slide_title).getComponent().getClassName());
        assertEquals(WeiZhangActivity.class.getName(), click(main, R.id.tv_weizhangjilu).getComponent().getClassName());
        assertEquals(InformCenterActivity.class.getName(), click(main, R.id.tv_inform_center).getComponent().getClassName());
    }

    @Test
    public void settingsOpenHelpAgreementAndAboutWithTheVersionName() {
        // No logIn here: these entries open without a session.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("使用帮助", webTitle(click(setting, R.id.ll_help)));
        assertEquals("用户协议", webTitle(click(setting, R.id.ll_xieyi)));
        Intent about = click(setting, R.id.ll_about);
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // The manifest's android:versionName.
        assertEquals("1.0", ((TextView) aboutUs.findViewById(R.id.tv_b)).getText().toString());
    }

    /**
     * Native graphics mode makes draw() put real pixels into the bitmap for getPixel to read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileStageBarShowsAFailedStageUnlikeOneInProgress() {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        JieDuan bar = (JieDuan) info.findViewById(R.id.jd);
        // Only the second argument changes between the two renderings, so any colour difference
        // comes from it.
        int inProgress = secondStageColour(bar, 2, 0);
        assertNotEquals(inProgress, secondStageColour(bar, 2, 2));
    }

    private static int secondStageColour(JieDuan bar, int doing, int failed) {
        bar.setData(doing, failed);
        // Uses the size the view got in setup(); a view with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // The second of four stages sits at three eighths of the width, half way down.
        return bitmap.getPixel(bar.getWidth() * 3 / 8, bar.getHeight() / 2);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent from the queue and gives null when the click
        // started nothing, which makes callers' getComponent() throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String webTitle(Intent intent) {
        assertEquals(ShowWebActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the click's own Intent, so the title shown is the one that Intent asks for.
        ShowWebActivity web = Robolectric.buildActivity(ShowWebActivity.class, intent).setup().get();
        return ((TextView) web.findViewById(R.id.title_tv_title)).getText().toString();
    }
}
