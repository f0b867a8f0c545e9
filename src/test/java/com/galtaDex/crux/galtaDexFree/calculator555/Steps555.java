package com.galtaDex.crux.galtaDexFree.calculator555;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.Calculator555.Calculator555MainActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What a user does on the 555 screens: start the hub, tap, pick a tab, type, choose a unit, read. */
final class Steps555 {
    private Steps555() {}

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The hub as the Calculator tab's "555 Calculator" row starts it: a plain Intent. */
    static Calculator555MainActivity hub() {
        Intent row = new Intent(context(), Calculator555MainActivity.class);
        return Robolectric.buildActivity(Calculator555MainActivity.class, row).setup().get();
    }

    /** The screen {@code from} has just started must be {@code next}; it is then brought up. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(next, intent).setup().get();
        idle();
        return screen;
    }

    static <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        click(from.findViewById(android.R.id.content), id);
        return follow(from, next);
    }

    /** Picks a tab of a pager screen and gives the page's view. */
    static View page(AppCompatActivity screen, int position) {
        TabLayout tabs = screen.findViewById(R.id.sliding_tabs);
        tabs.getTabAt(position).select();
        idle();
        View page = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
        assertNotNull(page);
        return page;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void choose(View root, int spinnerId, int position) {
        ((Spinner) root.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String hint(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getHint());
    }

    /** Lets the main thread run what is due, a layout pass included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        assertTrue("dialog not showing", d.isShowing());
        return d;
    }

    static void press(Dialog d, int which) {
        Object button = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        ((View) button).performClick();
        idle();
    }

    /** Types a name into the save dialog and presses its save button. */
    static void nameAndSave(String name) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.editText)).setText(name);
        d.findViewById(R.id.button).performClick();
        idle();
    }

    /** The texts shown in one row of a saved list. */
    static String rowText(ListView list, int row, int textId) {
        return text(list.getAdapter().getView(row, null, list), textId);
    }

    static void longPress(ListView list, int row) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        idle();
    }

    /** Waits for Picasso to put the picture in and tells which drawable it was decoded from. */
    static int picture(ImageView image) throws InterruptedException {
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull("no picture", image.getDrawable());
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }
}
