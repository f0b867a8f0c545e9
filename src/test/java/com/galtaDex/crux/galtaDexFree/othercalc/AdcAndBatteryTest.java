/*
 * Drives the analog-digital converter and battery life screens through their value dialogs with
 * Robolectric and checks the text they show. start builds and resumes a screen from a plain
 * Intent, enter taps a value button, fills the newest dialog and presses OK, and text reads a
 * view's text; the other test classes in this package import start and text. Each test works on
 * one screen, so every entry builds on the values left by the entries before it. The ADC tests
 * show that a rejected entry keeps its dialog open, while the battery tests show that a rejected
 * entry still closes it.
 */
package com.galtaDex.crux.galtaDexFree.othercalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.AnalogDigitalConverter.AnalogDigitalConverterMain;
import com.galtaDex.crux.galtaDexFree.BatteryLifeCalculator.BatteryLifeCalculatorMain;
import com.galtaDex.crux.galtaDexFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Analog-digital converter and battery life: each value is typed into its own dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdcAndBatteryTest {

    /** Started with the Intent its Calculator tab row sends (no extras). */
    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the create, start, resume and visible steps, so views and click listeners
        // exist before a test taps them.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Taps the value button, types into its dialog, picks a unit (or none) and taps OK. */
    static Dialog enter(Activity a, int button, String value, int unit) {
        // The button opens a dialog, and getLatestDialog returns the one it just showed, so each
        // call must follow its own tap.
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.valueEt)).setText(value);
        // A negative unit leaves the unit spinner at its current choice; the tests pass -1 for
        // dialogs whose value needs no unit.
        if (unit >= 0) ((Spinner) d.findViewById(R.id.spinnerAD)).setSelection(unit);
        d.findViewById(R.id.btnOk).performClick();
        // Returned so the caller can check whether OK closed the dialog or kept it open after a
        // rejected value.
        return d;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void adcResolutionAndVoltage() {
        AnalogDigitalConverterMain a = start(AnalogDigitalConverterMain.class);
        // 10 bits give 2^10 = 1024 levels; with the 0-5 V references one step is 5 / 1024 V =
        // 4.883 mV = 4882.813 µV, and 2.500 V equals 512 such steps.
        assertFalse(enter(a, R.id.resolutionBtn, "10", -1).isShowing());
        assertEquals("Quantization Level = 1024.0", text(a, R.id.textQuantization));
        assertEquals("Resolution = 4.883 mV", text(a, R.id.textResolution));
        assertEquals("Resolution = 4882.813 µV", text(a, R.id.textResolutioninMicro));
        assertEquals("Voltage\n2.500 V", text(a, R.id.btnVoltValue));
        enter(a, R.id.btnAdcValue, "1023", -1);
        assertEquals("ADC value\n1023", text(a, R.id.btnAdcValue));
        // 1023 steps × 5 / 1024 V = 4.995 V.
        assertEquals("Voltage\n4.995 V", text(a, R.id.btnVoltValue));

        // Unit 0 is volts: a 1 V low reference leaves a 4 V span, and 4 / 1024 V = 3.906 mV.
        enter(a, R.id.btnLowRefVolt, "1", 0);
        assertEquals("Resolution = 3.906 mV", text(a, R.id.textResolution));
    }

    @Test
    public void adcChecks() {
        AnalogDigitalConverterMain a = start(AnalogDigitalConverterMain.class);
        // The reading alone, with the default 10 bit and 0-5 V references.
        enter(a, R.id.btnAdcValue, "1023", -1);
        assertEquals("Voltage\n4.995 V", text(a, R.id.btnVoltValue));
        // A reference in mV.
        enter(a, R.id.btnHighRefVolt, "2500", 1);
        // 2500 with unit 1 is 2.5 V, so one step of the 10 bit range is 2.5 / 1024 V = 2.441 mV.
        assertEquals("Resolution = 2.441 mV", text(a, R.id.textResolution));

        // Each dialog has its own empty-field message, so each toast text is compared exactly as
        // the screen writes it.
        Dialog d = enter(a, R.id.resolutionBtn, "", -1);
        assertEquals("Field can not empty", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // A fraction for the bit count is refused like an empty field: a toast is shown and the
        // dialog stays open.
        d = enter(a, R.id.resolutionBtn, "10.5", -1);
        assertEquals("Value must be a whole number", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // A single space counts as empty for the reference dialog.
        d = enter(a, R.id.btnHighRefVolt, " ", 0);
        assertEquals("Field can not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        d = enter(a, R.id.btnAdcValue, "", -1);
        assertEquals("Filed can not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // A reading above the quantization level keeps the dialog open and changes nothing.
        d = enter(a, R.id.btnAdcValue, "1025", -1);
        assertTrue(d.isShowing());
        // The reading keeps the 1023 it had before the refused entry.
        assertEquals("ADC value\n1023", text(a, R.id.btnAdcValue));
        // Cancel closes the dialog without setting a value.
        d.findViewById(R.id.btnCancel).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void batteryLife() {
        BatteryLifeCalculatorMain a = start(BatteryLifeCalculatorMain.class);
        // Unit 1 of the capacity dialog is mAh.
        enter(a, R.id.btnBatteryCapacity, "2000", 1);
        assertEquals("Battery Capacity\n2000 mAh", text(a, R.id.btnBatteryCapacity));
        // 2000 mAh / 0.343 mA ≈ 5830.9 hours; the detail line counts 30-day months: 8 × 720 h =
        // 5760 h, leaving 70.904 h = 2 days 22 h 54 min 13 s.
        assertEquals("5830.904 hours", text(a, R.id.batteryLifeInHours));
        assertEquals("8 months 2 days 22 hours 54 minutes 13 secs ", text(a, R.id.baterryLifeInDetails));
        // Unit 2 of the current dialog is µA; the average stays 0.343 mA after this entry.
        enter(a, R.id.btnIdleCrnt, "10", 2);
        assertEquals("idle\n10µA", text(a, R.id.btnIdleCrnt));
        assertEquals("I = 0.343 mA", text(a, R.id.textCrntConsump));

        // 500 mS run at 10 mA and 58 s idle at 10 µA: (5 + 0.58) / 58.5 mA.
        enter(a, R.id.btnRunTime, "500", 1);
        assertEquals("run\n500mS", text(a, R.id.btnRunTime));
        assertEquals("I = 95.385 µA", text(a, R.id.textCrntConsump));
        // 2000 mAh / 0.095385 mA ≈ 20967.7 hours.
        assertEquals("20967.742 hours", text(a, R.id.batteryLifeInHours));
        // Here a year is 360 days: 2 × 8640 h and then 5 × 720 h leave 87.742 h = 3 days 15 h 44
        // min 30 s.
        assertEquals("2 years 5 months 3 days 15 hours 44 minutes 30 secs ", text(a, R.id.baterryLifeInDetails));
        // 200 A during the 0.5 s run: above 1000 mA the average is shown in A.
        enter(a, R.id.btnRunCrnt, "200", 0);
        // Unit 0 is A: 200000 mA × 0.5 s + 0.58 gives 100000.58 / 58.5 ≈ 1709.4 mA, shown as 1.709
        // A.
        assertEquals("I = 1.709 A", text(a, R.id.textCrntConsump));
    }

    @Test
    public void batteryEmptyValueClosesTheDialog() {
        BatteryLifeCalculatorMain a = start(BatteryLifeCalculatorMain.class);
        // Unlike the ADC dialogs, this dialog closes even when it refuses the value, and no result
        // is written.
        Dialog d = enter(a, R.id.btnStandbyaTime, "", 0);
        assertEquals("Value can not be empty", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        assertEquals("", text(a, R.id.batteryLifeInHours));
        // A fraction for the run time is refused in the same way.
        d = enter(a, R.id.btnRunTime, "1.5", 1);
        assertEquals("Value must be a whole number", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
    }
}
