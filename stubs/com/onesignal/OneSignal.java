/*
 * Stand-in for OneSignal 3.x's OneSignal class (a push service: the SDK registers with OneSignal's
 * and Google's servers). Only the members the app calls. It keeps what it is told (the init
 * settings, the opened-notification handler, the subscription, sound and vibration choices),
 * writes each call to the Android log (tag "OneSignal"), sends nothing and delivers no
 * notification by itself. With no server there is no registration, so getSubscribed() reports the
 * user's subscription choice. The state lives as long as the Application: init() from a new
 * Application (a fresh install, or the next Robolectric test) starts from the SDK's defaults
 * (subscribed, sound and vibration on).
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    private static final String TAG = "OneSignal";

    private static Context appContext;
    private static Builder settings;
    private static boolean subscription = true;
    private static boolean sound = true;
    private static boolean vibrate = true;

    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationOpenedHandler openedHandler;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                if (application != appContext) {
                    appContext = application;
                    subscription = true;
                    sound = true;
                    vibrate = true;
                }
                settings = this;
            }
            Log.i(TAG, "init: inFocusDisplaying=" + displayOption
                    + " notificationOpenedHandler=" + (openedHandler != null)
                    + " unsubscribeWhenNotificationsAreDisabled=" + unsubscribeWhenNotificationsAreDisabled
                    + " (nothing is sent)");
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static synchronized void setSubscription(boolean enable) {
        subscription = enable;
        Log.i(TAG, "setSubscription " + enable);
    }

    public static synchronized void enableSound(boolean enable) {
        sound = enable;
        Log.i(TAG, "enableSound " + enable);
    }

    public static synchronized void enableVibrate(boolean enable) {
        vibrate = enable;
        Log.i(TAG, "enableVibrate " + enable);
    }

    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(subscription));
    }
}
