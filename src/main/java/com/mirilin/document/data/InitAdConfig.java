/*
 * Reads both switches from the default SPUtils store on every call, so a value written there takes
 * effect at the next check.
 */
package com.mirilin.document.data;

import com.blankj.utilcode.util.SPUtils;

/**
 * 广告与支付开关, 启动时由 DeviceUtils.initAppConfig 从后台配置存入 SP, 值为 "1" 时打开; 没有写入时关闭
 */
public class InitAdConfig {

    public static final String KEY_AD_SWITCH = "app.ad.switch";
    public static final String KEY_PAY_SWITCH = "app.pay.switch";

    public static boolean isOpenFlag() {
        // Only the exact string "1" turns a switch on; "true", " 1" or "01" all read as off.
        return "1".equals(SPUtils.getInstance().getString(KEY_AD_SWITCH, "0"));
    }

    public static boolean isOpenPayFlag() {
        return "1".equals(SPUtils.getInstance().getString(KEY_PAY_SWITCH, "0"));
    }
}
