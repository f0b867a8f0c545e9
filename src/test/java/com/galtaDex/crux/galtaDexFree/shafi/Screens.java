package com.galtaDex.crux.galtaDexFree.shafi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the calculator screens: open one from its Calculator-tab row, type, tap, read. */
final class Screens {
    private Screens() {}

    /** The screen as its Calculator-tab row starts it: a plain Intent, no extras. */
    static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return a;
    }

    /** Runs what the screen has posted: spinner selection callbacks, fragment transactions, layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        return out;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
        idle();
    }

    static void pick(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        idle();
    }

    /** The unit or choice a spinner shows. */
    static String unit(Activity a, int id) {
        return String.valueOf(((Spinner) a.findViewById(id)).getSelectedItem());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a row that opens a value dialog, types the value and presses OK; returns the dialog. */
    static Dialog enter(Activity a, int row, String value) {
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        ((TextView) d.findViewById(R.id.valueET)).setText(value);
        d.findViewById(R.id.okBT).performClick();
        idle();
        return d;
    }

    /** The same, choosing the dialog's unit first. */
    static Dialog enter(Activity a, int row, String value, int unitPosition) {
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        ((Spinner) d.findViewById(R.id.unitSP)).setSelection(unitPosition);
        ((TextView) d.findViewById(R.id.valueET)).setText(value);
        d.findViewById(R.id.okBT).performClick();
        idle();
        return d;
    }
}
