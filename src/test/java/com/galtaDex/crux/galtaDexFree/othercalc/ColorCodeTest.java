/*
 * Checks the inductor and resistor colour code screens by tapping colour rows in their band lists
 * and reading back the calculation, result, tolerance and temperature coefficient texts. tap walks
 * the given rows band by band and skips negative entries, so a test can change only the later
 * bands. Each tap acts on whatever the earlier taps and the screen's starting colours left. The
 * resistor screen keeps its pages in a tabbed pager, one tab for each band count from three to
 * six, and page selects a tab and looks up that page's fragment before any tapping.
 */
package com.galtaDex.crux.galtaDexFree.othercalc;

import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.InductorColorCode.InductorColorCode;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ResistorColorCode.ResistorColorCodeMain;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Inductor and resistor colour codes: one colour row tapped in each band's list. */
@RunWith(RobolectricTestRunner.class)
public class ColorCodeTest {

    // Row order of every band list.
    static final int BLACK = 0, BROWN = 1, RED = 2, ORANGE = 3, YELLOW = 4, GREEN = 5, VIOLET = 7, WHITE = 9, GOLD = 10, SILVER = 11;
    /**
     * Band n, counted from 1, uses LISTS[n - 1], so one call can cover at most six bands.
     */
    static final int[] LISTS = {R.id.list1, R.id.list2, R.id.list3, R.id.list4, R.id.list5, R.id.list6};

    /** Taps the given row in band 1, 2, 3 ... of the screen or page. */
    static void tap(View screen, int... rows) {
        for (int band = 0; band < rows.length; band++) {
            // A negative row leaves that band's colour as it is.
            if (rows[band] < 0) continue;
            ListView list = screen.findViewById(LISTS[band]);
            int row = rows[band];
            // performItemClick needs a row view, so getView builds one with no view to reuse, and
            // the row id comes from the list, so the screen's item listener sees an ordinary tap.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        }
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void inductorColorCode() {
        InductorColorCode a = start(InductorColorCode.class);
        View v = a.getWindow().getDecorView();
        // The starting colours give 22 × 1.0, which is 22 µH.
        assertEquals("Calculation: 22×1.0", text(v, R.id.calcTextView));
        // Yellow 4 and violet 7 make 47, and brown multiplies it by 10, giving 470 µH; gold sets
        // ±5% and shows its own toast.
        tap(v, YELLOW, VIOLET, BROWN, GOLD);
        assertEquals("Golden", ShadowToast.getTextOfLatestToast());
        assertEquals("Calculation: 47×10.0", text(v, R.id.calcTextView));
        assertEquals("Inductance: 470 µH", text(v, R.id.resResultTextView));
        assertEquals(" ±5%", text(v, R.id.tolTextView));
        // Red, red, red gives 22 × 100 = 2200 µH, shown as 2.20 mH.
        tap(v, RED, RED, RED);
        assertEquals("Inductance: 2.20 mH", text(v, R.id.resResultTextView));
        // Only the multiplier changes, to silver: 22 × 0.01 = 0.22 µH = 220 nH.
        tap(v, -1, -1, SILVER);
        assertEquals("Inductance: 220 nH", text(v, R.id.resResultTextView));
    }

    @Test
    public void inductorRejectsColoursOutsideTheCode() {
        InductorColorCode a = start(InductorColorCode.class);
        View v = a.getWindow().getDecorView();
        // Gold is refused as a first digit.
        tap(v, GOLD);
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
        // Green is refused as the inductor multiplier, and later white is refused as its
        // tolerance.
        tap(v, -1, -1, GREEN);
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
        tap(v, -1, -1, -1, WHITE);
        assertEquals("Invalid tolerance", ShadowToast.getTextOfLatestToast());
        // The refused taps leave the starting 22 µH, and the tolerance text in calclTolTextView
        // reads ±2%.
        assertEquals("Inductance: 22 µH", text(v, R.id.resResultTextView));
        assertEquals(" ±2%", text(v, R.id.calclTolTextView));
    }

    /** Selects the tab and returns its page's view. */
    static View page(ResistorColorCodeMain a, int tab) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Selecting a tab only queues the page change; idling the main looper lets the pager
        // create and attach the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag has the android:switcher:<pager id>:<position> form that FragmentPagerAdapter
        // gives its fragments, and requireView throws if the page's view was not created.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
        return f.requireView();
    }

    @Test
    public void resistorColorCodeThreeToSixBands() {
        ResistorColorCodeMain a = start(ResistorColorCodeMain.class);
        assertEquals("Resistor Color Code Calculator", a.getTitle().toString());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("6 Band", tabs.getTabAt(3).getText().toString());

        View three = page(a, 0);
        // The three-band page starts at 220 Ω and shows ±20% without any tolerance band being
        // tapped.
        assertEquals("Resistance: 220\u2126 ±20%", text(three, R.id.resResultTextView));
        tap(three, YELLOW, VIOLET, RED);
        // 47 × 10^2 = 4700 Ω, shown as 4.70 KΩ.
        assertEquals("Resistance: 4.70 K\u2126 ±20%", text(three, R.id.resResultTextView));
        assertEquals("Calculation: 47×10ˆ2 ±20%", text(three, R.id.calcTextView));

        View four = page(a, 1);
        // Brown 1, black 0 and orange ×10^3 give 10 × 1000 = 10 kΩ; the gold ±5% goes to its own
        // view and not to the result line.
        tap(four, BROWN, BLACK, ORANGE, GOLD);
        assertEquals("Resistance: 10 K\u2126", text(four, R.id.resResultTextView));
        assertEquals("Calculation: 10×10ˆ3", text(four, R.id.calcTextView));
        assertEquals(" ±5%", text(four, R.id.tolTextView));

        View five = page(a, 2);
        // This page writes the Greek capital omega, the others the ohm sign.
        assertEquals("Resistance: 123 K\u03a9", text(five, R.id.resResultTextView));
        // Three digits 1, 0, 0 and a red ×10^2 multiplier give 100 × 100 = 10 kΩ, and a brown
        // tolerance band gives ±1%.
        tap(five, BROWN, BLACK, BLACK, RED, BROWN);
        assertEquals("Resistance: 10 K\u03a9", text(five, R.id.resResultTextView));
        assertEquals("Calculation: 100×10ˆ2", text(five, R.id.calcTextView));
        assertEquals(" ±1%", text(five, R.id.calclTolTextView));

        View six = page(a, 3);
        // Digits 2, 2, 0 with a brown ×10 multiplier give 2200 Ω = 2.20 kΩ; a brown tolerance band
        // gives ±1%, and a red temperature band gives 50 ppm/K.
        tap(six, RED, RED, BLACK, BROWN, BROWN, RED);
        assertEquals("Resistance: 2.20 K\u2126", text(six, R.id.resResultTextView));
        assertEquals(" ±1%", text(six, R.id.tolTextView));
        assertEquals(" 50 ppm/K", text(six, R.id.temCoefTextView));
        // Only the multiplier changes, to black ×1, so the result becomes 220 Ω.
        tap(six, -1, -1, -1, BLACK);
        assertEquals("Resistance: 220\u2126", text(six, R.id.resResultTextView));
    }

    @Test
    public void resistorRejectsColoursOutsideTheCode() {
        ResistorColorCodeMain a = start(ResistorColorCodeMain.class);
        View three = page(a, 0);
        // Silver is refused as the first digit and gold as the second, and the result keeps its
        // starting 220 Ω.
        tap(three, SILVER);
        assertEquals("Invalid Color Selection", ShadowToast.getTextOfLatestToast());
        assertEquals("Resistance: 220\u2126 ±20%", text(three, R.id.resResultTextView));
        tap(three, -1, GOLD);
        assertEquals("Invalid Color Selection", ShadowToast.getTextOfLatestToast());
        assertEquals("Resistance: 220\u2126 ±20%", text(three, R.id.resResultTextView));

        View four = page(a, 1);
        tap(four, -1, GOLD);
        assertEquals("Invalid Color Selection", ShadowToast.getTextOfLatestToast());
        // Black is refused as a tolerance, and the tolerance text is blanked to a single space.
        tap(four, -1, -1, -1, BLACK);
        assertEquals("Invalid tolerance", ShadowToast.getTextOfLatestToast());
        assertEquals(" ", text(four, R.id.tolTextView));

        View six = page(a, 3);
        // White is refused as a temperature coefficient, and the coefficient text reads 100 ppm/K
        // afterwards.
        tap(six, -1, -1, -1, -1, -1, WHITE);
        assertEquals("Invalid Temperature Coefficient", ShadowToast.getTextOfLatestToast());
        assertEquals(" 100 ppm/K", text(six, R.id.temCoefTextView));
    }
}
