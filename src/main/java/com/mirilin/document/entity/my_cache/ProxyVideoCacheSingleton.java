/*
 * Holds one lazily built, process-wide HttpProxyCacheServer with a 1 GB, 100-file limit and
 * query-free file names, plus helpers that delete cached files and read or write a stored on/off
 * switch for caching. Each cache-clearing helper calls getInstance first, so the shared server
 * exists before its cache paths are read.
 */
package com.mirilin.document.entity.my_cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;
import com.mirilin.document.util.SharedPreferencesUtil;

import java.io.File;

/**
 * 使用单例模式创建SDK缓存代理程序
 */
public class ProxyVideoCacheSingleton {
    private static final String APP_CACHE_SWITCH = "app.cache.switch";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * server.
     */
    private static volatile HttpProxyCacheServer singleton;

    private ProxyVideoCacheSingleton() {
    }

    public static HttpProxyCacheServer getInstance(Context context) {
        if (singleton == null) {
            synchronized (ProxyVideoCacheSingleton.class) {
                if (singleton == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    // Its application context is taken so the server does not keep the caller's
                    // own context.
                    singleton = new HttpProxyCacheServer.Builder(context.getApplicationContext())
                            //设置缓存大小，1个G
                            .maxCacheSize(1024 * 1024 * 1024)
                            //设置缓存个数
                            .maxCacheFilesCount(100)
                            // 替换默认的FileNameGenerator
                            .fileNameGenerator(new MyFileNameGenerator())
                            .build();
                }
            }
        }
        return singleton;
    }

    /**
     * 删除全部本地缓存
     */
    public static boolean clearAllCache(Context context) {
        getInstance(context);
        return StorageUtils.deleteFiles(singleton.getCacheRoot());
    }

    /**
     * 删除默认的本地缓存
     */
    public static boolean clearDefaultCache(Context context, String resUrl) {
        getInstance(context);
        File tmpFile = singleton.getTempCacheFile(resUrl);
        File cacheFile = singleton.getCacheFile(resUrl);
        // The && short-circuits: if deleting the temp file fails, deleting the finished cache file
        // is not attempted.
        return StorageUtils.deleteFile(tmpFile.getAbsolutePath()) && StorageUtils.deleteFile(cacheFile.getAbsolutePath());
    }

    /**
     * 获取缓存设置
     */
    public static boolean isCache(Context c) {
        // Defaults to true when the switch has never been set.
        boolean cache = SharedPreferencesUtil.getBoolean(c, APP_CACHE_SWITCH, true);
        return cache;
    }

    /**
     * 设置缓存开关
     */
    public static void setCacheSwitch(Context c, boolean isCache) {
        SharedPreferencesUtil.putBoolean(c, APP_CACHE_SWITCH, isCache);
    }

}
