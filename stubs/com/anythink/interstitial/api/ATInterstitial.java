// Stand-in for the TopOn ad SDK's ATInterstitial (com.anythink), not served by any registry: with no ad network every load fails.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(new AdError("no ad network in this build"));
        }
    }

    /**
     * Always false here; the SDK returns true once an ad has loaded.
     */
    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
