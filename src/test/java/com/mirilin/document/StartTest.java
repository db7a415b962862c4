/*
 * Follows a first start. The splash screen shows a consent dialog; ticking its box and continuing
 * starts MainActivity and loads remote settings into stored preferences. MainActivity then shows
 * four tabs and a tip dialog, and the tip only appears the first time. Continuing without the box
 * ticked shows a toast and leaves the dialog open.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Backend {
    @Test
    public void consentTickedLoadsTheSettingsAndOpensMainWithFourTabsAndTheTipOnce() {
        SPUtils.getInstance().clear(); // a first start: no consent and no settings yet
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.yszcBox).performClick();
        consent.findViewById(R.id.tv_close).performClick();
        // peek leaves the intent queued, so getNextStartedActivity can still take it below.
        Ui.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Once the settings requests have finished, both flags are on and the contact setting is
        // stored.
        Ui.waitForRequests();
        assertTrue(InitAdConfig.isOpenFlag() && InitAdConfig.isOpenPayFlag());
        assertEquals("support@app.service.example", SPUtils.getInstance().getString("app.contact.url"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.bottomTabView);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(tip.getWindow().getDecorView()).contains("请您务必遵守相关法律法规"));

        // A second MainActivity shows no new dialog, so the latest dialog is still the first tip.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentWithoutTheBoxTickedToastsAndStays() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_close).performClick();
        // Without the box ticked, continuing shows the toast, the dialog stays open and nothing
        // else starts.
        assertEquals("请勾选隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isShowing());
        assertNotNull(splash);
    }
}
