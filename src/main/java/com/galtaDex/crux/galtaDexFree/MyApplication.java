/*
 * Sets up process-wide services when the app starts and routes taps on push notifications.
 * attachBaseContext installs MultiDex before anything else runs. onCreate then initialises
 * Firebase and OneSignal and stops early inside the Audience Network ads process; otherwise it
 * configures the default Realm and registers a callback that fixes activity orientation.
 * NotificationOpenedHandler, registered with OneSignal in onCreate, reads each opened notification
 * and starts ViewPostActivity, OnesiglaWebshowActivity or Main2Activity depending on its payload.
 */
package com.galtaDex.crux.galtaDexFree;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;

import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.Firebase;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.galtaDex.crux.galtaDexFree.techNews.ViewPostActivity;
import com.galtaDex.crux.galtaDexFree.utils.Post;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes from secondary dex files can
        // be loaded when later code uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * Initialize Firebase.
         */
        Firebase.setAndroidContext(this);


        // One Signal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Skip the rest of the setup inside the Audience Network ads process
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            // Returning here skips the Realm setup and the orientation callback in the ads
            // process, while Firebase and OneSignal above are still set up there. Outside that
            // process, Realm uses the file rc.realm at schema version 1 and deletes it rather than
            // migrating when the schema changes.
            return;
        }

        // Initialize Realm
        Realm.init(this);


        // Create realm configuration
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .name("rc.realm")
                        .schemaVersion(1L)
                        .deleteRealmIfMigrationNeeded()
                        .build()
        );


        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Below Android 8.0 (API 26), every activity is forced to portrait as it is
                // created; on 8.0 and later, the orientation each activity declares is left alone.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    /**
     * Handles the tap on a OneSignal notification along one of three paths. Additional data
     * without a launch URL may open a post, a launch URL opens the web viewer, and a payload with
     * neither brings up Main2Activity.
     */
    public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result
                    .action.type;

            // data got the additional data that is pass from the OneSignal Server
            JSONObject data = result
                    .notification.payload.additionalData;


            // launch url check if the data is launch URL or post for other activity.
            String launchUrl = result.notification.payload.launchURL;


            // Example: additional data holding a post object with activityToBeOpened equal to
            // ViewPostActivity, and no launch URL, opens that post. The same data with any other
            // activityToBeOpened value opens nothing.
            if (data != null && launchUrl == null) {
                try {
                    // get the post from the notification data
                    Gson gson = new Gson();
                    // getJSONObject throws JSONException when the post key is missing or is not an
                    // object; the catch below then only prints the trace, and no screen is opened.
                    Post post = gson.fromJson(data.getJSONObject("post").toString(), Post.class);

                    // value is check for same point of Value sending in One Signal API for same point of reference.
                    // and with the help of this value any activity is open.
                    String activityName = data.optString("activityToBeOpened", null);


                    if (activityName != null && activityName.equals("ViewPostActivity") && post != null) {
                        // open the view post activity
                        Intent intent = new Intent(getApplicationContext(), ViewPostActivity.class);
                        intent.putExtra("single_post_key", post);
                        intent.putExtra("isOpenFromNotification", true);
                        // NEW_TASK is required because the start comes from the application
                        // context. CLEAR_TASK, added below, wipes the existing task so the post
                        // screen becomes its only activity, and NO_HISTORY drops that screen from
                        // the stack once the user leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else if (launchUrl != null) {
                // The launch URL travels under the same single_post_key extra that the post branch
                // uses, and OnesiglaWebshowActivity reads it back as a string.
                Intent intent = new Intent(getApplicationContext(), OnesiglaWebshowActivity.class);
                intent.putExtra("isOpenFromNotification", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("single_post_key", launchUrl);
                startActivity(intent);



            }else {
                //open the application if not call from the OneSignal data.
                Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

        }
    }
}
