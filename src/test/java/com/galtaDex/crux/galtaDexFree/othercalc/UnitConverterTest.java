package com.galtaDex.crux.galtaDexFree.othercalc;

import static com.galtaDex.crux.galtaDexFree.othercalc.AdcAndBatteryTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.UnitConverter.UnitConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Unit converter: a quantity, a unit and a value, converted by the button or the Enter key. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    static final int[] VALUES = {R.id.firstValue, R.id.secondValue, R.id.thirdValue, R.id.fourthValue,
            R.id.fifthValue, R.id.sixthValue, R.id.seventhValue, R.id.eighthValue};
    static final int[] UNITS = {R.id.unit1, R.id.unit2, R.id.unit3, R.id.unit4, R.id.unit5, R.id.unit6, R.id.unit7, R.id.unit8};

    UnitConverter a;

    @Before
    public void open() {
        // The window has focus, as on a device, so the keyboard's key events reach the field.
        a = Robolectric.buildActivity(UnitConverter.class, new Intent(RuntimeEnvironment.getApplication(), UnitConverter.class))
                .setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the quantity by its text and the unit by its text, then types the value. */
    void choose(String quantity, String unit, String value) {
        Spinner types = a.findViewById(R.id.typeSpinner);
        for (int i = 0; i < types.getCount(); i++) if (types.getItemAtPosition(i).equals(quantity)) types.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner units = a.findViewById(R.id.unitSpinner);
        for (int i = 0; i < units.getCount(); i++) if (units.getItemAtPosition(i).equals(unit)) units.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        if (value != null) ((EditText) a.findViewById(R.id.valueEt)).setText(value);
    }

    /** The keyboard's action key on the value field: it sends Enter. */
    void pressEnter() {
        EditText field = a.findViewById(R.id.valueEt);
        field.requestFocus();
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown rows as "value unit" pairs, from the given row on. */
    String rows(int from, int to) {
        StringBuilder b = new StringBuilder();
        for (int r = from; r <= to; r++) {
            if (b.length() > 0) b.append(", ");
            b.append(text(a, VALUES[r - 1])).append(' ').append(text(a, UNITS[r - 1]));
        }
        return b.toString();
    }

    @Test
    public void convertButton() {
        choose("Voltage", "V", "5");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals("5.0E-9 GV, 5.0E-6 MV, 0.005 kV, 5.0 V, 5000.0 mV, 5000000.0 µV, 5.0E9 nV, 5.0E12 pV", rows(1, 8));

        choose("Frequency", "kHz", "1");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals("1.0E-6 GHz, 0.001 MHz, 1.0 kHz, 1000.0 Hz, 1000000.0 mHz, 1.0E9 µHz, 1.0E12 nHz, 1.0E15 pHz", rows(1, 8));

        choose("Current", "mA", "2");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals("2.0E-12 GA, 2.0E-9 MA, 2.0E-6 kA, 0.002 A, 2.0 mA, 2000.0 µA, 2000000.0 nA, 2.0E9 pA", rows(1, 8));

        choose("Capacitor", "µF", "1");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.cardView1).getVisibility());
        assertEquals("1.0E-6 F, 0.001 mF, 1.0 µF, 1000.0 nF, 1000000.0 pF", rows(4, 8));
        choose("Capacitor", "nF", "1");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals("1.0E-9 F, 1.0E-6 mF, 0.001 µF, 1.0 nF, 1000.0 pF", rows(4, 8));

        choose("Length", "m", "1");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.inchCV).getVisibility());
        assertEquals("39.3701", text(a, R.id.inchValueTV));
        assertEquals("1.0E-6 Mega Meter, 0.001 Kilo Meter, 1.0 Meter, 100.0 Centimeter", rows(1, 4));
    }

    @Test
    public void enterKey() {
        choose("Weight", "KG", "1");
        pressEnter();
        assertEquals(View.GONE, a.findViewById(R.id.cardView8).getVisibility());
        assertEquals("0.001 Ton, 1.0 kG, 1000.0 G, 1000000.0 mG, 1.0E9 µG, 2.20462 pound, 35.27392 ounce", rows(1, 7));
        // A new value after the unit is picked, so only the Enter key converts it.
        choose("Weight", "Pound", "2");
        pressEnter();
        assertEquals("9.07184E8 µG", rows(5, 5));
        choose("Weight", "µG", "1000000000");
        pressEnter();
        assertEquals("1000.0 G, 2.2046244E00 pound", rows(3, 3) + ", " + rows(6, 6));
        assertEquals("35.273991E00 ounce", rows(7, 7));
        choose("Capacitor", "nF", "2");
        pressEnter();
        assertEquals("2.0E-9 F, 2.0E-6 mF, 0.002 µF, 2.0 nF, 2000.0 pF", rows(4, 8));
        choose("Frequency", "kHz", "3");
        pressEnter();
        assertEquals("3.0E12 nHz, 3.0E15 pHz", rows(7, 8));

        choose("Power", "W", "3");
        pressEnter();
        assertEquals("3.0E-9 GW, 3.0E-6 MW, 0.003 kW, 3.0 W, 3000.0 mW, 3000000.0 µW, 3.0E9 nW, 3.0E12 pW", rows(1, 8));

        // Resistor and Inductor convert on Enter too, and Length fills its inch row.
        choose("Resistor", "k\u2126", "2");
        pressEnter();
        assertEquals("2.0E-6 G\u2126, 0.002 M\u2126, 2.0 k\u2126, 2000.0 \u2126", rows(1, 4));
        choose("Length", "m", "2");
        pressEnter();
        assertEquals("78.7402", text(a, R.id.inchValueTV));
    }

    @Test
    public void emptyValue() {
        choose("Power", "W", "");
        a.findViewById(R.id.btnConvert).performClick();
        assertEquals("Nothing to convert", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pressEnter();
        assertEquals("Nothing to convert", ShadowToast.getTextOfLatestToast());
        // A lone point is not a number yet: picking a unit reads it as 0.
        choose("Power", "mW", ".");
        choose("Power", "kW", null);
        assertEquals("0", text(a, R.id.valueEt));
        // Picking a quantity with an empty field puts 0 in it.
        choose("Inductor", "H", null);
        assertEquals("0", text(a, R.id.valueEt));
    }
}
