/*
 * Shared steps for the Robolectric screen tests in this package, used through a static import.
 * freshStart points the firestore.data system property at the bundled /news/firestore.json
 * resource and deletes every Post from the default Realm. copyOfTestData and rewrite let a test
 * change that data on disk. The screen helpers start activities, follow the intent a screen
 * started, run the main looper after each step, and read lists by laying them out and scanning
 * their child views. Most steps end with idle, so assertions see what the step's posted work
 * produced.
 */
package com.galtaDex.crux.galtaDexFree.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.utils.Post;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** What a user does on the course and tech-news screens: start, pick a tab, tap a row, read it. */
final class NewsScreens {
    private NewsScreens() {}

    /**
     * System property that the tests set to a data file path; each test class clears it in its
     * tearDown.
     */
    static final String DATA_PROPERTY = "firestore.data";

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Points the Firestore stand-in at the tests' data file; no saved bookmarks; online. */
    static void freshStart() {
        System.setProperty(DATA_PROPERTY, testData().getPath());
        // Deletes every saved Post in one transaction, so no bookmark carries over from an earlier
        // test.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(Post.class).findAll().deleteAllFromRealm());
    }

    static File testData() {
        try {
            // The resource is resolved from the test classpath and turned into a File through its
            // URI.
            return new File(NewsScreens.class.getResource("/news/firestore.json").toURI());
        } catch (URISyntaxException e) {
            // Wrapped so that callers need not declare the checked exception; a bad URI fails the
            // test.
            throw new AssertionError(e);
        }
    }

    /** A copy of the test data that a test may change, as the service's data changes. */
    static File copyOfTestData() throws IOException {
        // A temp file, deleted when the JVM exits, so the test's edits never touch the bundled
        // resource.
        File copy = File.createTempFile("firestore", ".json");
        copy.deleteOnExit();
        Files.write(copy.toPath(), Files.readAllBytes(testData().toPath()));
        // The property is pointed at the copy here, so a caller must make the copy before starting
        // any screen that loads the data.
        System.setProperty(DATA_PROPERTY, copy.getPath());
        return copy;
    }

    static void rewrite(File file, String from, String to) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
        // Moves the modification time 2000 ms past its current value, so the rewritten file's
        // timestamp differs from before even where file times are kept to the second.
        file.setLastModified(file.lastModified() + 2000);
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are given DISCONNECTED network info, so neither network reports a
        // connection.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** The main screen as the splash screen opens it. */
    static Main2Activity startMain() {
        return startMain(new Intent(context(), Main2Activity.class));
    }

    static Main2Activity startMain(Intent intent) {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        idle();
        // Each call removes one intent, and the empty body drains the queue, so later
        // getNextStartedActivity calls see only what the test itself caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen itself started on the way up is not the test's business
        }
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The cast holds because isInstance has just matched; the first attached fragment of
            // that type is returned.
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    static <T extends Activity> T follow(Activity from, Class<T> next) {
        // Asserts that something was started and that it is exactly next, then builds that
        // activity from the same intent through setup.
        Intent intent = started(from, next);
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        idle();
        return activity;
    }

    static Intent started(Context from, Class<? extends Activity> next) {
        // An activity and the application keep separate queues of started intents, so the shadow
        // that matches from is the one asked.
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf((Application) from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough to show every row, so the rows can be read off the screen. */
    static List<View> rows(RecyclerView list) {
        // A height of 40000 px at a width of 480 px gives room for every row, because a
        // RecyclerView creates child views only for rows that fit its laid-out height.
        layOut(list, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The text of view id in each row that has one and shows it (other rows: ad slots). */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            // A row counts only if the view exists and has a height above zero, so rows where that
            // view is collapsed are left out.
            if (v != null && v.getHeight() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    static View rowWithText(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            // Unlike texts, this does not check the height, so a row matches even when its view
            // has zero height.
            if (v != null && text.equals(((TextView) v).getText().toString())) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void layOut(View list, int height) {
        idle();
        // Both dimensions are EXACTLY: 480 px wide and the given height, laid out from the origin.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    /** A finger dragged up a screen-high list by the given distance, in steps. */
    static void dragUp(RecyclerView list, int distance) {
        // An 800 px height means only the rows within one screen's height exist, so reaching the
        // end needs a real scroll.
        layOut(list, 800);
        long t = SystemClock.uptimeMillis();
        int x = 100, y = 0;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each step moves the finger 200 px further up, with timestamps 10 ms apart. For example,
        // a distance of 12000 gives 60 moves and ends at y = -12000.
        for (int moved = 0; moved < distance; moved += 200) {
            y -= 200;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting the finger ends the drag; idle then runs whatever the scroll posted, such as
        // loading the next page.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
