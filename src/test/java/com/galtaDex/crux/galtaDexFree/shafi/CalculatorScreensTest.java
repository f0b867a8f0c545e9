/*
 * Opens each single-screen calculator of the Calculator tab in a new activity per test and drives
 * it with the shared Screens helpers: typing into fields, picking spinner positions, checking
 * switches, clicking Calculate and entering values through dialogs. Each test checks the solved
 * fields and their unit spinners against hand-worked numbers, then checks that emptied or
 * lone-point inputs are refused with a toast. A switch picks which quantity is solved, and
 * checking one turns its partner off, as the assertFalse lines confirm. ShadowToast.reset() comes
 * before repeating an action that shows the same message, so an earlier toast cannot make the
 * check pass.
 */
package com.galtaDex.crux.galtaDexFree.shafi;

import static com.galtaDex.crux.galtaDexFree.shafi.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.batteryCombinationCalculator.BatteryCombinationActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.inductorDesignTool.InductorDesignToolActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.ledResistorCalculator.LedResistorCalculatorActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.ohmsLawCalculator.OhmsLawCalcActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal.QuadOrDrnActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.transistorCalculator.TransistorCalculatorActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.voltageDivider.VoltageDividerActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.zenerDiodeCalculator.ZenerDiodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The single-screen calculators of the Calculator tab, each opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {


    @Test
    public void batteryPackTotalsInBothRatingModes() {
        BatteryCombinationActivity a = open(BatteryCombinationActivity.class);
        // start values: 3S3P of 3.7 V / 2200 mAh cells at 10 C
        click(a, R.id.calculateBT);
        // 11.1 V is 3 × 3.7 V, 6600 mAh is 3 × 2200 mAh, and 66 A is 6.6 Ah × 10 C.
        assertEquals(Arrays.asList("11.100", "6600.000", "66.000", "10.000"),
                texts(a, R.id.totalBatteryVoltET, R.id.totalBatteryCapacityET, R.id.totalDischargeAmpET, R.id.totalDischargeCET));

        // Checking the ampere rating turns the C-rating switch off, so the pack's C figure is now
        // derived from amps and the per-cell C field stays empty.
        check(a, R.id.batteryCRatingAmpSwitch);
        assertFalse(((SwitchCompat) a.findViewById(R.id.batteryCRatingCSwitch)).isChecked());
        // Four cells in series give 4 × 3.7 = 14.8 V, while the capacity stays 6600 mAh.
        type(a, R.id.seriesBatteryET, "4");
        type(a, R.id.eachBatteryCRatingAmpET, "20");
        click(a, R.id.calculateBT);
        // 20 A from each of three parallel strings: 60 A, 60 A / 6.6 Ah = 9.091 C
        assertEquals(Arrays.asList("14.800", "6600.000", "60.000", "9.091", ""),
                texts(a, R.id.totalBatteryVoltET, R.id.totalBatteryCapacityET, R.id.totalDischargeAmpET,
                        R.id.totalDischargeCET, R.id.eachBatteryCRatingCET));
    }

    @Test
    public void batteryPackNeedsTheFieldsOfTheCheckedModeAndAModeAtAll() {
        BatteryCombinationActivity a = open(BatteryCombinationActivity.class);
        // A blank is refused and no total is written; a lone point is refused the same way below.
        type(a, R.id.parallelBatteryET, " ");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
        assertEquals("", text(a, R.id.totalBatteryVoltET));
        type(a, R.id.parallelBatteryET, ".");
        // Reset so that the second check cannot pass on the first toast.
        ShadowToast.reset();
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());

        type(a, R.id.parallelBatteryET, "2");
        // The ampere mode needs its own amp field, which is still empty, so Calculate is refused
        // and no total is written.
        check(a, R.id.batteryCRatingAmpSwitch);
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
        assertEquals("", text(a, R.id.totalBatteryVoltET));

        ((SwitchCompat) a.findViewById(R.id.batteryCRatingAmpSwitch)).setChecked(false);
        type(a, R.id.eachBatteryCRatingAmpET, "10");
        click(a, R.id.calculateBT);
        // With both rating switches off, no mode is chosen, so no total is written even though the
        // amp field is filled.
        assertEquals("", text(a, R.id.totalBatteryVoltET));
    }

    @Test
    public void inductorDesignForASolenoidAndAShortCoil() {
        InductorDesignToolActivity a = open(InductorDesignToolActivity.class);
        // Start values of 20 mm diameter, 20 mm height, 20 turns and µr 5 give an area of π × 1² =
        // 3.142 cm², and 4π·10⁻⁷ × 5 × 400 × 3.142·10⁻⁴ / 0.02 m ≈ 39.479 µH.
        assertEquals(Arrays.asList("39.479 µH", "Area = 3.142 cm²"), texts(a, R.id.outputTV, R.id.areaTV));

        enter(a, R.id.diameterBT, "10");
        enter(a, R.id.heightBT, "20");
        enter(a, R.id.turnsBT, "100");
        enter(a, R.id.muBT, "1");
        // 10 mm, 20 mm, 100 turns and µr 1 give an area of 0.785 cm², and 4π·10⁻⁷ × 10 000 ×
        // 0.785·10⁻⁴ / 0.02 m ≈ 49.348 µH.
        assertEquals(Arrays.asList("10 mm", "20 mm", "100", "1", "49.348 µH", "Area = 0.785 cm²"),
                texts(a, R.id.diameterValueTV, R.id.heightValueTV, R.id.turnsValueTV, R.id.muValueTV, R.id.outputTV, R.id.areaTV));

        // Position 1 hides the µr row; its result fits d²N² / (18d + 40l) with d and l in inches,
        // where 25.4 mm and 0.0254 m are both 1 inch: 400 / 58 = 6.897 µH.
        pick(a, R.id.typeChooseSP, 1);
        assertEquals(View.GONE, a.findViewById(R.id.muBT).getVisibility());
        enter(a, R.id.diameterBT, "25.4");
        // The extra argument picks the dialog's unit position, and the row then shows metres.
        enter(a, R.id.heightBT, "0.0254", 4);
        enter(a, R.id.turnsBT, "20");
        assertEquals(Arrays.asList("0.0254 m", "6.897 µH", "Area = 5.067 cm²"), texts(a, R.id.heightValueTV, R.id.outputTV, R.id.areaTV));

        // Returning to position 0 shows the µr row again.
        pick(a, R.id.typeChooseSP, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.muBT).getVisibility());
    }

    @Test
    public void inductorDialogsRefuseAnEmptyValue() {
        InductorDesignToolActivity a = open(InductorDesignToolActivity.class);
        String[] messages = {"Diameter can not be empty", "Height can not be empty", "Turn can not be empty", "µ relative can not be empty"};
        int[] rows = {R.id.diameterBT, R.id.heightBT, R.id.turnsBT, R.id.muBT};
        // a lone point is no number either
        for (String empty : new String[] {"", "."}) for (int i = 0; i < rows.length; i++) {
            // An empty value closes the dialog, names the field in a toast and leaves that row as
            // it was.
            assertFalse(enter(a, rows[i], empty).isShowing());
            assertEquals(messages[i], toast());
        }
        // After all eight refusals, every row and the result still hold the start values.
        assertEquals(Arrays.asList("20 mm", "20 mm", "20", "5", "39.479 µH"),
                texts(a, R.id.diameterValueTV, R.id.heightValueTV, R.id.turnsValueTV, R.id.muValueTV, R.id.outputTV));
    }

    @Test
    public void ledResistorAndCurrent() {
        LedResistorCalculatorActivity a = open(LedResistorCalculatorActivity.class);
        type(a, R.id.vccET, "12");
        type(a, R.id.vfET, "2.0");
        type(a, R.id.ifET, "20");
        click(a, R.id.calculateBT);
        // (12 − 2) V / 20 mA = 500 Ω; the LED takes 2 V × 20 mA = 40 mW and the resistor takes 10
        // V × 20 mA = 200 mW.
        assertEquals(Arrays.asList("500", "\u2126", "20", "mA", "40", "mW", "200", "mW"), Arrays.asList(
                text(a, R.id.rET), unit(a, R.id.rSP), text(a, R.id.ifET), unit(a, R.id.ifSP),
                text(a, R.id.pledET), unit(a, R.id.pledSP), text(a, R.id.prET), unit(a, R.id.prSP)));

        // a preset LED fills Vf and I and solves at once: 3.2 V at 20 mA from 12 V
        pick(a, R.id.standardLedSP, 10);
        // (12 − 3.2) V / 20 mA = 440 Ω.
        assertEquals(Arrays.asList("3.2", "20", "440"), texts(a, R.id.vfET, R.id.ifET, R.id.rET));

        // solving for the current instead, through 1 kilohm
        check(a, R.id.ifSwitch);
        assertFalse(((SwitchCompat) a.findViewById(R.id.rSwitch)).isChecked());
        type(a, R.id.rET, "1");
        pick(a, R.id.rSP, 5);
        // The value is typed again after the unit pick, because a unit change converts whatever is
        // in the field.
        type(a, R.id.rET, "1");
        click(a, R.id.calculateBT);
        // 8.8 V / 1 kΩ = 8.8 mA; the LED takes 3.2 V × 8.8 mA = 28.16 mW and the resistor takes
        // 8.8 V × 8.8 mA = 77.44 mW.
        assertEquals(Arrays.asList("8.80000000", "mA", "28.16000000", "mW", "77.44000000", "mW"), Arrays.asList(
                text(a, R.id.ifET), unit(a, R.id.ifSP), text(a, R.id.pledET), unit(a, R.id.pledSP), text(a, R.id.prET), unit(a, R.id.prSP)));

        // a value typed after the calculation is the one a unit change converts
        type(a, R.id.vccET, "9");
        pick(a, R.id.vccSP, 3);
        // Picking position 3 on the supply spinner scales the typed 9 by a thousand.
        assertEquals("9000", text(a, R.id.vccET));

        // In this mode R is an input, so emptying it is refused, and so is emptying Vf.
        type(a, R.id.rET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
        type(a, R.id.rET, "1");
        type(a, R.id.vfET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void ohmsLawSolvesTheCheckedQuantity() {
        OhmsLawCalcActivity a = open(OhmsLawCalcActivity.class);
        check(a, R.id.iSwitch);
        assertFalse(((SwitchCompat) a.findViewById(R.id.vSwitch)).isChecked());
        type(a, R.id.vET, "12");
        pick(a, R.id.rSP, 5);
        type(a, R.id.rET, "4.7");
        click(a, R.id.calculateBT);
        // 12 V / 4.7 kΩ = 2.553 mA.
        assertEquals(Arrays.asList("2.553", "mA"), Arrays.asList(text(a, R.id.iET), unit(a, R.id.iSP)));

        check(a, R.id.vSwitch);
        // The 2 is read in the current spinner's unit, mA from the last result: 2 mA × 4.7 kΩ =
        // 9.4 V.
        type(a, R.id.iET, "2");
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("9.40000000", "V"), Arrays.asList(text(a, R.id.vET), unit(a, R.id.vSP)));

        check(a, R.id.rSwitch);
        type(a, R.id.vET, "10");
        click(a, R.id.calculateBT);
        // 10 V / 2 mA = 5 kΩ.
        assertEquals(Arrays.asList("5", "k\u2126"), Arrays.asList(text(a, R.id.rET), unit(a, R.id.rSP)));

        type(a, R.id.iET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void quadcopterCurrentFlightTimeAndRpm() {
        QuadOrDrnActivity a = open(QuadOrDrnActivity.class);
        click(a, R.id.calculateBT);
        assertEquals("80", text(a, R.id.ampereET));
        type(a, R.id.batteryCRatingET, "25");
        type(a, R.id.batteryCapacityET, "2200");
        click(a, R.id.calculateBT);
        // 25 C × 2.2 Ah = 55 A.
        assertEquals("55.00", text(a, R.id.ampereET));

        pick(a, R.id.quadOrDroneChoosingSP, 1);
        click(a, R.id.calculateBT);
        assertEquals("4.80", text(a, R.id.flightTimeET));
        type(a, R.id.batteryCapacityET, "2200");
        type(a, R.id.ampDrawET, "10");
        click(a, R.id.calculateBT);
        // The result fits 2.2 / 10 × 60 × 0.8 = 10.56.
        assertEquals("10.56", text(a, R.id.flightTimeET));

        pick(a, R.id.quadOrDroneChoosingSP, 2);
        click(a, R.id.calculateBT);
        assertEquals("24420", text(a, R.id.rpmET));
        type(a, R.id.motorET, "920");
        type(a, R.id.motorVoltET, "14.8");
        click(a, R.id.calculateBT);
        // 920 × 14.8 = 13616.
        assertEquals("13616", text(a, R.id.rpmET));

        type(a, R.id.motorVoltET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
        // A refused calculation leaves the last RPM in place.
        assertEquals("13616", text(a, R.id.rpmET));
    }

    @Test
    public void transistorVoltageDividerBias() {
        TransistorCalculatorActivity a = open(TransistorCalculatorActivity.class);
        type(a, R.id.vccET, "12");
        pick(a, R.id.r1SP, 5);
        type(a, R.id.r1ET, "10");
        pick(a, R.id.r2SP, 5);
        type(a, R.id.r2ET, "2.2");
        pick(a, R.id.rcSP, 5);
        type(a, R.id.rcET, "2.2");
        pick(a, R.id.reSP, 5);
        type(a, R.id.reET, "1");
        type(a, R.id.bitaET, "100");
        click(a, R.id.calculateBT);
        // VB = 12 × 2.2 / 12.2 = 2.164 V, VE = VB − 0.7 = 1.464 V, IE = VE / 1 kΩ, IB = IE / 101 =
        // 14.494 µA, IC = 100 × IB = 1.449 mA, and VC = 12 − IC × 2.2 kΩ = 8.811 V.
        assertEquals(Arrays.asList("2.16393443", "1.46393443", "8.81123194", "1.44944003", "14.494", "1.46393443", "10.65961318"),
                texts(a, R.id.vbET, R.id.veET, R.id.vcET, R.id.icET, R.id.ibET, R.id.ieET, R.id.powerET));
        // The power fits VCE × IC + 0.7 V × IB = 7.347 × 1.449 + 0.7 × 0.0145 ≈ 10.660 mW; the
        // unit spinners are checked separately from the values.
        assertEquals(Arrays.asList("V", "V", "V", "mA", "µA", "mA", "mW"), Arrays.asList(unit(a, R.id.vbSP), unit(a, R.id.veSP),
                unit(a, R.id.vcSP), unit(a, R.id.icSP), unit(a, R.id.ibSP), unit(a, R.id.ieSP), unit(a, R.id.powerSP)));

        // a value typed after the calculation is the one a unit change converts
        type(a, R.id.vccET, "9");
        pick(a, R.id.vccSP, 3);
        assertEquals("9000", text(a, R.id.vccET));
    }

    @Test
    public void transistorWithTheBaseVoltageGivenAndItsEmptyFieldCheck() {
        TransistorCalculatorActivity a = open(TransistorCalculatorActivity.class);
        // The replace switch swaps the R1/R2 divider rows for a card where the base voltage is
        // typed directly.
        check(a, R.id.rReplaceSwitch);
        assertEquals(View.GONE, a.findViewById(R.id.r1r2ContainerLL).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.vbContainerCV).getVisibility());
        type(a, R.id.vbInputET, "2");
        click(a, R.id.calculateBT);
        // VB 2 V, VBE 0.7 V, RE 1 kilohm, β 50: IE 1.3 mA
        assertEquals(Arrays.asList("2", "1.30000000", "1.30000000"), texts(a, R.id.vbET, R.id.veET, R.id.ieET));

        type(a, R.id.reET, "");
        click(a, R.id.calculateBT);
        // Emptying RE is refused.
        assertEquals("Some fields may be empty", toast());
        // a lone point is no number either
        type(a, R.id.reET, "1");
        type(a, R.id.bitaET, ".");
        // Reset because the expected message is the same as the one before.
        ShadowToast.reset();
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void voltageDividerRecomputesTheOutputRow() {
        VoltageDividerActivity a = open(VoltageDividerActivity.class);
        enter(a, R.id.vinBT, "12");
        // With start resistors of 320 Ω and 160 Ω, 12 × 160 / 480 = 4 V.
        assertEquals(Arrays.asList("12 V", "4.000 V"), texts(a, R.id.vInValueTV, R.id.vOutValueTV));
        enter(a, R.id.rOneBT, "10", 5);
        enter(a, R.id.rTwoBT, "5", 5);
        // 10 kΩ and 5 kΩ keep the same 2:1 ratio, so Vout stays 12 × 5 / 15 = 4 V.
        assertEquals(Arrays.asList("10 k\u2126", "5 k\u2126", "4.000 V"), texts(a, R.id.rOneValueTV, R.id.rTwoValueTV, R.id.vOutValueTV));
        // OK on a dialog as it opens keeps the shown unit
        enter(a, R.id.rOneBT, "10");
        assertEquals("4.000 V", text(a, R.id.vOutValueTV));

        // A long click on R1 makes it the solved row, so the Vout dialog now sets a target value
        // instead of showing a result.
        a.findViewById(R.id.rOneBT).performLongClick();
        assertEquals("R1 is selected as output", toast());
        enter(a, R.id.vOutBT, "3");
        // R1 = R2 × (Vin − Vout) / Vout = 5 kΩ × 9 / 3 = 15 kΩ.
        assertEquals(Arrays.asList("3 V", "15.000 k\u2126"), texts(a, R.id.vOutValueTV, R.id.rOneValueTV));
    }

    @Test
    public void voltageDividerDialogsKeepTheShownValueAndRefuseAnEmptyOne() {
        VoltageDividerActivity a = open(VoltageDividerActivity.class);
        // OK on the resistor dialogs as they open leaves 320 ohms and 160 ohms as they were
        enter(a, R.id.rOneBT, "320");
        enter(a, R.id.rTwoBT, "160");
        // With the start Vin, 5 × 160 / 480 = 1.667 V.
        assertEquals(Arrays.asList("320 \u2126", "160 \u2126", "1.667 V"), texts(a, R.id.rOneValueTV, R.id.rTwoValueTV, R.id.vOutValueTV));

        // Unlike the inductor dialogs, the Vin dialog stays open on an empty value, and the shown
        // Vin is kept.
        assertTrue(enter(a, R.id.vinBT, "").isShowing());
        assertEquals("Vin can not be empty", toast());
        assertEquals("5 V", text(a, R.id.vInValueTV));
    }

    @Test
    public void zenerRegulatorResistorAndPowers() {
        ZenerDiodeActivity a = open(ZenerDiodeActivity.class);
        // worked out from the start values: 7 V / 5 V in, 4 V out, 10 mA load
        assertEquals(Arrays.asList("4", "50", "180", "240"),
                texts(a, R.id.zenerVoltageET, R.id.resistanceET, R.id.resistancePowerET, R.id.zenerPowerET));

        type(a, R.id.maxInputVoltageET, "15");
        type(a, R.id.minInputVoltageET, "12");
        type(a, R.id.outputVoltageET, "5.1");
        type(a, R.id.loadCurrentET, "20");
        click(a, R.id.calculateBT);
        // Both sets fit R = (Vmin − Vz) / (IL + 10 mA), a resistor power of (Vmax − Vz)² / R and a
        // zener power of Vz × (Vmax − Vz) / R: 6.9 / 0.03 = 230 Ω, 9.9² / 230 = 426.13 mW, and 5.1
        // × 9.9 / 230 = 219.52 mW.
        assertEquals(Arrays.asList("5.10000000", "230", "426.13043478", "219.52173913"),
                texts(a, R.id.zenerVoltageET, R.id.resistanceET, R.id.resistancePowerET, R.id.zenerPowerET));
        assertEquals(Arrays.asList("V", "\u2126", "mW", "mW"), Arrays.asList(unit(a, R.id.zenerVoltageSP), unit(a, R.id.resistanceSP),
                unit(a, R.id.resistancePowerSP), unit(a, R.id.zenerPowerSP)));

        type(a, R.id.loadCurrentET, "");
        click(a, R.id.calculateBT);
        // An empty load current is refused with the shared message.
        assertEquals("Some fields may be empty", toast());
    }
}
