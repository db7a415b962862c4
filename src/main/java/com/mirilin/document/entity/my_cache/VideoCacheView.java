/*
 * Video view that, while the stored cache switch is on, sends playback through the shared local
 * caching proxy by swapping each URL for its proxy URL; otherwise it passes the source URL to the
 * player unchanged.
 */
package com.mirilin.document.entity.my_cache;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.dueeeke.videoplayer.player.VideoView;

public class VideoCacheView extends VideoView {
    private static final String TAG = "VideoCacheView";
    private Context mAppContext;

    public VideoCacheView(Context context) {
        this(context, null);
    }

    public VideoCacheView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCacheView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void setUrl(String url) {
        // The switch is read on every setUrl call, so changing it affects only URLs set
        // afterwards.
        if (ProxyVideoCacheSingleton.isCache(mAppContext)) {
            String proxyUrl = ProxyVideoCacheSingleton.getInstance(mAppContext).getProxyUrl(url);
            Log.e(TAG, "proxy url: " + proxyUrl);
            super.setUrl(proxyUrl);
        } else {
            Log.e(TAG, "src url: " + url);
            super.setUrl(url);
        }
    }
}
