package com.telberex.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.telberex.worker.host.Host;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.activity.user.RegisterLoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash: consent on first launch, then on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static SharedPreferences prefs() {
        return Host.app().getSharedPreferences("rlb_info", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchAgreeingStoresConsentAndLeavesTheSplash() {
        Host host = new Host().launch();
        assertTrue(host.top() instanceof MainActivity);
        assertNotNull("consent dialog shown", host.find("tv_ok"));

        host.tap("同意");

        assertTrue(prefs().getBoolean("protocolAgree", false));
        assertTrue("splash closes 1.5 s later", host.waitUntil(() -> !(host.top() instanceof MainActivity), 4000));
        assertTrue("no token: the login screen", host.top() instanceof RegisterLoginAct);
    }

    @Test
    public void decliningTwiceClosesTheAppWithoutConsent() {
        Host host = new Host().launch();
        host.tap("不同意");
        assertEquals("second dialog", "不同意并退出", ((android.widget.TextView) host.require("tv_cancel")).getText().toString());

        host.tap("不同意并退出");

        assertNull("app closed", host.top());
        assertFalse(prefs().getBoolean("protocolAgree", false));
    }

    @Test
    public void laterLaunchSkipsTheDialogs() {
        prefs().edit().putBoolean("protocolAgree", true).putString("personalToken", "s-1").commit();
        Host host = new Host().launch();

        assertNull("no consent dialog", host.find("tv_ok"));
        assertTrue(host.waitUntil(() -> !(host.top() instanceof MainActivity), 4000));
        assertTrue("a token: the main tabs", host.top() instanceof EntranceAct);
    }
}
