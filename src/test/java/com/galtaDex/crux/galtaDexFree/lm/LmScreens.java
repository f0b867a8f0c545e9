/*
 * Static helpers that act like a user on Robolectric activities: start an activity, click a view
 * and drain the main looper, type into and read text fields, and step into whatever activity the
 * last click started. Every click is followed by idle(), so work posted by the click (toasts,
 * dialogs, list refreshes) has run before the caller asserts. saveAs and deleteRow act on the most
 * recently shown dialog, so each must run right after the click that opens its dialog. setOnline
 * sets what ConnectivityManager reports for mobile and wifi.
 */
package com.galtaDex.crux.galtaDexFree.lm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Steps a user takes on the LM317 / LM2576 screens: start, tap, type, read, save, list. */
final class LmScreens {
    private LmScreens() {}

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The hub as the Calculator tab row starts it: a plain Intent, no extras. */
    static <T extends Activity> T start(Class<T> hub) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found as soon as it is returned.
        return Robolectric.buildActivity(hub, new Intent(context(), hub)).setup().get();
    }

    /** The screen {@code from} has just started must be {@code next}; it is then brought up. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        // getNextStartedActivity removes the Intent it returns. A second follow after the same
        // click therefore finds nothing and fails the not-null check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The activity is built from the Intent the app itself created, so the extras the app put
        // on it reach the new screen.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        click(from, id);
        return follow(from, next);
    }

    static void click(Activity a, int id) {
        // performClick runs the listener at once. idle then runs anything the listener posted to
        // the main looper.
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the field's text. Nothing is submitted until the caller clicks the screen's action
     * button.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Takes the dialog shown last; the cast fails if that dialog is not an androidx
        // AlertDialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return (AlertDialog) d;
    }

    static String dialogMessage() {
        // Reads the message through the framework's standard message view id.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void pressPositive(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the save button, types the name into the dialog and presses Ok. */
    static void saveAs(Activity a, int saveId, String name) {
        click(a, saveId);
        AlertDialog d = dialog();
        // The name field is found by searching the dialog's view tree. A dialog with no EditText
        // makes firstEditText return null and this line throw.
        firstEditText(d.getWindow().getDecorView()).setText(name);
        pressPositive(d);
    }

    /**
     * Depth-first, children in index order, returning the first EditText found or null.
     */
    static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static List<String> rows(Activity a, int listId) {
        ListView list = a.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Each item is converted with String.valueOf, so rows are whatever the adapter items'
        // toString returns.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    static void tapRow(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        // The clicked view is passed as null, so a listener that reads only the position works.
        list.performItemClick(null, position, position);
        idle();
    }

    /** Long-presses a row and confirms the delete dialog. */
    static void deleteRow(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        // Calls the long-click listener directly, with the position also used as the id. idle lets
        // the confirmation dialog appear before its Ok button is pressed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
        pressPositive(dialog());
    }

    static int drawableId(ImageView image) {
        assertNotNull("no picture", image.getDrawable());
        // getCreatedFromResId returns the resource the drawable was loaded from, which tests
        // compare with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only mobile takes the requested state. Wifi is always reported disconnected, so "online"
        // here means mobile-connected.
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_MOBILE, 0, true, state));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    }
}
