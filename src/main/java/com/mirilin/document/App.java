/*
 * Prepares process-wide state once at startup: a static context, the utility and preference
 * helpers, one shared HTTP client and a greenDAO session over document.db. Other code reaches
 * these through the static getters, which return null if read before onCreate has run.
 */
package com.mirilin.document;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.v2.DialogSettings;
import com.mirilin.document.entity.dao.DaoMaster;
import com.mirilin.document.entity.dao.DaoSession;
import com.mirilin.document.util.Preferences;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class App extends Application {

    public static Context context;

    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // blankj 工具类(SPUtils 等)需要先初始化
        Utils.init(this);
        Preferences.init(this);
        // 全局网络请求客户端
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Requests made through OkHttpUtils from here on share this client and its timeouts.
        OkHttpUtils.initClient(client);
        // greenDAO 数据库, DB 在静态初始化时读取会话, 所以必须先打开
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "document.db").getWritableDb()).newSession();
    }

    public static Context getContext() {
        return context;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 对话框样式与主题, 与 WXPayEntryActivity 相同
     */
    public static void initKZDialog() {
        // These static settings apply to every dialog created afterwards, so call this before
        // showing the first one.
        DialogSettings.use_blur = true;
        DialogSettings.style = DialogSettings.STYLE_IOS;
        DialogSettings.tip_theme = DialogSettings.THEME_DARK;
        DialogSettings.dialog_theme = DialogSettings.THEME_LIGHT;
    }
}
