/*
 * Exercises the capacitor unit converter, its link to a web reference page, and the capacitor code
 * calculator reached from the main screen's calculator tab. convert types a value, picks the
 * source unit and presses Convert, and rows joins the four value/unit result pairs so that each
 * test compares a whole result in one string. The code calculator tests type a two- or three-digit
 * code and read the pF/nF/µF line back through value. They also check that the more link and both
 * reference tabs load TABLE.
 */
package com.galtaDex.crux.galtaDexFree.othercalc;

import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.start;
import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.galtaDex.crux.galtaDexFree.CalcFragmentLatest;
import com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator.CapacitorCodeValueMainActivity;
import com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator.ColorCodeWebViewMain;
import com.galtaDex.crux.galtaDexFree.CapacitorUnitConversion.CapacitorUnitConversionActivity;
import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.main.CalculatorTabTest;
import com.galtaDex.crux.galtaDexFree.main.MainScreenTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Capacitor unit converter, its "more" link, and the capacitor code reference pages. */
@RunWith(RobolectricTestRunner.class)
public class CapacitorTest {

    /**
     * The address that the more link's page and both reference tabs are expected to load.
     */
    static final String TABLE = "http://component-tables.example/theory/capacitor-code-table/";

    /**
     * Spinner positions 0 to 4 are F, mF, µF, nF and pF, as the results below show; the chosen
     * unit is left out of the four result rows.
     */
    static void convert(CapacitorUnitConversionActivity a, String value, int unit) {
        ((EditText) a.findViewById(R.id.givenValue)).setText(value);
        ((Spinner) a.findViewById(R.id.unitSpinner)).setSelection(unit);
        a.findViewById(R.id.btnConvert).performClick();
    }

    static String rows(CapacitorUnitConversionActivity a) {
        // Each value view holds a mantissa and exponent string such as 47E-04, so the comparison
        // depends on the exact written form and not only on the number.
        return text(a, R.id.firstValue) + " " + text(a, R.id.unit1) + ", " + text(a, R.id.secondValue) + " " + text(a, R.id.unit2)
                + ", " + text(a, R.id.thirdValue) + " " + text(a, R.id.unit3) + ", " + text(a, R.id.fourthValue) + " " + text(a, R.id.unit4);
    }

    @Test
    public void unitConversionAndMoreLink() {
        CapacitorUnitConversionActivity a = start(CapacitorUnitConversionActivity.class);
        // 4.7 µF gives 4.7E-06 F, 0.0047 mF written as 47E-04, 4700 nF written as 47E02, and
        // 4.7E06 pF.
        convert(a, "4.7", 2);
        assertEquals("4.7E-06 F, 47E-04 mF, 47E02 nF, 4.7E06 pF", rows(a));
        convert(a, "1", 0);
        assertEquals("10E02 mF, 1E06 µF, 10E08 nF, 1E12 pF", rows(a));
        // 4700 pF is 4.7 nF, so the nF row reads 4.7E00 and the F row reads 47E-10.
        convert(a, "4700", 4);
        assertEquals("47E-10 F, 4.7E-06 mF, 47E-04 µF, 4.7E00 nF", rows(a));

        a.findViewById(R.id.more).performClick();
        // The click's Intent is recorded, not followed; the page is then built from that same
        // Intent, so it receives whatever the link put into it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ColorCodeWebViewMain.class.getName(), next.getComponent().getClassName());
        ColorCodeWebViewMain page = Robolectric.buildActivity(ColorCodeWebViewMain.class, next).setup().get();
        assertEquals(TABLE, shadowOf((WebView) page.findViewById(R.id.colorCodeWebView)).getLastLoadedUrl());
    }

    @Test
    public void emptyValueKeepsTheResults() {
        CapacitorUnitConversionActivity a = start(CapacitorUnitConversionActivity.class);
        convert(a, "1", 1);
        // A blank value raises a toast and leaves the rows from the 1 mF conversion untouched.
        convert(a, "  ", 3);
        assertEquals("Value can not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("10E-04 F, 10E02 µF, 1E06 nF, 10E08 pF", rows(a));
    }

    /**
     * Types a code, presses Calculate and returns the result line.
     */
    static String value(CapacitorCodeValueMainActivity a, String code) {
        ((EditText) a.findViewById(R.id.capacitorCodeET)).setText(code);
        a.findViewById(R.id.calculateBT).performClick();
        return text(a, R.id.capacitorValueTV);
    }

    @Test
    public void codeCalculatorFromTheCalculatorTab() {
        Main2Activity main = MainScreenTest.startMain(2);
        // Opens the main screen, takes the offline calculator list from its calculator tab and
        // taps row 3 at its rlOfflineCalc view; the Intent that the tap sends is used to build the
        // code calculator.
        RecyclerView offline = CalculatorTabTest.tab(main, 2, CalcFragmentLatest.class).getView().findViewById(R.id.offlineCalcRV);
        Intent row = CalculatorTabTest.tap(main, offline, 3, R.id.rlOfflineCalc);
        CapacitorCodeValueMainActivity a = Robolectric.buildActivity(CapacitorCodeValueMainActivity.class, row).setup().get();
        // Code 104 means 10 × 10^4 pF = 100000 pF = 100 nF = 0.1 µF; a two-digit code such as 47
        // is read directly as picofarads.
        assertEquals("100000 pF = 100 nF = 0.1 \u00b5F", value(a, "104"));
        assertEquals("47 pF = 0.047 nF = 0.000047 \u00b5F", value(a, "47"));
        // A blank code is refused with a toast, and the previous result stays shown.
        assertEquals("47 pF = 0.047 nF = 0.000047 \u00b5F", value(a, " "));
        assertEquals("Enter a code of two or three digits", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeReferencePages() {
        CapacitorCodeValueMainActivity a = start(CapacitorCodeValueMainActivity.class);
        assertEquals("Capacitor Code Calculator", a.getTitle().toString());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // The first reference tab's web view has already loaded the table once setup is done.
        assertEquals(TABLE, shadowOf((WebView) a.findViewById(R.id.reference2)).getLastLoadedUrl());
        tabs.getTabAt(1).select();
        // The second tab's page is created only after the tab is selected and the main looper has
        // run the pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TABLE, shadowOf((WebView) a.findViewById(R.id.reference3)).getLastLoadedUrl());
    }
}
