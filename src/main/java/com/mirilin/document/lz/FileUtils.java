/*
 * Builds files under the app cache directory: createCacheFile first resolves the subdirectory
 * through createCachePath, then overwrites the named file there with the given text.
 */
package com.mirilin.document.lz;

import com.mirilin.document.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 应用缓存目录(cache/目录名)下的临时文件
 */
public class FileUtils {

    /**
     * 返回缓存子目录的绝对路径, 不存在时创建
     */
    public static String createCachePath(String dirName) {
        File dir = new File(App.getContext().getCacheDir(), dirName);
        if (!dir.exists()) {
            // mkdirs also creates missing parent directories, so a nested name such as a/b works;
            // its boolean result is not checked.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 把内容以 UTF-8 写入缓存文件(覆盖), 返回文件绝对路径, 失败返回 null
     */
    public static String createCacheFile(String dirName, String fileName, String content) {
        File file = new File(createCachePath(dirName), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // A null content throws NullPointerException here, which the IOException handler does
            // not catch.
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
