/*
 * Stand-in for Facebook Audience Network's AdView (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. A plain, empty
 * RelativeLayout: loadAd() reports onError (no fill) to the listener set at that time, on the main
 * thread after the call returns, as the SDK calls back.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
