/*
 * Walks a first launch and prints each screen's texts instead of asserting anything. Clearing
 * preferences makes SplashActivity show its consent dialog; ticking the box and closing it lets
 * the splash start its next screen, and that intent launches MainActivity. MainActivity's tabs are
 * then selected one by one and each page fragment's view is dumped.
 */
package com.mirilin.document;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the stand-in backend, launches the app under Robolectric as a
 * person would (launcher, consent, MainActivity and its four tabs) and prints what each screen shows.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends Backend {
    @Test
    public void start() {
        SPUtils.getInstance().clear(); // a first start: no consent and no settings yet
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("启动页: 同意对话框", Ui.texts(consent.getWindow().getDecorView()));
        // Ticks the consent box before closing the dialog. The splash starts its next screen
        // asynchronously, hence the peek-based wait that follows.
        consent.findViewById(R.id.yszcBox).performClick();
        consent.findViewById(R.id.tv_close).performClick();
        Ui.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // peekNextStartedActivity in the wait leaves the intent queued; getNextStartedActivity
        // takes it so it can launch MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity shows a notice dialog on start, read here as the latest dialog.
        show("首页: 提示", Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        TabLayout tabs = main.findViewById(R.id.bottomTabView);
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Ui.waitFor(() -> true);
            // The page fragment is fetched from the FragmentPagerAdapter with the tab's index, so
            // tab and page order must match. requireView throws if the page has no view yet, which
            // the wait after select is there to avoid.
            show("MainActivity: " + tabs.getTabAt(i).getText(),
                    Ui.texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView()));
        }
    }

    private static void show(String screen, String texts) {
        System.out.println("==== " + screen + "\n" + texts);
    }
}
