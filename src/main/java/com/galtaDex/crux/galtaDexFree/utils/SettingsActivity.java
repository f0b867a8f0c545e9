/*
 * Shows three notification switches (an overall one plus sound and vibration) and restores their
 * state from private shared preferences. Each toggle updates the OneSignal subscription, sound or
 * vibration settings and saves the new values. onCreate runs in order: bind views, set up the
 * toolbar, open preferences and one editor, read the stored states, then attach listeners. Because
 * listeners come last, restoring states fires none of them, while setChecked calls made later
 * inside handlers can fire the other switches' handlers.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.onesignal.OneSignal;
import com.galtaDex.crux.galtaDexFree.R;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Preference keys; each is read with a default of true, so a fresh install shows all switches
     * on.
     */
    private static final String PREF_ENABLE_NOTIFICATION = "enable_notification";
    private static final String PREF_ONLY_SOUND_NOTIFICATION = "notification_only_sound";
    private static final String PREF_ONLY_VIBRATION_NOTIFICATION = "notification_only_vibration";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switchNotificationAll)
    SwitchCompat switchEnableNotification;
    @BindView(R.id.switchNotificationSound)
    SwitchCompat switchNotificationSound;
    @BindView(R.id.switchNotificationVibration)
    SwitchCompat switchNotificationVibration;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Unbinder unbinder;

    /**
     * Copies stored flags into the switches; it must run before setupListeners so these setChecked
     * calls trigger no handler.
     */
    private void loadNotificationSettings() {
        boolean isNotificationEnabled = preferences.getBoolean(PREF_ENABLE_NOTIFICATION, true);
        boolean isNotificationSoundEnabled = preferences.getBoolean(PREF_ONLY_SOUND_NOTIFICATION, true);
        boolean isNotificationVibrationEnabled = preferences.getBoolean(PREF_ONLY_VIBRATION_NOTIFICATION, true);

        String enabledMessage = "getNotificationSettings isNotificationEnabled: " + isNotificationEnabled;
        String soundMessage = "getNotificationSettings isNotificationSoundEnabled: " + isNotificationSoundEnabled;
        String vibrationMessage = "getNotificationSettings isNotificationVibrationEnabled: " + isNotificationVibrationEnabled;

        switchEnableNotification.setChecked(isNotificationEnabled);
        switchNotificationSound.setChecked(isNotificationSoundEnabled);
        switchNotificationVibration.setChecked(isNotificationVibrationEnabled);
    }

    private void logSubscriptionStatus() {
        // Reads whether the device is currently subscribed to OneSignal push notifications.
        boolean isSubscriberToOneSignal = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed();
        String subscriptionMessage = "isSubscribedToOneSignal: " + isSubscriberToOneSignal;
    }

    private void setupListeners() {
        switchEnableNotification.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationToggled(buttonView, isChecked));
        switchNotificationSound.setOnCheckedChangeListener((buttonView, isChecked) -> onSoundToggled(buttonView, isChecked));
        switchNotificationVibration.setOnCheckedChangeListener((buttonView, isChecked) -> onVibrationToggled(buttonView, isChecked));
    }

    /**
     * Master switch handler; a CompoundButton fires its listener only when the checked state
     * actually changes, which limits the cascades below.
     */
    private void onNotificationToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            enableAllNotifications();
        } else {
            disableNotifications();
        }
    }

    /**
     * Turns everything on. Checking the sound and vibration switches here fires their handlers if
     * they were off, which also calls OneSignal.enableSound and enableVibrate with true; checking
     * the already-on master switch fires nothing.
     */
    private void enableAllNotifications() {
        OneSignal.setSubscription(true);
        switchEnableNotification.setChecked(true);
        switchNotificationSound.setChecked(true);
        switchNotificationVibration.setChecked(true);

        editor.putBoolean(PREF_ENABLE_NOTIFICATION, true);
        editor.putBoolean(PREF_ONLY_SOUND_NOTIFICATION, true);
        editor.putBoolean(PREF_ONLY_VIBRATION_NOTIFICATION, true);
        editor.commit();
    }

    /**
     * The master switch is already off when this runs, so it is left alone. Unchecking vibration
     * and sound fires their off handlers if they were on, repeating the OneSignal calls and
     * preference writes made here.
     */
    private void disableNotifications() {
        OneSignal.setSubscription(false);
        OneSignal.enableSound(false);
        OneSignal.enableVibrate(false);

        switchNotificationVibration.setChecked(false);
        switchNotificationSound.setChecked(false);

        editor.putBoolean(PREF_ENABLE_NOTIFICATION, false);
        editor.putBoolean(PREF_ONLY_SOUND_NOTIFICATION, false);
        editor.putBoolean(PREF_ONLY_VIBRATION_NOTIFICATION, false);
        editor.commit();
    }

    private void onSoundToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            enableSoundNotification();
        } else {
            disableSoundNotification();
        }
    }

    /**
     * Turning sound on also forces the master switch on; if it was off, that fires
     * enableAllNotifications, which turns vibration on too. Example: with all off, the user checks
     * sound, and all three end up checked and stored as true.
     */
    private void enableSoundNotification() {
        OneSignal.setSubscription(true);
        OneSignal.enableSound(true);

        switchEnableNotification.setChecked(true);

        editor.putBoolean(PREF_ENABLE_NOTIFICATION, true);
        editor.putBoolean(PREF_ONLY_SOUND_NOTIFICATION, true);
        editor.commit();
    }

    /**
     * Turning sound off changes only sound and its key; the master switch and subscription stay as
     * they are, even when vibration is also off.
     */
    private void disableSoundNotification() {
        OneSignal.enableSound(false);

        editor.putBoolean(PREF_ONLY_SOUND_NOTIFICATION, false);
        editor.commit();
    }

    private void onVibrationToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            enableVibrationNotification();
        } else {
            disableVibrationNotification();
        }
    }

    /**
     * Mirrors enableSoundNotification for vibration, with the same cascade through the master
     * switch when it was off.
     */
    private void enableVibrationNotification() {
        OneSignal.setSubscription(true);
        OneSignal.enableVibrate(true);
        switchEnableNotification.setChecked(true);

        editor.putBoolean(PREF_ENABLE_NOTIFICATION, true);
        editor.putBoolean(PREF_ONLY_VIBRATION_NOTIFICATION, true);
        editor.commit();
    }

    /**
     * Mirrors disableSoundNotification for vibration.
     */
    private void disableVibrationNotification() {
        OneSignal.enableVibrate(false);

        editor.putBoolean(PREF_ONLY_VIBRATION_NOTIFICATION, false);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.Settings));
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        // Opens the app's private preference file and keeps one editor; every handler writes
        // through it and commits synchronously.
        preferences = getSharedPreferences("my_shared_preference", MODE_PRIVATE);
        editor = preferences.edit();

        logSubscriptionStatus();
        loadNotificationSettings();
        setupListeners();
    }

    private void onBackClicked(View v) {
        finish();
    }
}
