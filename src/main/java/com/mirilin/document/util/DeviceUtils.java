package com.mirilin.document.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mirilin.document.config.CloudStorageConfig;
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
                        Log.d(TAG, "addDevice: " + response);
                    }
                });
    }

    /**
     * 读取后台的 OSS 配置(app.oss.config, 值为 CloudStorageConfig 的 JSON)并交给 UploadHelper
     */
    public static void initOssConfig() {
        ReqConfig reqConfig = new ReqConfig();
        reqConfig.setAppId("document");
        reqConfig.setKeyword("app.oss.config");
        reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "umeng"));
        reqConfig.setAppCode("1.1.2");
        try {
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "initOssConfig: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    if (!ResponseUtils.isSuccess(data)) {
                        return;
                    }
                    ConfigBean configBean = new Gson().fromJson(data, ConfigBean.class);
                    if (configBean.getData() == null || configBean.getData().isEmpty()) {
                        return;
                    }
                    String value = configBean.getData().get(0).getConfigValue();
                    UploadHelper.initAccessKey(new Gson().fromJson(value, CloudStorageConfig.class));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
