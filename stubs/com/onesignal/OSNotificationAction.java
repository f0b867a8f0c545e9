/*
 * Stand-in for OneSignal 3.x's OSNotificationAction (see OneSignal: a push service that can't run
 * here). Only what the app reads: how the notification was opened.
 */
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType {
        Opened,
        ActionTaken
    }

    public ActionType type;
}
