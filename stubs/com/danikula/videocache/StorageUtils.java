// Stand-in for AndroidVideoCache's StorageUtils (com.danikula.videocache), not served by any registry: deletes cache files.
package com.danikula.videocache;

import java.io.File;

public class StorageUtils {

    /** Deletes everything inside dir (dir itself stays); true when all of it is gone. */
    public static boolean deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return true;
        }
        boolean ok = true;
        for (File file : files) {
            if (file.isDirectory()) {
                ok &= deleteFiles(file);
            }
            ok &= file.delete();
        }
        return ok;
    }

    /** True when the file is gone afterwards, including when it never existed. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
