/*
 * Stand-in for Facebook Audience Network's AdSize (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. Only the size the app asks
 * for.
 */
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
