package com.mirilin.document.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 应用名称, 取不到时返回空串
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
