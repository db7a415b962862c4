/*
 * Both values are compile-time constants, so code using them inlines them and must be rebuilt when
 * they change.
 */
package com.mirilin.document.config;

/**
 * 微信开放平台配置(占位值, 发布前换成应用自己的 appId 与商户密钥)
 */
public class WXConfig {

    public static final String WECHAT_APP_ID = "wx0000000000000000";

    public static final String WECHAT_SECRET_KEY = "00000000000000000000000000000000";
}
