/*
 * Registers the configured WeChat app id with the WeChat SDK each time this receiver handles a
 * broadcast.
 */
package com.mirilin.document.pay.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirilin.document.config.WXConfig;

/**
 * 将应用的appId注册到微信
 */
public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        api.registerApp(WXConfig.WECHAT_APP_ID);
    }
}
