/*
 * Stand-in for OneSignal 3.x's OSNotificationOpenResult (see OneSignal: a push service that can't
 * run here): what a NotificationOpenedHandler is handed when the user opens a notification. Only
 * the fields the app reads.
 */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
