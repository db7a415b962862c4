/*
 * Reads and overwrites whole UTF-8 text files. Both methods catch IOException, print its stack
 * trace and carry on, so a caller never sees a failure: a failed read gives an empty string and a
 * failed write is dropped.
 */
package com.mirilin.document.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 草稿暂存: 读写文本文件(UTF-8)
 */
public class TxtUtil {

    /**
     * 读取文件全部内容, 文件不存在或读取失败返回空串
     */
    public static String getFileContent(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bytes are copied in 8 KB chunks until read returns -1 and decoded only once at
            // the end, so a multi-byte UTF-8 character split across two chunks still decodes
            // intact.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 覆盖写入 dirPath 下的 fileName, 目录不存在时创建
     */
    public static void writeTxtToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream without the append flag truncates an existing file, so the previous
        // content is replaced, not extended.
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
