// Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), not served by any registry: no sign-in or share flow is started.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Only results of the SDK's own sign-in or share screens matter here, and none is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
