/*
 * Stand-in for Facebook Audience Network's AdSettings (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. Only the member the app
 * calls; there is nothing to test, so it does nothing.
 */
package com.facebook.ads;

public class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        // no ad requests are made, so test devices change nothing
    }
}
