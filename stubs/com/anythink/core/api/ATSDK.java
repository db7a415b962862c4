// Stand-in for the TopOn ad SDK's ATSDK (com.anythink), not served by any registry: there is no ad network to set up.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
    }
}
