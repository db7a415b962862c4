/*
 * Lays an activity's content out behind the status and navigation bars. When the device shows a
 * navigation bar, it also keeps the content view's height matched to the bottom of the window's
 * visible frame. setNavbarColor decides whether a bar exists and attaches the resizer first, then
 * changes the window flags. Each resizer instance stays alive only through the layout listener it
 * registers.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * 功能描述: 支持沉侵式状态栏
 */
public class AndroidWorkaround {

    /**
     * Holds the content view whose height is rewritten on each layout change.
     */
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a nonzero frame bottom always applies a height.
     */
    private int usableHeightPrevious;

    private ViewGroup.LayoutParams frameLayoutParams;

    public static void setNavbarColor(Activity mActivity) {
        boolean hasNavBar = checkDeviceHasNavigationBar(mActivity);
        if (hasNavBar) {
            AndroidWorkaround.assistActivity(mActivity.findViewById(android.R.id.content));
        }
        Window window = mActivity.getWindow();
        // These layout flags let content extend under both system bars while keeping the insets
        // stable.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Translucent flags are cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the window
        // itself paints the bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View contentView) {
        mChildOfContent = contentView;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(

            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    possiblyResizeChildOfContent();
                }
            });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * Runs on every global layout pass. Height and layout are touched only when the visible bottom
     * has changed, which avoids a requestLayout loop.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used rather than the frame height because the content starts at the
        // top of the screen. For example, a frame spanning 72 to 1920 sets the height to 1920.
        return r.bottom;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        //系统资源config_showNavigationBar给出默认值,qemu.hw.mainkeys属性可覆盖它
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached through reflection. A value of "1" in qemu.hw.mainkeys
            // means hardware keys and removes the bar, "0" forces the bar, and any other value
            // keeps the resource value. Any reflection failure is swallowed and the resource value
            // stands.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            String navBarOverride = (String) systemPropertiesClass.getMethod("get", String.class).invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

}
