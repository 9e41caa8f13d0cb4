/*
 * Checks under Robolectric that BaseApplication.getInstance returns the application Robolectric
 * started from the manifest, and that a server address saved through SharedPrefUtil reads back
 * unchanged.
 */
package com.quametec.benbencarshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quametec.benbencarshare.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void manifestApplicationStartsAndSettingsWork() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        SharedPrefUtil.saveServer("127.0.0.1:8080");
        assertEquals("127.0.0.1:8080", SharedPrefUtil.getServer());
    }
}
