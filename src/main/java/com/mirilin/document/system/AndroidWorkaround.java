/*
 * Makes an activity draw under its system bars and, when the device shows an on-screen navigation
 * bar, keeps the content view's height equal to the bottom edge of the window's visible frame.
 * setNavbarColor first checks for the bar and attaches a resizer to the content view, then sets
 * the window flags. The resizer object stays alive through its global-layout listener. That
 * listener measures again on every layout pass and writes a new height only when the value has
 * changed.
 */
package com.mirilin.document.system;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidWorkaround {
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always writes a height into the layout params.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    public static void setNavbarColor(Activity activity) {
        if (checkDeviceHasNavigationBar(activity)) {
            AndroidWorkaround.assistActivity(activity.findViewById(android.R.id.content));
        }
        Window window = activity.getWindow();
        window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void assistActivity(View content) {
        // The new instance is not stored here; the listener it registers in its constructor keeps
        // it reachable.
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * Without the equality check, each requestLayout would cause another global layout and call
     * back here again.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        if (usableHeight != usableHeightPrevious) {
            frameLayoutParams.height = usableHeight;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the bottom edge, in window coordinates, of the area not covered by the
        // navigation bar or soft keyboard; for example, a 2340-pixel screen with a 126-pixel bar
        // gives 2214.
        return r.bottom;
    }
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist, so the default false is kept.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // The system property is read through reflection. "1" forces no bar and "0" forces a bar;
        // any other value, or a failed lookup, keeps the resource answer.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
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
