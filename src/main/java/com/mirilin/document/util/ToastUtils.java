/*
 * Shows a short toast with the given message, preferring the static context field and falling back
 * to App.context while that field is null.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.widget.Toast;

import com.mirilin.document.App;

public class ToastUtils {

    /**
     * MainActivity 启动时设置, 未设置时用 App.context
     */
    public static Context context;

    public static void show(String msg) {
        Context c = context != null ? context : App.context;
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }
}
