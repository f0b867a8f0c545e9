/*
 * Checks the main screen's calculator tab and the resource and learning tabs by tapping list rows
 * and reading the Intents those taps start. Each test opens Main2Activity on a given tab through
 * MainScreenTest.startMain, then finds that tab's fragment by the tag a FragmentPagerAdapter gives
 * its pages. Rows are tapped through tap, which lays the row out first. Many started Intents are
 * then used to build OnlineItemLoader, whose toolbar title and WebView address are checked.
 * Several tests also assert that an ad container is hidden.
 */
package com.galtaDex.crux.galtaDexFree.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.CalcFragmentLatest;
import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.OnlineCalc.OnlineItemLoader;
import com.galtaDex.crux.galtaDexFree.OnlineCalc.RCPlaneCalc;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.learningResource.LearningResourceFragment;
import com.galtaDex.crux.galtaDexFree.addedByShafi.onlineAeronauticsCalculator.AeronauticsCalcActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.resource.ResourceFragment;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The Calculator tab's two lists, the online viewer, the Resource and Learning tabs, the banner slots. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTabTest {

    /** The fragment the pager shows at tab position; it must be of the given type. */
    public static <T extends Fragment> T tab(Main2Activity main, int position, Class<T> type) {
        // FragmentPagerAdapter tags its pages "android:switcher:" + pager id + ":" + position. The
        // lookup returns null for a page not yet created, and the cast fails if the page has a
        // different type.
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mainViewPager + ":" + position));
    }

    /** Taps row i of the list and returns the screen it opens. */
    public static Intent tap(Activity host, RecyclerView list, int row, int rowViewId) {
        // Scrolling, then running the main looper for 100 ms, lets the RecyclerView lay the row
        // out so a view holder exists for it. Without this, an off-screen row gives a null holder.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        holder.itemView.findViewById(rowViewId).performClick();
        // Returns the Intent the click started, or null if it started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    static String name(Intent it) {
        // Explicit Intents reduce to their short class name, which starts with a dot inside the
        // app package. Implicit ones reduce to their action, a space, then their data.
        return it.getComponent() == null ? it.getAction() + " " + it.getData() : it.getComponent().getShortClassName();
    }

    static OnlineItemLoader openViewer(Intent it) {
        return Robolectric.buildActivity(OnlineItemLoader.class, it).setup().get();
    }

    @Test
    public void offlineListShowsItsTwentyFourCalculatorsAndEachOpensItsScreen() {
        // Tab 2 holds the calculator fragment with both lists.
        Main2Activity main = MainScreenTest.startMain(2);
        RecyclerView offline = tab(main, 2, CalcFragmentLatest.class).getView().findViewById(R.id.offlineCalcRV);
        String[][] rows = {
                {"Unit Converter", ".UnitConverter.UnitConverter"},
                {"Resistor Color Code Calculator", ".ResistorColorCode.ResistorColorCodeMain"},
                {"SMD Resistor Calculator", ".SMDRsistorCalc.SMDResistorCalcActivity"},
                {"Capacitor Code Calculator", ".CapacitorCodeValueCalculator.CapacitorCodeValueMainActivity"},
                {"Capacitor Unit Converter", ".CapacitorUnitConversion.CapacitorUnitConversionActivity"},
                {"Inductor Color Code Calculator", ".InductorColorCode.InductorColorCode"},
                {"Transistor Calculator", ".addedByShafi.transistorCalculator.TransistorCalculatorActivity"},
                {"Op-amp Calculator", ".addedByShafi.operationalAmplifier.OpAmpActivity"},
                {"555 Calculator", ".Calculator555.Calculator555MainActivity"},
                {"Ohms Law Calculator", ".addedByShafi.ohmsLawCalculator.OhmsLawCalcActivity"},
                {"Capacitive & Inductive Reactance Calculator", ".addedByShafi.reactanceCalculator.ReactanceActivity"},
                {"Zener Diode Calculator", ".addedByShafi.zenerDiodeCalculator.ZenerDiodeActivity"},
                {"Voltage Divider", ".addedByShafi.voltageDivider.VoltageDividerActivity"},
                {"LM317 Calculator & Tools", ".LM317.Lm317MainActivity"},
                {"LM2576/96 Adj Calculator & Tools", ".LM257696.LM257696MainActivity"},
                {"IC Dictionary", ".ICDictionary.ActivityMain"},
                {"Battery Consumption & Endurance Calculator", ".BatteryLifeCalculator.BatteryLifeCalculatorMain"},
                {"Battery Combination Calculator", ".addedByShafi.batteryCombinationCalculator.BatteryCombinationActivity"},
                {"Quadcopter/Drone Calculator", ".addedByShafi.qCOrDCal.QuadOrDrnActivity"},
                {"Analog-Digital Converter", ".AnalogDigitalConverter.AnalogDigitalConverterMain"},
                {"Inductor Design Calculator", ".addedByShafi.inductorDesignTool.InductorDesignToolActivity"},
                {"LED Resistor Current Calculator", ".addedByShafi.ledResistorCalculator.LedResistorCalculatorActivity"},
                {"Decibel Converter", ".DecibelConverter.DecibelConverterUpdatedActivity"},
                {"Y-Delta Converter", ".addedByShafi.yDeltaDeltaYConverter.YDeltaAndDeltaYActivity"},
        };
        // The count is checked first, so an added or removed row fails here rather than partway
        // through the loop.
        assertEquals(rows.length, offline.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            View row = offline.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.singleCalcName)).getText().toString());
            // Each row must open the screen in its second column, compared as a short class name.
            assertEquals(rows[i][1], name(tap(main, offline, i, R.id.rlOfflineCalc)));
        }
    }

    @Test
    public void onlineRowOpensTheViewerOnItsPageWithBannerSlotHidden() {
        Main2Activity main = MainScreenTest.startMain(2);
        RecyclerView online = tab(main, 2, CalcFragmentLatest.class).getView().findViewById(R.id.onlineCalcRV);
        assertEquals(95, online.getAdapter().getItemCount());
        Intent it = tap(main, online, 5, R.id.rlOnlineCalc);
        OnlineItemLoader viewer = openViewer(it);
        // The viewer shows the row's name in its toolbar and loads the row's page in its WebView.
        assertEquals("AC Power Calculator", ((Toolbar) viewer.findViewById(R.id.onlineCalcToolbar)).getTitle().toString());
        assertEquals("https://www.easycalculation.com/engineering/electrical/embedded_ac-power-calculator.php",
                shadowOf((WebView) viewer.findViewById(R.id.onlineCalcWebView)).getLastLoadedUrl());
        View banner = viewer.findViewById(R.id.banner_container);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aeronauticsRowOpensItsCgPages() {
        Main2Activity main = MainScreenTest.startMain(2);
        RecyclerView online = tab(main, 2, CalcFragmentLatest.class).getView().findViewById(R.id.onlineCalcRV);
        // Row 0 opens a separate list activity rather than the viewer.
        Intent it = tap(main, online, 0, R.id.rlOnlineCalc);
        assertEquals(".addedByShafi.onlineAeronauticsCalculator.AeronauticsCalcActivity", name(it));
        AeronauticsCalcActivity aero = Robolectric.buildActivity(AeronauticsCalcActivity.class, it).setup().get();
        RecyclerView pages = aero.findViewById(R.id.aeronauticsCalcRV);
        assertEquals(5, pages.getAdapter().getItemCount());
        // Here the test reads the Name and Link extras from the started Intent instead of building
        // the viewer.
        Intent page = tap(aero, pages, 4, R.id.rlOnlineCalc);
        assertEquals("Wings With Five Different Panels", page.getStringExtra("Name"));
        assertEquals("https://rcplanes.online/cg5_calc.htm", page.getStringExtra("Link"));
        assertEquals(View.GONE, aero.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void rcPlaneListIsTheRowPastTheCatalogueAndOpensItsPages() {
        Main2Activity main = MainScreenTest.startMain(2);
        RecyclerView online = tab(main, 2, CalcFragmentLatest.class).getView().findViewById(R.id.onlineCalcRV);
        // Row 28 of the online list opens the RC plane list.
        Intent it = tap(main, online, 28, R.id.rlOnlineCalc);
        assertEquals(".OnlineCalc.RCPlaneCalc", name(it));
        RCPlaneCalc rc = Robolectric.buildActivity(RCPlaneCalc.class, it).setup().get();
        RecyclerView pages = rc.findViewById(R.id.rcPlaneRV);
        assertEquals(8, pages.getAdapter().getItemCount());
        OnlineItemLoader viewer = openViewer(tap(rc, pages, 7, R.id.rlOnlineCalc));
        assertEquals("Estimate Propeller's Static Thrust", ((Toolbar) viewer.findViewById(R.id.onlineCalcToolbar)).getTitle().toString());
        assertEquals("https://rcplanes.online/calc_thrust.htm",
                shadowOf((WebView) viewer.findViewById(R.id.onlineCalcWebView)).getLastLoadedUrl());
        // The credit text opens the site as an ACTION_VIEW Intent, compared through name().
        rc.findViewById(R.id.creditTV).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://rcplanes.online/", name(shadowOf(rc).getNextStartedActivity()));
    }

    @Test
    public void resourceTabLinksOpenTheViewerAndTheCourseOpensItsStorePage() {
        Main2Activity main = MainScreenTest.startMain(6);
        View tabView = tab(main, 6, ResourceFragment.class).getView();
        RecyclerView links = tabView.findViewById(R.id.resourceRV);
        assertEquals(5, links.getAdapter().getItemCount());
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.example.iotcourse",
                name(tap(main, links, 0, R.id.rlOnlineCalc)));
        Intent it = tap(main, links, 1, R.id.rlOnlineCalc);
        assertEquals("ChipDB", it.getStringExtra("Name"));
        assertEquals("http://chipdb.example/", shadowOf((WebView) openViewer(it).findViewById(R.id.onlineCalcWebView)).getLastLoadedUrl());
        assertEquals(View.GONE, tabView.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void learningTabLinkOpensTheViewer() {
        Main2Activity main = MainScreenTest.startMain(7);
        RecyclerView topics = tab(main, 7, LearningResourceFragment.class).getView().findViewById(R.id.learningResourceRV);
        assertEquals(10, topics.getAdapter().getItemCount());
        // Each topic row holds its own nested list of links. tap gets main as host because the
        // started activity is recorded on main.
        View capacitor = topics.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Capacitor", ((TextView) capacitor.findViewById(R.id.resourceNameTV)).getText().toString());
        RecyclerView capacitorLinks = capacitor.findViewById(R.id.resourceLinksRV);
        // Clearing the log makes the first FirebaseAnalytics entry the one logged by this tap.
        ShadowLog.clear();
        Intent it = tap(main, capacitorLinks, 0, R.id.rlResourceName);
        assertEquals("logEvent Learning {Learning=Learning}", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        assertEquals("learn.sparkfun.com", it.getStringExtra("Name"));
        assertEquals("https://learn.sparkfun.com/tutorials/capacitors",
                shadowOf((WebView) openViewer(it).findViewById(R.id.onlineCalcWebView)).getLastLoadedUrl());
    }
}
