// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: there is no ad service here, so every ad request fails at once.
package com.zsxf.framework.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdCommonUtils {

    /** Shows nothing; the listener, when there is one, hears "no ad" so its caller moves on. */
    public static void sendAdRequest(ReqAdParamBean param, Context context, Activity activity,
                                     FrameLayout container, AdCallBackListener listener, boolean flag) {
        if (listener != null) {
            listener.fail("no ad");
        }
    }
}
