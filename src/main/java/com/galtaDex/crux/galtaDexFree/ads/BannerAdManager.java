/*
 * Wraps a Facebook Audience Network banner. The constructor only stores the context, the target
 * LinearLayout and the placement id. loadAd builds a 50dp-high AdView, requests an ad and adds the
 * view to the container, and the container is made visible once an ad loads. destroyAd then
 * releases that view.
 */
package com.galtaDex.crux.galtaDexFree.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdManager {

    private Context context;
    private LinearLayout container;
    private String placementId;
    private AdView adView;

    public BannerAdManager(Context context, LinearLayout container, String placementId) {
        this.context = context;
        this.container = container;
        this.placementId = placementId;
    }

    /**
     * Destroy ad.
     */
    public void destroyAd() {
        // adView stays null until loadAd has run, so calling this first does nothing; the view is
        // not removed from the container.
        if (adView != null) adView.destroy();
    }

    /**
     * Load ad.
     */
    public void loadAd() {
        // Each call creates a fresh AdView and adds it to the container, so only the newest one is
        // held for destroyAd.
        adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // Request an ad
        adView.loadAd();

        // Add the ad view to the layout
        container.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                error.getErrorMessage();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

}
