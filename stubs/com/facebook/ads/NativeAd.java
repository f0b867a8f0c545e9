/*
 * Stand-in for Facebook Audience Network's NativeAd (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. loadAd() reports onError (no
 * fill) to the listener set at that time, on the main thread after the call returns, as the SDK
 * calls back; with no ad, its texts are null and registering views does nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void downloadMedia() {
        // no ad, so no media
    }

    public void unregisterView() {
        // no view is ever registered
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        // no ad to show in the views
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
