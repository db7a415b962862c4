/*
 * Derives cache file names from video URLs with their query and fragment removed, so one video
 * requested with different query strings maps to a single MD5-based name.
 */
package com.mirilin.document.entity.my_cache;

import android.text.TextUtils;

import com.danikula.videocache.file.Md5FileNameGenerator;

public class MyFileNameGenerator extends Md5FileNameGenerator {
    @Override
    public String generate(String url) {
        return super.generate(getRequestUrl(url));
    }

    /**
     * 获取视频File Name，清除URL中参数信息
     */
    public static String getRequestUrl(String requestUrl) {
        if (!TextUtils.isEmpty(requestUrl)) {
            // The fragment is cut before the query, so "a/v.mp4?t=1#x" loses "#x" and then "?t=1",
            // giving "a/v.mp4"; a '#' or '?' at index 0 is kept.
            int index = requestUrl.lastIndexOf('#');
            if (index > 0) {
                requestUrl = requestUrl.substring(0, index);
            }
            index = requestUrl.lastIndexOf('?');
            if (index > 0) {
                requestUrl = requestUrl.substring(0, index);
            }
            return requestUrl;
        }
        // Null or empty input yields an empty string, not null.
        return "";
    }
}
