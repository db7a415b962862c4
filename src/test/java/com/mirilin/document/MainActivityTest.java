/*
 * Checks two MainActivity behaviours on a freshly built activity: the closable banner on the home
 * tab and the exit confirmation shown on back.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.mirilin.document.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Backend {
    @Test
    public void closingTheComplaintBannerHidesItOnTheHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.ll_complaint_view);
        // The banner starts visible; closing sets it to GONE, so it no longer takes layout space.
        assertEquals(View.VISIBLE, banner.getVisibility());
        Ui.find(banner, "关闭").performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows a confirmation dialog instead of finishing, so the activity must still be
        // running after the press.
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(Ui.texts(ask.getWindow().getDecorView()).contains("您确定退出应用吗？"));
        assertTrue(!main.isFinishing());
    }
}
