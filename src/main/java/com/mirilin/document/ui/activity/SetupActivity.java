package com.mirilin.document.ui.activity;

import android.content.Intent;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.util.UpdateChecker;

import okhttp3.Call;

/**
 * 设置页: 版本号、清除缓存、协议与隐私页面、检查更新、退出登录、注销账号
 */
public class SetupActivity extends BaseActivity {

    private static final String TAG = "SetupActivity";

    ActivitySetupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.aboutAppVersion.setText("v" + AppUtils.getAppVersionName());
        binding.tvCalcNum.setText(FileUtils.getSize(getCacheDir()));
        binding.myLineClear.setOnClickListener(v -> {
            CleanUtils.cleanInternalCache();
            binding.tvCalcNum.setText(FileUtils.getSize(getCacheDir()));
        });
        binding.setupXieyi.setOnClickListener(v -> toWebActivity("app.protocol.url", "用户协议"));
        binding.setupYinsi.setOnClickListener(v -> toWebActivity("app.privacy.url", "隐私政策"));
        binding.llListSdk.setOnClickListener(v -> toWebActivity("app.sdk.list.url", "第三方SDK清单"));
        binding.myLineUpdate.setOnClickListener(v -> checkUpdate());
        binding.myLineLoginout.setOnClickListener(v -> {
            ResponseUtils.loginOut();
            finish();
        });
        binding.myLineLogoff.setOnClickListener(v -> SelectDialog.show(this, "注销账号",
                "注销后账号数据将被删除，确定注销吗？", "确定", (dialog, which) -> logoff(),
                "取消", (dialog, which) -> {
                }).setCanCancel(true));
    }

    private void toWebActivity(String configKey, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("configKey", configKey);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void checkUpdate() {
        ReqVersion request = new ReqVersion();
        request.setAppId("document");
        request.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        request.setAppCode("");
        request.setPackageName(getPackageName());
        UpdateChecker.getInstance(this, request).checkForUpdates();
    }

    /**
     * 服务器删除账号后退出登录
     */
    private void logoff() {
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
                        if (ResponseUtils.isSuccess(response)) {
                            ResponseUtils.loginOut();
                            finish();
                        }
                    }
                });
    }
}
