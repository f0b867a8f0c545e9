/*
 * Stand-in for OneSignal 3.x's OSNotificationPayload (see OneSignal: a push service that can't run
 * here). Only the fields the app reads: the sender's additional data and the launch URL.
 */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
    public String launchURL;
}
