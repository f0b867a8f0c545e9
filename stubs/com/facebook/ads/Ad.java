/*
 * Stand-in for Facebook Audience Network's Ad (an ad service: the SDK fetches ads from Facebook's
 * servers, which can't be reached here). No ad ever loads. Only what the app uses: the type
 * listeners are handed, compared by identity.
 */
package com.facebook.ads;

public interface Ad {
}
