/*
 * Stand-in for Facebook Audience Network's NativeAdsManager (an ad service: the SDK fetches ads
 * from Facebook's servers, which can't be reached here). No ad ever loads. loadAds() reports
 * onAdError (no fill) to the listener set at that time, on the main thread after the call returns,
 * as the SDK calls back; nextNativeAd() gives null.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdError(AdError.NO_FILL);
            }
        });
    }

    public NativeAd nextNativeAd() {
        return null;
    }
}
