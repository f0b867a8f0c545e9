/*
 * Drives the SMD resistor screen under Robolectric through its own keypad, so each check uses the
 * same button clicks a user makes. A new activity is started before every test, and calc() taps
 * Clear before typing each code, so one code cannot leak into the next. Decoded values are read
 * from the result view; refused codes are read from the latest toast.
 */
package com.galtaDex.crux.galtaDexFree.othercalc;

import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.start;
import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.text;
import static org.junit.Assert.assertEquals;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.SMDRsistorCalc.SMDResistorCalcActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMD resistor code, typed on the screen's keypad and decoded by Calc. */
@RunWith(RobolectricTestRunner.class)
public class SmdResistorTest {

    /**
     * Replaced before each test by open(), so no test sees a display or result left by another.
     */
    SMDResistorCalcActivity a;

    @Before
    public void open() {
        a = start(SMDResistorCalcActivity.class);
    }

    /** Taps Clear, then a key for each character ('_' is the underline key), then Calc. */
    String calc(String keys) {
        // Clearing first keeps each call independent; the final check of codeChecks relies on Calc
        // after Clear leaving both views blank.
        a.findViewById(R.id.buttonClear).performClick();
        for (char c : keys.toCharArray()) {
            // Each character becomes a button id name, so '4' taps button4 and 'M' taps buttonM;
            // only characters that have a matching button id can be used.
            String name = c == '_' ? "buttonUnderscore" : "button" + c;
            a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName())).performClick();
        }
        a.findViewById(R.id.buttonCalc).performClick();
        return text(a, R.id.resultTextView);
    }

    @Test
    public void threeDigitFourDigitAndEia96Codes() {
        // Three digits are two significant digits and a power of ten: 47 × 10² = 4.7 kΩ, and 10 ×
        // 10¹ = 100 Ω.
        assertEquals("4.7 K\u2126", calc("472"));
        assertEquals("472", text(a, R.id.dispTextView));
        assertEquals("100.0 \u2126", calc("101"));
        // Four digits use three significant digits: 100 × 10² = 10 kΩ, and 499 × 10⁴ = 4.99 MΩ.
        assertEquals("10.0 K\u2126", calc("1002"));
        assertEquals("4.99 M\u2126", calc("4994"));
        assertEquals("10.0 K\u2126 (E-96 series,1%)", calc("01C"));
        // Codes with M or the underline key give milliohm results: 4M7 is 4.7 mΩ, 47M is 47 mΩ and
        // 470_ is 470 mΩ.
        assertEquals("4.7 m\u2126", calc("4M7"));
        assertEquals("47.0 m\u2126", calc("47M"));
        assertEquals("470 m\u2126", calc("470_"));
        assertEquals("0.0 \u2126", calc("0"));
    }

    @Test
    public void codeChecks() {
        // A two-key code leaves the result empty, and only the toast says why.
        assertEquals("", calc("47"));
        assertEquals("Code must be 3 or 4 digits !!!", ShadowToast.getTextOfLatestToast());
        calc("4C7");
        assertEquals("letter must be at last position", ShadowToast.getTextOfLatestToast());
        calc("1CD");
        assertEquals("More than 1 letter is not allowed", ShadowToast.getTextOfLatestToast());
        calc("97C");
        assertEquals("Invalid SMD code", ShadowToast.getTextOfLatestToast());
        calc("47C_");
        assertEquals("Underline with letter is invalid code", ShadowToast.getTextOfLatestToast());
        calc("100C");
        assertEquals("Invalid SMD Code !!!", ShadowToast.getTextOfLatestToast());
        // A fifth key is ignored; Del removes the last character.
        calc("10023");
        // The display holds four characters, so the fifth key of 10023 is dropped.
        assertEquals("1002", text(a, R.id.dispTextView));
        a.findViewById(R.id.buttonDel).performClick();
        assertEquals("100", text(a, R.id.dispTextView));
        // Underline on four characters is refused.
        calc("1002_");
        assertEquals("Underline with 4 digits is not allowed", ShadowToast.getTextOfLatestToast());
        // Calc with nothing typed clears the screen.
        calc("");
        assertEquals("", text(a, R.id.resultTextView));
        assertEquals("", text(a, R.id.dispTextView));
    }
}
