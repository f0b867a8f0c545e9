/*
 * Stand-in for Facebook Audience Network's NativeAdListener (an ad service: the SDK fetches ads
 * from Facebook's servers, which can't be reached here). No ad ever loads. A load reports onError;
 * the other callbacks are never called.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
