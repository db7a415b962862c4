// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer), not served by any registry: no renderer, it keeps the URL to play.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    protected String mUrl;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** There is no player engine in this build, so starting shows nothing. */
    public void start() {
    }
}
