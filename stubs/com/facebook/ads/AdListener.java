/*
 * Stand-in for Facebook Audience Network's AdListener (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. A load reports onError; the
 * other callbacks are never called.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
