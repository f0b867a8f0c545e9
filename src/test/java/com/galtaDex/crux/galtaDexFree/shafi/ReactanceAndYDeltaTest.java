/*
 * Drives the reactance and Y-Δ screens under Robolectric through the Screens helpers: open a
 * screen, type values, pick spinner positions, tap calculate, then read result fields, units or
 * the latest toast. Each test keeps one activity for all its steps, so every step starts from the
 * values earlier steps left in the fields.
 */
package com.galtaDex.crux.galtaDexFree.shafi;

import static com.galtaDex.crux.galtaDexFree.shafi.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.ReactanceActivity;
import com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.YDeltaAndDeltaYActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The two two-way screens: reactance (capacitive / inductive) and the Y-Δ converter. */
@RunWith(RobolectricTestRunner.class)
public class ReactanceAndYDeltaTest {


    /**
     * Pairs a field's text with the unit its spinner shows, so one assertEquals checks both.
     */
    private static List<String> valueAndUnit(Activity a, int field, int spinner) {
        return Arrays.asList(text(a, field), unit(a, spinner));
    }

    @Test
    public void capacitiveReactance() {
        ReactanceActivity a = open(ReactanceActivity.class);
        // Nothing is typed yet, so this result comes from the values the screen starts with.
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("15.91545709", "\u2126"), valueAndUnit(a, R.id.reactanceET, R.id.reactanceSP));

        type(a, R.id.capacitanceET, "1");
        pick(a, R.id.frequencySP, 5);
        type(a, R.id.frequencyET, "1");
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("159.15457092", "\u2126"), valueAndUnit(a, R.id.reactanceET, R.id.reactanceSP));

        // the capacitance back from 1 kHz and 159.155 ohms
        check(a, R.id.capacitanceSwitch);
        type(a, R.id.reactanceET, "159.155");
        click(a, R.id.calculateBT);
        // 159.155 is the rounded reactance, so 1/(2π·1000·159.155) gives 999.997 nF rather than
        // exactly 1000.
        assertEquals(Arrays.asList("999.997", "nF"), valueAndUnit(a, R.id.capacitanceET, R.id.capacitanceSP));

        type(a, R.id.frequencyET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void inductiveReactance() {
        ReactanceActivity a = open(ReactanceActivity.class);
        pick(a, R.id.reactanceChoosingSP, 1);
        click(a, R.id.calculateBT);
        assertEquals("15.91534560", text(a, R.id.reactanceET));

        type(a, R.id.inductanceET, "10");
        pick(a, R.id.frequencySP, 5);
        type(a, R.id.frequencyET, "1");
        click(a, R.id.calculateBT);
        // 2·3.1416·1000·0.010 = 62.832 exactly; with full-precision π it would be 62.83185, so the
        // expected text follows π taken as 3.1416.
        assertEquals(Arrays.asList("62.83200000", "\u2126"), valueAndUnit(a, R.id.reactanceET, R.id.reactanceSP));

        check(a, R.id.frequencySwitch);
        type(a, R.id.reactanceET, "6.2832");
        click(a, R.id.calculateBT);
        // 6.2832 / (2·3.1416·0.010) = 100 Hz.
        assertEquals(Arrays.asList("100", "Hz"), valueAndUnit(a, R.id.frequencyET, R.id.frequencySP));

        type(a, R.id.inductanceET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void deltaToYAndYToDelta() {
        YDeltaAndDeltaYActivity a = open(YDeltaAndDeltaYActivity.class);
        type(a, R.id.raET, "30");
        type(a, R.id.rbET, "60");
        type(a, R.id.rcET, "90");
        click(a, R.id.calculateBT);
        // The sum is 180, so r1 = 60·90/180 = 30, r2 = 30·90/180 = 15 and r3 = 30·60/180 = 10.
        assertEquals(Arrays.asList("30", "15", "10"), Arrays.asList(text(a, R.id.r1ET), text(a, R.id.r2ET), text(a, R.id.r3ET)));
        type(a, R.id.rbET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());

        pick(a, R.id.yDeltaDeltaYChoosingSP, 1);
        type(a, R.id.r1ET, "30");
        type(a, R.id.r2ET, "15");
        pick(a, R.id.r3SP, 5);
        // The assertion needs r3 = 10 Ω, so 0.01 in the unit at position 5 stands for 10 Ω:
        // (450+150+300)/30 = 30, /15 = 60, /10 = 90.
        type(a, R.id.r3ET, "0.01");
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("30", "60", "90"), Arrays.asList(text(a, R.id.raET), text(a, R.id.rbET), text(a, R.id.rcET)));
        // A lone space counts as empty too.
        type(a, R.id.r2ET, " ");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }
}
