/*
 * Drives the settings screen, reached the way a user reaches it. openSettings builds MainActivity,
 * selects the fourth tab, takes that page's fragment view and taps 设置 in it, then launches
 * SetupActivity from the started intent. The controller and the fragment view my are kept, so the
 * log-out test can pause and resume MainActivity and then read the My tab again.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.SetupActivity;
import com.mirilin.document.ui.activity.WebViewActivity;
import com.mirilin.document.util.ResponseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Backend {
    private ActivityController<MainActivity> controller;
    private View my;

    private SetupActivity openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.bottomTabView)).getTabAt(3).select();
        Ui.waitFor(() -> true);
        // The fragment comes from the pager adapter at index 3, the same index as the selected
        // tab.
        my = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(3).requireView();
        Ui.tap(my, "设置");
        return Ui.launch(SetupActivity.class, Ui.nextStarted(main));
    }

    @Test
    public void settingsShowTheVersionClearTheCacheAndOpenThePages() throws Exception {
        signedIn("甲");
        SetupActivity setup = openSettings();
        View root = setup.getWindow().getDecorView();
        assertTrue(Ui.texts(root).contains("v1.1.2"));
        File cached = new File(setup.getCacheDir(), "page.tmp");
        // Writes 4096 bytes into the cache, then builds a fresh SetupActivity so the size it shows
        // includes the file. The size must start with "4" before clearing and with "0" after, and
        // the file must be gone.
        Files.write(cached.toPath(), new byte[4096]);
        setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        root = setup.getWindow().getDecorView();
        TextView size = setup.findViewById(R.id.tv_calc_num);
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("4"));
        Ui.tap(root, "清除缓存");
        assertFalse(cached.exists());
        assertTrue(size.getText().toString(), size.getText().toString().startsWith("0"));

        String[][] pages = {{"用户协议", "app.protocol.url"}, {"隐私政策", "app.privacy.url"}, {"第三方SDK清单", "app.sdk.list.url"},
                {"个人信息收集清单", "app.personal.list.url"}};
        // Each row opens WebViewActivity with the configKey of its page.
        for (String[] page : pages) {
            Ui.tap(root, page[0]);
            android.content.Intent open = Ui.nextStarted(setup);
            assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(page[1], open.getStringExtra("configKey"));
        }
        Ui.tap(root, "检查更新");
        Ui.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rowsShowTheStoredSettingsOpenTheStoreAndKeepTheRecommendationSwitch() {
        signedIn("丁");
        SetupActivity setup = openSettings();
        View root = setup.getWindow().getDecorView();
        assertTrue(Ui.texts(root).contains("京ICP备00000000号-1A"));
        Ui.tap(root, "联系我们");
        assertTrue(Ui.dialogShows("support@app.service.example"));

        Ui.tap(root, "给个好评");
        android.content.Intent store = Ui.nextStarted(setup);
        // Rating opens the market details page for the app's package.
        assertEquals("market://details?id=com.mirilin.document", store.getDataString());
        // Makes Robolectric refuse intents that no registered activity handles. With no store, the
        // second tap must fail and show 未找到应用商店.
        shadowOf(setup.getApplication()).checkActivities(true);
        Ui.tap(root, "给个好评");
        assertEquals("未找到应用商店", ShadowToast.getTextOfLatestToast());

        Switch recommend = setup.findViewById(R.id.set_switch);
        // The recommendation switch starts off, and a click on it is kept: a freshly built
        // SetupActivity shows it on.
        assertFalse(recommend.isChecked());
        recommend.performClick();
        setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertTrue(((Switch) setup.findViewById(R.id.set_switch)).isChecked());
    }

    @Test
    public void logOutShowsTheLoggedOutTextOnTheMyTab() {
        signedIn("乙");
        SetupActivity setup = openSettings();
        Ui.tap(setup.getWindow().getDecorView(), "退出登录");
        // Logging out finishes the settings screen and clears the login. Pausing and resuming
        // MainActivity lets the My tab show its logged-out text.
        assertTrue(setup.isFinishing());
        assertFalse(ResponseUtils.isLogin());
        controller.pause().resume();
        Ui.waitForText(my.findViewById(R.id.my_user_desc), "点击图像登录查看更多内容");
    }

    @Test
    public void deletingTheAccountMakesTheServerForgetTheUser() {
        signedIn("丙");
        SetupActivity setup = openSettings();
        Ui.tap(setup.getWindow().getDecorView(), "注销账号");
        // Deleting the account needs a confirmation. After it, the login is cleared, the screen
        // finishes and the server no longer knows the user.
        Ui.tap(Ui.dialog(), "确定");
        Ui.waitFor(() -> !ResponseUtils.isLogin());
        assertTrue(setup.isFinishing());
        assertFalse(server.knowsUser("丙"));
    }
}
