/*
 * Drives the decibel converter in both directions: with the decibel field as output it turns a
 * reference and a variable value into dB and a gain, and once the variable switch is flipped it
 * turns dB back into a variable value and unit. quantity picks power, voltage, current or
 * frequency on the spinner and idles the main looper, so the selection handler runs before the
 * next step. The tests also check that a tap on whichever field is the output only raises a toast.
 * They check as well that empty fields are reported both on Calculate and on a quantity change.
 */
package com.galtaDex.crux.galtaDexFree.othercalc;

import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.start;
import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.galtaDex.crux.galtaDexFree.DecibelConverter.DecibelConverterUpdatedActivity;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Decibel converter: a ratio to dB, and dB back to a value, for each quantity. */
@RunWith(RobolectricTestRunner.class)
public class DecibelTest {

    static void quantity(DecibelConverterUpdatedActivity a, int position) {
        ((Spinner) a.findViewById(R.id.quantityChoosingSP)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(DecibelConverterUpdatedActivity a, int field, String value) {
        ((EditText) a.findViewById(field)).setText(value);
    }

    @Test
    public void ratioToDecibelAndBack() {
        DecibelConverterUpdatedActivity a = start(DecibelConverterUpdatedActivity.class);
        // Start-up also posts the spinner's first selection, and idling runs it so the fields hold
        // their starting values.
        shadowOf(Looper.getMainLooper()).idle();
        // Start-up: Power, 1 mW against 1 mW.
        assertEquals("0.000", text(a, R.id.decibelET));
        // Power uses 10·log10(P / Pref): 1 mW over 1 mW gives 0 dB and a gain of 1.
        assertEquals("1.00000000", text(a, R.id.gainET));
        assertEquals(a.getString(R.string.power_decibel_info), text(a, R.id.infoTV));

        quantity(a, 1);
        assertEquals("Voltage:", text(a, R.id.variableValNameTV));
        assertEquals(a.getString(R.string.voltage_decibel_info), text(a, R.id.infoTV));
        type(a, R.id.variableValET, "2");
        a.findViewById(R.id.calculateBT).performClick();
        // Voltage uses 20·log10: a ratio of 2 gives 20 × 0.30103 = 6.021 dB, and the gain field
        // shows the plain ratio 2.
        assertEquals("6.021", text(a, R.id.decibelET));
        assertEquals("2.00000000", text(a, R.id.gainET));
        // A reference in V against a variable in mV.
        ((Spinner) a.findViewById(R.id.refValSP)).setSelection(2);
        type(a, R.id.variableValET, "100");
        a.findViewById(R.id.calculateBT).performClick();
        // 100 mV against a 1 V reference is a ratio of 0.1, and 20·log10(0.1) = -20 dB.
        assertEquals("-20.000", text(a, R.id.decibelET));

        // dB to value: 1 mV at 20 dB.
        ((Spinner) a.findViewById(R.id.refValSP)).setSelection(1);
        // Flipping the variable switch makes the variable field the output and clears the decibel
        // switch, so the two switches act as a pair.
        a.findViewById(R.id.variableValSwitch).performClick();
        assertFalse(((android.widget.CompoundButton) a.findViewById(R.id.decibelSwitch)).isChecked());
        type(a, R.id.decibelET, "20");
        a.findViewById(R.id.calculateBT).performClick();
        // 20 dB of voltage is a ratio of 10^(20/20) = 10, so 1 mV becomes 10 mV, and the variable
        // unit is set to match.
        assertEquals("10", text(a, R.id.variableValET));
        assertEquals("mV", ((Spinner) a.findViewById(R.id.variableValSP)).getSelectedItem().toString());
        assertEquals("10.00000000", text(a, R.id.gainET));

        // The variable field is now the output, so a tap on it only shows a toast.
        a.findViewById(R.id.variableValET).performClick();
        assertEquals("Output field can not be edited. At first change it to others", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachQuantityInDecibelMode() {
        DecibelConverterUpdatedActivity a = start(DecibelConverterUpdatedActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // In spinner order, power and frequency give 10·log10(2) = 3.010 dB, and voltage and
        // current give 20·log10(2) = 6.021 dB.
        String[] results = {"3.010", "6.021", "6.021", "3.010"};
        for (int q = 0; q < 4; q++) {
            quantity(a, q);
            type(a, R.id.refValueET, "1");
            type(a, R.id.variableValET, "2");
            a.findViewById(R.id.calculateBT).performClick();
            assertEquals("quantity " + q, results[q], text(a, R.id.decibelET));
        }
        // Frequency units start at Hz.
        assertEquals("Hz", ((Spinner) a.findViewById(R.id.refValSP)).getSelectedItem().toString());
        // Current, dB to value: 1 mA at 20 dB is 10 mA.
        quantity(a, 2);
        type(a, R.id.refValueET, "1");
        a.findViewById(R.id.variableValSwitch).performClick();
        type(a, R.id.decibelET, "20");
        a.findViewById(R.id.calculateBT).performClick();
        // 20 dB of current is also 10^(20/20) = 10 times the 1 mA reference.
        assertEquals("10", text(a, R.id.variableValET));
        assertEquals("mA", ((Spinner) a.findViewById(R.id.variableValSP)).getSelectedItem().toString());
    }

    @Test
    public void emptyFields() {
        DecibelConverterUpdatedActivity a = start(DecibelConverterUpdatedActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.refValueET, "");
        // An empty reference field stops the calculation with a toast.
        a.findViewById(R.id.calculateBT).performClick();
        assertEquals("Some fields may be empty", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next check prove that the quantity change itself
        // raised the message.
        ShadowToast.reset();
        // A quantity change checks the same fields.
        quantity(a, 1);
        assertEquals("Some fields may be empty", ShadowToast.getTextOfLatestToast());
        // In the starting mode the decibel field is the output, so a tap on it is refused with a
        // toast.
        a.findViewById(R.id.decibelET).performClick();
        assertEquals("Output field can not be edited. At first change it to others", ShadowToast.getTextOfLatestToast());
    }
}
