/*
 * Holds the app's startup network calls: registering the device and reading backend configuration
 * values. Both configuration entry points go through loadConfig, which builds one ReqConfig per
 * key, unwraps the response with ResponseBaseUtils, and passes the first item's configValue to a
 * callback only when the response is a success and has data. Results arrive through callbacks and
 * are stored in SPUtils or UploadHelper, so readers such as the settings screen see defaults until
 * then. Failures are only logged.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.config.CloudStorageConfig;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.widget.DeviceUuidFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    private static final String BASE_URL = "https://app.service.example/";

    /**
     * 向服务器登记本设备
     */
    public static void addDevice(Context context) {
        // Uses the persistent device UUID as the device number, so the same device sends the same
        // value on every call.
        String deviceNo = String.valueOf(DeviceUuidFactory.getInstance(context).getDeviceUuid());
        OkHttpUtils
                .post()
                .url(BASE_URL + "api/device/add")
                .addParams("appId", "document")
                .addParams("deviceNo", deviceNo)
                .addParams("channelNumber", SPUtils.getInstance().getString("app_channel_no", "umeng"))
                .addParams("platform", "android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "addDevice: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is only logged; nothing is stored and no caller is told the
                        // result.
                        Log.d(TAG, "addDevice: " + response);
                    }
                });
    }

    /**
     * 读取后台的 OSS 配置(app.oss.config, 值为 CloudStorageConfig 的 JSON)并交给 UploadHelper
     */
    public static void initOssConfig() {
        // The whole value is one JSON object, parsed with Gson into CloudStorageConfig each time
        // it arrives and passed to UploadHelper.initAccessKey.
        loadConfig("app.oss.config",
                value -> UploadHelper.initAccessKey(new Gson().fromJson(value, CloudStorageConfig.class)));
    }

    /**
     * 启动时读取后台配置并按配置键存入 SP: 联系邮箱、QQ群号、广告与支付开关(InitAdConfig)、备案号
     */
    public static void initAppConfig() {
        // Each key gets its own request and its value is stored under that same key, so readers
        // must use these exact strings, as SetupActivity does for app.contact.url and
        // app.icp.number.
        for (String key : new String[]{"app.contact.url", "app.contact.qq.url", InitAdConfig.KEY_AD_SWITCH,
                InitAdConfig.KEY_PAY_SWITCH, "app.icp.number"}) {
            // The enhanced-for variable is effectively final in each iteration, so every lambda
            // stores its value under its own key.
            loadConfig(key, value -> SPUtils.getInstance().put(key, value));
        }
    }

    /**
     * 读取后台配置 key 的第一项, 有值时交给 onValue
     */
    private static void loadConfig(String key, CommonCallBack onValue) {
        ReqConfig reqConfig = new ReqConfig();
        reqConfig.setAppId("document");
        reqConfig.setKeyword(key);
        reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "umeng"));
        // appCode is a fixed literal here, not read from the installed version.
        reqConfig.setAppCode("1.1.2");
        try {
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "loadConfig " + key + ": " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // Unwraps the framework envelope first; both the success check and the Gson
                    // parse work on the unwrapped text.
                    String data = ResponseBaseUtils.getRealResponse(response);
                    if (!ResponseUtils.isSuccess(data)) {
                        return;
                    }
                    ConfigBean configBean = new Gson().fromJson(data, ConfigBean.class);
                    // A missing or empty list is skipped silently, so any earlier SP value is
                    // kept; when there are several entries only index 0 is used.
                    if (configBean.getData() == null || configBean.getData().isEmpty()) {
                        return;
                    }
                    onValue.onSuccess(configBean.getData().get(0).getConfigValue());
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request; failures reported
            // through the callback reach onError instead.
            e.printStackTrace();
        }
    }
}
