/*
 * Returns the absolute path of the application context's files directory, so a caller can
 * concatenate a file name straight onto it.
 */
package com.mirilin.document.util;

import android.content.Context;

import java.io.File;

public class Utils {

    /**
     * 应用私有文件目录, 以分隔符结尾
     */
    public static String getRootDirPath(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator;
    }
}
