/*
 * Stand-in for OneSignal 3.x's OSSubscriptionState (see OneSignal: a push service that can't run
 * here). Only the member the app calls: with no server registration, "subscribed" is the
 * subscription choice OneSignal.setSubscription last kept.
 */
package com.onesignal;

public class OSSubscriptionState {

    private final boolean subscribed;

    OSSubscriptionState(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean getSubscribed() {
        return subscribed;
    }
}
