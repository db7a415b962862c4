/*
 * Receives WeChat SDK callbacks and, for payment responses, shows a result prompt and closes
 * itself. onCreate and onNewIntent both hand the current intent to the IWXAPI, which calls back
 * into onResp on this handler. onResp maps the error code to a message and finishes the activity.
 */
package com.mirilin.document.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kongzue.dialog.v2.DialogSettings;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirilin.document.config.WXConfig;
import com.mirilin.document.util.ResponseUtils;

import me.leefeng.promptlibrary.PromptDialog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	private static final String TAG = "WXPayEntryActivity";

	private PromptDialog promptDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The api is created once here and reused by onNewIntent.
		api = WXAPIFactory.createWXAPI(this, WXConfig.WECHAT_APP_ID);
		api.handleIntent(getIntent(), this);

		// 对话框样式与主题
		DialogSettings.use_blur = true;
		DialogSettings.style = DialogSettings.STYLE_IOS;
		DialogSettings.tip_theme = DialogSettings.THEME_DARK;
		DialogSettings.dialog_theme = DialogSettings.THEME_LIGHT;

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent makes later getIntent calls return this newer intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "Luke = " + resp.toString());
		// A new dialog is built for each response.
		promptDialog = new PromptDialog(this);
		// 5: 微信支付回调
		if (resp.getType() == 5) {
			switch (resp.errCode) {
				case 0:
					Log.d(TAG, "======支付成功======");
					// Every branch sets RESULT_OK, so the outcome shows only in the prompt and
					// log.
					setResult(RESULT_OK);
					promptDialog.showSuccess("支付成功");
					// Only a successful payment refreshes the login state.
					ResponseUtils.updateLogin();
					finish();
					break;
				case -1:
					Log.e(TAG, "======支付失败======");

					promptDialog.showSuccess("支付失败");

					setResult(RESULT_OK);
					finish();
					break;
				case -2:
					Log.d(TAG, "======支付取消======");
					promptDialog.showSuccess("支付取消");
					setResult(RESULT_OK);
					finish();
					break;
				// Any other error code is treated like -1.
				default:
					Log.e(TAG, "======支付失败======");
					promptDialog.showSuccess("支付失败");
					setResult(RESULT_OK);
					finish();
			}
		}
	}
}
