/*
 * Splash screen that asks for consent through AmDialog before anything else runs. On agreement it
 * starts loading backend configuration and requests the start ad into splash_container; on refusal
 * the activity finishes. No network work starts before consent.
 */
package com.mirilin.document.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.mirilin.document.R;
import com.mirilin.document.ui.dialog.AmDialog;
import com.mirilin.document.util.DeviceUtils;
import com.mirilin.document.util.PlatFormAdUtil;

/**
 * 启动页：先征得隐私政策和用户协议的同意，再读取后台配置、请求开屏广告，最后进入首页；不同意则退出。
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The container is looked up after setContentView and captured by the listener for the ad
        // request.
        FrameLayout container = findViewById(R.id.splash_container);
        AmDialog.showYsDialog(this, new AmDialog.YsDialogListener() {
            @Override
            public void success() {
                DeviceUtils.initAppConfig();
                PlatFormAdUtil.getStartAd(SplashActivity.this, container);
            }

            @Override
            public void error() {
                finish();
            }
        });
    }
}
