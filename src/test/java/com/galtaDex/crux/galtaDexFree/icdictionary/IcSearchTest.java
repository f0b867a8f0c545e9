/*
 * Drives the Datasheet tab of Main2Activity and the IC Dictionary screen ActivityMain through
 * category browsing and text search under Robolectric. Each test opens a screen, then either taps
 * a child row of the category tree or types into the search bar. follow() then takes the intent
 * that step started, checks its target class and builds that activity from the same intent, so its
 * extras arrive. Result lists get their adapter only after the catalog reply is handled, so tests
 * wait for it before counting rows. Other tests check the toast shown for offline, bad input, no
 * match and busy-server cases.
 */
package com.galtaDex.crux.galtaDexFree.icdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.ICDictionary.ActivityMain;
import com.galtaDex.crux.galtaDexFree.ICDictionary.IcSearchFragment;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.StartActivityICDictionary;
import com.galtaDex.crux.galtaDexFree.ICDictionary.StartActivityICD;
import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Datasheet tab (IcSearchFragment) and IC Dictionary (ActivityMain): browse and search. */
public class IcSearchTest extends CatalogTestBase {

    /** The main screen opened on its Datasheet tab (tab 3). */
    static Main2Activity datasheetTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class)
                .putExtra("view_pager_pos_key", 3);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // Runs what setup posted to the main looper, so the pager's fragments are in place before
        // tab() scans for IcSearchFragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing here means a test's first getNextStartedActivity or peek sees the browse or
        // search launch rather than this one.
        shadowOf(main).clearNextStartedActivities(); // the storage permission request
        return main;
    }

    /**
     * Scans the fragment manager for the IcSearchFragment and returns its view. With none present
     * it fails as an assertion naming the missing tab, not as a null pointer further on.
     */
    private static View tab(Main2Activity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IcSearchFragment) return f.getView();
        }
        throw new AssertionError("no Datasheet tab");
    }

    /** The Datasheet tab of the main screen, or the whole of another screen. */
    private static View root(Activity screen) {
        // On the main screen, lookups are kept inside the Datasheet fragment's view; any other
        // screen is searched from its decor view.
        return screen instanceof Main2Activity ? tab((Main2Activity) screen) : screen.getWindow().getDecorView();
    }

    /**
     * Expands the group first because a child of a collapsed group has no flat position
     * (getFlatListPosition gives -1). It then converts the packed (group, child) pair to that flat
     * index; the tests use (2, 19) as Analog IC > Timers.
     */
    private static void tapChild(Activity screen, int group, int child) {
        ExpandableListView tree = root(screen).findViewById(R.id.lvExp);
        tree.expandGroup(group);
        int flat = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The click passes the child's row view and flat position, with the child index as the
        // item id.
        tree.performItemClick(row(tree, flat), flat, child);
    }

    /**
     * Builds ActivityMain from a plain intent; the clear below serves the same purpose as in
     * datasheetTab().
     */
    private static ActivityMain icDictionary() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        shadowOf(main).clearNextStartedActivities(); // the storage permission request
        return main;
    }

    /**
     * Types the text and clicks the search button, then returns the same screen so the call can
     * sit inside follow(search(...), ...).
     */
    private static Activity search(Activity screen, String text) {
        View root = root(screen);
        ((EditText) root.findViewById(R.id.search_bar)).setText(text);
        root.findViewById(R.id.searchBtn).performClick();
        return screen;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each launch is followed once.
     * If nothing was started, next is null and the component lookup throws. The target is built
     * from that very intent, so extras such as cat and subCat reach it.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void browseCategoryListsTheSubCategoryDevicesFromTheServer() throws Exception {
        Main2Activity tab = datasheetTab();
        tapChild(tab, 2, 19); // Analog IC > Timers
        // peek leaves the intent queued, so follow() below can still take it after its extras are
        // checked.
        Intent sent = shadowOf(tab).peekNextStartedActivity();
        assertEquals("Analog IC", sent.getStringExtra("cat"));
        assertEquals("Timers", sent.getStringExtra("subCat"));

        StartActivityICD list = follow(tab, StartActivityICD.class);
        ListView rows = list.getListView();
        // The list gets its adapter asynchronously, so the count waits until one is set.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("NE555", ((TextView) row(rows, 0).findViewById(R.id.DeviceName)).getText().toString());
        assertEquals("NE556", ((TextView) row(rows, 1).findViewById(R.id.DeviceName)).getText().toString());

        // Clicks the second row (position 1, id 1); the detail intent must carry NE556's fields,
        // with myList as the string "false".
        rows.performItemClick(row(rows, 1), 1, 1);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SingleDeviceActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("NE556", detail.getStringExtra("DeviceName"));
        assertEquals("Pulse generation", detail.getStringExtra("Application"));
        assertEquals("false", detail.getStringExtra("myList"));
    }

    @Test
    public void icDictionaryBrowseListsTheSubCategoryDevicesToo() throws Exception {
        ActivityMain main = icDictionary();
        // The same tree position as on the Datasheet tab gives the same category here.
        tapChild(main, 2, 19); // Analog IC > Timers
        Intent sent = shadowOf(main).peekNextStartedActivity();
        assertEquals("Analog IC", sent.getStringExtra("cat"));
        assertEquals("Timers", sent.getStringExtra("subCat"));

        ListView rows = follow(main, StartActivityICD.class).getListView();
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("NE555", ((TextView) row(rows, 0).findViewById(R.id.DeviceName)).getText().toString());
        assertEquals("NE556", ((TextView) row(rows, 1).findViewById(R.id.DeviceName)).getText().toString());
    }

    @Test
    public void offlineBrowseAndSearchSayCheckInternet() {
        Main2Activity tab = datasheetTab();
        // Offline is set after the tab is built, so only the tap and the search below meet it.
        goOffline();
        tapChild(tab, 2, 19);
        assertEquals("Check Internet connection", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion passes only if the search itself toasted, not on the toast
        // left over from browsing.
        ShadowToast.reset();
        search(tab, "NE555");
        assertEquals("Check Internet connection", ShadowToast.getTextOfLatestToast());
        // Neither the offline browse nor the offline search may have started a screen.
        assertEquals(null, shadowOf(tab).getNextStartedActivity());
    }

    @Test
    public void searchByNameWithASpaceFindsThatDevice() throws Exception {
        ActivityMain main = icDictionary();
        // The space inside "LM 317" is kept in the query, and the single result has that exact
        // name.
        StartActivityICDictionary results = follow(search(main, "LM 317"), StartActivityICDictionary.class);
        ListView rows = results.getListView();
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("LM 317", ((TextView) row(rows, 0).findViewById(R.id.DeviceName)).getText().toString());

        rows.performItemClick(row(rows, 0), 0, 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals("LM 317", detail.getStringExtra("DeviceName"));
        // The detail intent from search results also carries subCategory, here Regulator.
        assertEquals("Regulator", detail.getStringExtra("subCategory"));
    }

    @Test
    public void datasheetTabSearchReachesTheResults() throws Exception {
        Main2Activity tab = datasheetTab();
        // A lower-case partial name still gives two results, so the search is not an exact,
        // case-sensitive match.
        StartActivityICDictionary results = follow(search(tab, "ne55"), StartActivityICDictionary.class);
        waitFor(() -> results.getListView().getAdapter() != null);
        assertEquals(2, results.getListView().getAdapter().getCount());
    }

    @Test
    public void blankOrQuestionMarkSaysCheckInput() {
        Main2Activity tab = datasheetTab();
        // "?" is refused with the same toast as empty input.
        search(tab, "?");
        assertEquals("Check input", ShadowToast.getTextOfLatestToast());
        ActivityMain main = icDictionary();
        ShadowToast.reset();
        ((EditText) main.findViewById(R.id.search_bar)).setText(" ");
        // On ActivityMain a blank bar hides searchBtn, so the search is tried through searchIconIV
        // instead.
        assertEquals(View.GONE, main.findViewById(R.id.searchBtn).getVisibility());
        main.findViewById(R.id.searchIconIV).performClick();
        assertEquals("Check input", ShadowToast.getTextOfLatestToast());
        // The refused search must not open a results screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noMatchSaysSoAndCloses() throws Exception {
        StartActivityICDictionary results = follow(search(icDictionary(), "XYZ123"), StartActivityICDictionary.class);
        // The results screen does start, then shows this toast once the empty reply arrives and
        // finishes itself.
        waitForToast("No match found!\nWe are going to update soon!");
        assertTrue(results.isFinishing());
    }

    @Test
    public void emptyCategoryOrUnreachableServerSaysServerBusy() throws Exception {
        // Read from resources so the check follows the app's string rather than a copy of it.
        String busy = RuntimeEnvironment.getApplication().getString(R.string.limited_internet_or_server_busy);
        Main2Activity tab = datasheetTab();
        tapChild(tab, 2, 0); // Analog IC > 68000 Family: none in the catalog
        follow(tab, StartActivityICD.class);
        // The empty category still opens the list screen, which then shows the busy message.
        waitForToast(busy);

        ShadowToast.reset();
        // The search after this change cannot connect and must give the same busy message as the
        // empty category.
        System.setProperty("parts.catalog.url", "http://127.0.0.1:1"); // nothing listens there
        search(tab, "NE555");
        follow(tab, StartActivityICDictionary.class);
        waitForToast(busy);
    }
}
