/*
 * Shows a web page under a title bar. The address comes from the "url" extra, or, when that is
 * empty, from a remote config entry looked up by the "configKey" extra. initView wires the views
 * and picks the source. setData configures the WebView and loads the page, showing a loading
 * dialog that onPageFinished hides. The back icon and system back both close the screen instead of
 * walking page history.
 */
package com.mirilin.document.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mirilin.document.R;
import com.mirilin.document.util.EmptyUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "WebViewActivity";
    private WebView webCommonView;
    private TextView titleView;
    private ImageView ivBack;
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);

        initView();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        titleView = findViewById(R.id.web_view_title);
        webCommonView = findViewById(R.id.web_common_view);

        // Must exist before setData or getWebViewUrl run, since both show it.
        promptDialog = new PromptDialog(this);
        try {
            String title = getIntent().getStringExtra("title");//标题
            String url = getIntent().getStringExtra("url");//地址
            // An empty title keeps the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            // The config lookup runs only when EmptyUtils reports url as empty; configKey is sent
            // as is, even if null.
            if (EmptyUtils.isNotEmpty(url)) {
                setData(url);
            } else {
                getWebViewUrl(getIntent().getStringExtra("configKey"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog shown here stays until a page finishes loading.
     */
    private void setData(String url) {
        promptDialog.showLoading("加载中...");
        webCommonView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the page open inside this same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so later navigations also dismiss the dialog.
                promptDialog.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //证书无效时取消加载
            }
        });
        WebSettings webSettings = webCommonView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The app cache is kept in the app's private cache directory.
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK shows cached copies even when stale and only goes to the network
        // when no cached copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);//开启DOM
        webCommonView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                if (webCommonView != null) {
                    // Finishes with any shared-element return transition; the WebView's back
                    // history is ignored.
                    supportFinishAfterTransition();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the back icon: closes the screen rather than going back a page.
        if (webCommonView != null) {
            supportFinishAfterTransition();
        }
    }

    /**
     * Requests config values for configKey, sending app id "document", the stored channel number
     * (or a fixed default) and a fixed app code, then loads the first entry's configValue. An
     * error, null payload or empty list only hides the dialog, leaving the page blank.
     */
    private void getWebViewUrl(String configKey) {
        try {
            promptDialog.showLoading("加载中...");
            ReqConfig req = new ReqConfig();
            req.setAppId("document");
            req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            req.setAppCode("1.1.2");
            req.setKeyword(configKey);
            RequestConfig.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    promptDialog.dismiss();
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String s, int i) {
                    // Hidden before parsing; setData shows it again for the page load.
                    promptDialog.dismiss();
                    String s_value = ResponseBaseUtils.getRealResponse(s);
                    Log.e(TAG, "resp:" + s_value);
                    if (s_value != null) {
                        ConfigBean bean = new Gson().fromJson(s_value, ConfigBean.class);
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (bean.getData().size() > 0) {
                                    setData(bean.getData().get(0).getConfigValue());
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            promptDialog.dismiss();
        }
    }

}
