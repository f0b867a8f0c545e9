/*
 * Stand-in for Facebook Audience Network's AudienceNetworkAds (an ad service: the SDK fetches ads
 * from Facebook's servers, which can't be reached here). No ad ever loads. Only the member the app
 * calls: no ad process is ever started, so no process is one.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
