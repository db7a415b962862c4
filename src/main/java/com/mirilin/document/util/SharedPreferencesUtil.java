/*
 * Thin boolean wrapper over Preferences. The Context argument is ignored, so any context works
 * once Preferences has been initialised.
 */
package com.mirilin.document.util;

import android.content.Context;

/**
 * 与 Preferences 相同, 交给它读写(App 启动时已 init)
 */
public class SharedPreferencesUtil {

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return Preferences.getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        Preferences.putBoolean(key, value);
    }
}
