/*
 * Exercises the Me tab at index 3 and the home tab of MainActivity against BackendServer. openTab
 * builds MainActivity, selects a tab and returns that page's fragment view; controller and main
 * keep the activity for the later lifecycle calls and intent checks. Status text is rechecked
 * through pause and resume, and started screens are awaited with next. The tests cover sign-in and
 * token storage, sign-in gating, VIP status and the service link, configured contact details and
 * pages, and device registration with upload.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.SummaryActivity;
import com.mirilin.document.ui.activity.WebViewActivity;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.UploadHelper;
import com.mirilin.document.widget.DeviceUuidFactory;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends Backend {
    /**
     * Set by openTab, so every test must call openTab before assertStatus or next.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private View openTab(int index) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.bottomTabView)).getTabAt(index).select();
        Ui.waitFor(() -> true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The page fragment is taken from the adapter at the tab's index; requireView throws if
        // that fragment has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    private void assertStatus(View my, String expected) {
        // The pause and resume cycle is what lets a changed login state reach the status line; the
        // text is then awaited rather than read.
        controller.pause().resume();
        Ui.waitForText(my.findViewById(R.id.my_user_desc), expected);
    }

    private Intent next() {
        // The peek waits without consuming, and get then takes the started intent, so each call
        // returns the next new screen.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void signInFromTheAvatarStoresTheTokenAndShowsTheName() {
        View my = openTab(3);
        assertStatus(my, "点击图像登录查看更多内容");
        my.findViewById(R.id.ll_login).performClick();
        // Peeking leaves the for-result record queued, so finishSignIn can consume it later.
        Intent login = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginBaseActivity screen = Robolectric.buildActivity(LoginBaseActivity.class, login).setup().get();
        // Submitting with no name only toasts, leaving the screen open for finishSignIn.
        Ui.find(screen.findViewById(android.R.id.content), "登录").performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        Backend.finishSignIn(main, "小明");
        Ui.waitFor(() -> "小明".equals(ResponseUtils.getUserName()));
        // After sign-in, a non-empty token must be stored under the login_token preference.
        assertTrue(SPUtils.getInstance().getString("login_token").length() > 0);
        // A signed-in user without VIP shows the no-membership status, then the name is awaited.
        assertStatus(my, "暂未开通会员");
        Ui.waitForText(my.findViewById(R.id.my_user_name), "小明");

        // signed in again while the network drops: the new token stays
        String token = ResponseUtils.getUserToken();
        new LoginUtils(main).authLogin();
        login = shadowOf(main).getNextStartedActivityForResult().intent;
        offline();
        // The result carries the current token under resultKey with RESULT_OK while every
        // follow-up request fails.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("resultKey", token));
        Ui.waitForRequests();
        assertEquals(token, ResponseUtils.getUserToken());
    }

    @Test
    public void aGatedHomeToolAsksForSignInThenOpens() {
        View home = openTab(0);
        // The first tap on the gated tool starts the sign-in screen, which finishSignIn completes;
        // only the second tap opens SummaryActivity.
        Ui.tap(home, "总结归纳");
        Backend.finishSignIn(main, "小刚");
        Ui.tap(home, "总结归纳");
        assertEquals(SummaryActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void vipStatusShowsTheDaysLeft() {
        View my = openTab(3);
        // The user is made VIP with 30 days before signing in, so the first profile load already
        // carries it.
        server.makeVip("小红", 30);
        Backend.signIn(main, "小红");
        Ui.waitFor(ResponseUtils::isVipUser);
        assertStatus(my, "会员时间还剩30天");
    }

    @Test
    public void vipServiceSendsNonVipToRechargeAndVipToTheConfiguredLink() {
        View my = openTab(3);
        Backend.signIn(main, "小李");
        Ui.waitFor(() -> !ResponseUtils.getUserName().isEmpty());
        // A signed-in user without VIP is sent to RechargeActivity.
        Ui.tap(my, "VIP客服");
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());

        server.makeVip("小李", 10);
        // The server's VIP change reaches the app only after updateLogin reloads the profile.
        ResponseUtils.updateLogin();
        Ui.waitFor(ResponseUtils::isVipUser);
        Ui.tap(my, "VIP客服");
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // For a VIP user the service link opens as an ACTION_VIEW intent with the configured
        // address.
        assertEquals("https://app.service.example/pages/vip-service.html", open.getDataString());
    }

    @Test
    public void theConfiguredContactShowsAndQqGroupJoinsTheConfiguredGroup() {
        View my = openTab(3);
        // Contact and QQ values come from the settings loaded in startBackend.
        Ui.waitForText(my.findViewById(R.id.about_contact_email), "support@app.service.example");
        Ui.waitForText(my.findViewById(R.id.tv_qq_val), "86420135");
        Ui.tap(my, "加入QQ群");
        // The join intent's data must carry the configured group key.
        assertTrue(next().getDataString().contains("Kq3xWm8bTzLp2VdYh6Rn"));

        // Tapping again and destroying the activity before the reply arrives checks that a late
        // reply is handled after destroy.
        Ui.tap(my, "加入QQ群");
        controller.pause().stop().destroy(); // left before the reply
        Ui.waitForRequests();
    }

    @Test
    public void faqOpensTheConfiguredPage() {
        View my = openTab(3);
        Ui.tap(my, "常见问题");
        Intent faq = next();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, faq).setup().get();
        WebView web = page.findViewById(R.id.web_common_view);
        assertEquals("https://app.service.example/pages/faq.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webViewByConfigKeyLoadsTheConfiguredUrl() {
        // Given a configKey instead of an address, WebViewActivity looks it up in the settings and
        // loads the result; the wait covers that lookup.
        Intent intent = new Intent().putExtra("title", "隐私政策").putExtra("configKey", "app.privacy.url");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_common_view);
        Ui.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://app.service.example/pages/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void startRegistersTheDeviceAndReadsTheStorageSettings() throws Exception {
        // Opening the home tab sends the device UUID to the server, which must come to know it.
        openTab(0);
        String device = String.valueOf(DeviceUuidFactory.getInstance(main).getDeviceUuid());
        Ui.waitFor(() -> server.knowsDevice(device));
        File picture = File.createTempFile("upload", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The returned URL must name the local server's port, showing the upload went to
        // BackendServer.
        String url = UploadHelper.upload(picture.getPath());
        assertNotNull(url);
        assertTrue(url, url.contains(":" + server.port()));
    }
}
