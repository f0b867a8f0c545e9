/*
 * Stand-in for OneSignal 3.x's OSNotification (see OneSignal: a push service that can't run here).
 * Only the field the app reads.
 */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
