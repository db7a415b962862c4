/*
 * Status-bar helpers for activities: sizing a placeholder view to the system status bar height,
 * and coloring the bar with dark icons.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * 把占位 View 的高度设为状态栏高度
     */
    public static void setMyBarHeight(View bar, Context context) {
        // Needs layout params that already exist, as a view inflated into a parent has; the height
        // is then replaced and set back.
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        lp.height = getStatusBarHeight(context);
        bar.setLayoutParams(lp);
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension status_bar_height by name; if it is missing, id is 0
        // and the height falls back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 沉浸式布局, 交给 AndroidWorkaround
     */
    public static void setNavbarColor(Activity activity) {
        AndroidWorkaround.setNavbarColor(activity);
    }

    /**
     * 设置状态栏颜色(颜色资源 id), 状态栏文字用深色
     */
    public static void setStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The window must draw its system bar backgrounds for setStatusBarColor to have any
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // The light-status-bar flag, which gives dark icons, exists only from API 23; it is OR-ed
        // in so the other visibility flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
