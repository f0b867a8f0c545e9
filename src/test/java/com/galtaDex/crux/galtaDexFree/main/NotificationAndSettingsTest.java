/*
 * Drives the app's OneSignal notification-open handler and its settings screen under Robolectric,
 * and checks what each one starts or stores. The open helper builds an "Opened" result that
 * carries the given extra data and launch URL. It passes the result to a NotificationOpenedHandler
 * of the running MyApplication and returns the next activity the application started. The settings
 * test reaches SettingsActivity through the main screen's drawer and reads the shared preferences
 * file that the switches write to.
 */
package com.galtaDex.crux.galtaDexFree.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;

import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.MyApplication;
import com.galtaDex.crux.galtaDexFree.OnesiglaWebshowActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.Post;
import com.galtaDex.crux.galtaDexFree.utils.SettingsActivity;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Where an opened notification leads, and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndSettingsTest {

    /**
     * Returns null when the handler started nothing; the routing test relies on this to prove that
     * incomplete data opens no screen.
     */
    static Intent open(JSONObject data, String launchUrl) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        result.notification.payload.launchURL = launchUrl;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The handler is an inner class, so it is created on the app instance, and the started
        // intent is then read from the application's shadow.
        app.new NotificationOpenedHandler().notificationOpened(result);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationRouting() throws Exception {
        JSONObject post = new JSONObject().put("postTitle", "New MCU").put("postUrl", "https://x.example/a").put("createdAt", 5L);
        // Data naming ViewPostActivity together with a post object must open that screen, with the
        // post parcelled under single_post_key and the from-notification flag set.
        Intent it = open(new JSONObject().put("activityToBeOpened", "ViewPostActivity").put("post", post), null);
        assertEquals(".techNews.ViewPostActivity", it.getComponent().getShortClassName());
        Post opened = it.getParcelableExtra("single_post_key");
        assertEquals("https://x.example/a", opened.getPostUrl());
        assertTrue(it.getBooleanExtra("isOpenFromNotification", false));

        // If either piece is wrong, either no post or an unknown activity name, nothing must
        // start.
        assertNull(open(new JSONObject().put("activityToBeOpened", "ViewPostActivity"), null));
        assertNull(open(new JSONObject().put("activityToBeOpened", "OtherActivity").put("post", post), null));

        // With no routing data, the launch URL opens the in-app web screen, which loads that URL.
        // Backing out of that screen starts the main screen on pager page 0 and finishes the web
        // screen.
        it = open(new JSONObject(), "https://news.example/today");
        assertEquals(".OnesiglaWebshowActivity", it.getComponent().getShortClassName());
        OnesiglaWebshowActivity web = Robolectric.buildActivity(OnesiglaWebshowActivity.class, it).setup().get();
        assertEquals("https://news.example/today", shadowOf((android.webkit.WebView) web.findViewById(R.id.webview_O_S_N)).getLastLoadedUrl());
        web.onBackPressed();
        Intent back = shadowOf(web).getNextStartedActivity();
        assertEquals(".Main2Activity", back.getComponent().getShortClassName());
        // The default of -1 makes a missing extra fail the check, instead of passing as 0.
        assertEquals(0, back.getIntExtra("view_pager_pos_key", -1));
        assertTrue(web.isFinishing());

        // Null data and no URL fall back to the main screen.
        assertEquals(".Main2Activity", open(null, null).getComponent().getShortClassName());
    }

    @Test
    public void settingsSwitchesStoreTheirChoiceAndPassItToOneSignal() {
        Main2Activity main = MainScreenTest.startMain(-1);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        // The drawer's settings item starts SettingsActivity, and the same intent is used to build
        // it here.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SwitchCompat all = settings.findViewById(R.id.switchNotificationAll);
        SwitchCompat sound = settings.findViewById(R.id.switchNotificationSound);
        SwitchCompat vibration = settings.findViewById(R.id.switchNotificationVibration);
        // Mode 0 is Context.MODE_PRIVATE; this is the file the switches write to.
        SharedPreferences prefs = settings.getSharedPreferences("my_shared_preference", 0);
        // With fresh preferences, all three switches start on.
        assertTrue(all.isChecked() && sound.isChecked() && vibration.isChecked());

        // Turning sound off must store false at once, because the read defaults to true, and it
        // must leave the master switch and enable_notification on.
        sound.setChecked(false);
        assertFalse(prefs.getBoolean("notification_only_sound", true));
        assertTrue(prefs.getBoolean("enable_notification", true) && all.isChecked());

        // Turning the master switch off turns both sub-switches off, stores false for
        // enable_notification and for vibration, and unsubscribes from OneSignal.
        all.setChecked(false);
        assertFalse(sound.isChecked() || vibration.isChecked());
        assertFalse(prefs.getBoolean("enable_notification", true) || prefs.getBoolean("notification_only_vibration", true));
        assertFalse(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed());

        // The log is cleared so that the search below sees only messages written after this point.
        ShadowLog.clear();
        // Turning any one sub-switch back on re-enables everything: all three switches, all three
        // preferences and the subscription. The preferences are read with false defaults, so they
        // must really be stored as true.
        vibration.setChecked(true);
        assertTrue(all.isChecked() && sound.isChecked() && vibration.isChecked());
        assertTrue(prefs.getBoolean("enable_notification", false) && prefs.getBoolean("notification_only_sound", false)
                && prefs.getBoolean("notification_only_vibration", false));
        assertTrue(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed());
        StringBuilder log = new StringBuilder();
        // Lines logged under the OneSignal tag are joined, and the joined text is also the failure
        // message. Both the enableSound and the enableVibrate messages must appear in it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignal")) log.append(item.msg).append('\n');
        assertTrue(log.toString(), log.indexOf("enableSound true") >= 0 && log.indexOf("enableVibrate true") >= 0);
    }
}
