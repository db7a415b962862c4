/*
 * Builds the settings screen, first showing the version name, the filing number and the cache
 * size, then giving each row its action. Several rows use configuration keys: some read the value
 * from SPUtils directly, others pass the key itself to WebViewActivity. DeviceUtils.initAppConfig
 * fills the contact and filing keys asynchronously, so until it has run those rows show empty
 * text. The recommendation switch writes straight to SPUtils. Sign-out clears local login state at
 * once, while account deletion posts to the server first and clears local state only on a success
 * response.
 */
package com.mirilin.document.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.mirilin.document.databinding.ActivitySetupBinding;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

import okhttp3.Call;

/**
 * 设置页: 版本号、备案号、联系我们、清除缓存、给个好评、协议与隐私页面、个人信息收集清单、个性化推荐开关、检查更新、
 * 退出登录、注销账号
 */
public class SetupActivity extends BaseActivity {

    private static final String TAG = "SetupActivity";

    /**
     * SP key for the personalised recommendation switch; the switch reads it with default false,
     * so a missing key means off.
     */
    private static final String KEY_RECOMMEND = "app.personal.recommend";

    /**
     * Inflated in onCreate; every listener below reads it, so none of them may run before
     * setContentView.
     */
    ActivitySetupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sizes the top placeholder view to the status bar height so the toolbar content starts
        // below the bar.
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.aboutAppVersion.setText("v" + AppUtils.getAppVersionName());
        // The value is read once here, so a filing number stored after this screen opened is not
        // shown until the screen is reopened.
        binding.aboutAppBak.setText(SPUtils.getInstance().getString("app.icp.number", ""));
        // The stored contact value becomes the dialog text; the confirm button gets a null
        // listener and only closes the dialog.
        binding.linkAuthor.setOnClickListener(v -> SelectDialog.show(this, "联系我们",
                SPUtils.getInstance().getString("app.contact.url", ""), "确定", null));
        binding.tvCalcNum.setText(FileUtils.getSize(getCacheDir()));
        binding.myLineClear.setOnClickListener(v -> {
            // Cleans first and then re-measures, so the label shows what remains after deletion
            // rather than the old size.
            CleanUtils.cleanInternalCache();
            binding.tvCalcNum.setText(FileUtils.getSize(getCacheDir()));
        });
        binding.myLineEvaluate.setOnClickListener(v -> toMarket());
        binding.setupXieyi.setOnClickListener(v -> toWebActivity("app.protocol.url", "用户协议"));
        binding.setupYinsi.setOnClickListener(v -> toWebActivity("app.privacy.url", "隐私政策"));
        binding.llListPrivacy.setOnClickListener(v -> toWebActivity("app.personal.list.url", "个人信息收集清单"));
        binding.llListSdk.setOnClickListener(v -> toWebActivity("app.sdk.list.url", "第三方SDK清单"));
        // The stored state is applied before the listener is attached, so loading it does not
        // trigger a write back to SP.
        binding.setSwitch.setChecked(SPUtils.getInstance().getBoolean(KEY_RECOMMEND, false));
        binding.setSwitch.setOnCheckedChangeListener((v, checked) -> SPUtils.getInstance().put(KEY_RECOMMEND, checked));
        binding.myLineUpdate.setOnClickListener(v -> checkUpdate());
        // Local sign-out only: no server call is made, and the screen closes right after the keys
        // are removed.
        binding.myLineLoginout.setOnClickListener(v -> {
            ResponseUtils.loginOut();
            finish();
        });
        // Only the confirm button calls logoff; the cancel button does nothing, and
        // setCanCancel(true) also lets the dialog be dismissed without choosing.
        binding.myLineLogoff.setOnClickListener(v -> SelectDialog.show(this, "注销账号",
                "注销后账号数据将被删除，确定注销吗？", "确定", (dialog, which) -> logoff(),
                "取消", (dialog, which) -> {
                }).setCanCancel(true));
    }

    /**
     * Sends the SP configuration key, not the resolved address, together with the page title,
     * under the extra names configKey and title.
     */
    private void toWebActivity(String configKey, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("configKey", configKey);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 打开应用商店中本应用的页面
     */
    private void toMarket() {
        try {
            // The market scheme goes to whatever store handles it; with none installed
            // startActivity throws ActivityNotFoundException, which is caught below and shown as a
            // toast instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用商店");
        }
    }

    private void checkUpdate() {
        ReqVersion request = new ReqVersion();
        request.setAppId("document");
        // The appId is fixed and the channel falls back to a default when none is stored; the
        // request and any handling of its result are left to UpdateChecker.
        request.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        request.setAppCode("");
        request.setPackageName(getPackageName());
        UpdateChecker.getInstance(this, request).checkForUpdates();
    }

    /**
     * 服务器删除账号后退出登录
     */
    private void logoff() {
        // The stored token goes in a header. A failed request is only logged, and the user stays
        // signed in with the screen open.
        OkHttpUtils.post()
                .url("https://app.service.example/api/user/logoff")
                .addParams("appId", "document")
                .addHeader("token", ResponseUtils.getUserToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "logoff: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Local state is cleared only after the server reports success; any other
                        // body leaves the user signed in.
                        if (ResponseUtils.isSuccess(response)) {
                            ResponseUtils.loginOut();
                            finish();
                        }
                    }
                });
    }
}
