package com.mirilin.document.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信三方分享
 */
public class WXEntryActivity extends WXCallbackActivity {
}
