/*
 * Checks the six amplifier forms of the op-amp screen, each in a new activity that amplifier()
 * opens on the chosen spinner position. Each test solves the output from typed inputs and checks
 * the gain and decibel figures, then checks one input's switch to solve that value back from the
 * output. Empty fields behave differently by form: most raise a toast, the inverting summing
 * form's message ends in an exclamation mark, and in the non-inverting summing and instrumentation
 * forms an emptied input keeps its last value.
 */
package com.galtaDex.crux.galtaDexFree.shafi;

import static com.galtaDex.crux.galtaDexFree.shafi.Screens.*;
import static org.junit.Assert.assertEquals;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.OpAmpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The op-amp calculator: its spinner shows one of six amplifier forms. */
@RunWith(RobolectricTestRunner.class)
public class OpAmpTest {


    /** Opens the calculator on the given amplifier; resistors start in kilohms, voltages in V. */
    private static OpAmpActivity amplifier(int position) {
        OpAmpActivity a = open(OpAmpActivity.class);
        // Position 0 is the form the screen opens on, so it is not picked again.
        if (position != 0) pick(a, R.id.amplifierChoosingSP, position);
        return a;
    }

    @Test
    public void invertingAmplifier() {
        OpAmpActivity a = amplifier(0);
        type(a, R.id.vinET, "0.5");
        type(a, R.id.r1ET, "1");
        type(a, R.id.r2ET, "10");
        click(a, R.id.calculateBT);
        // The gain is −R2/R1 = −10, Vout = −10 × 0.5 = −5 V, and 20·log10(10) = 20 dB.
        assertEquals(Arrays.asList("-5", "-10.000", "20.000"), texts(a, R.id.voutET, R.id.gainET, R.id.gainInDbET));

        // Vin back from Vout: a negative output gives a positive input
        check(a, R.id.vinSwitch);
        click(a, R.id.calculateBT);
        // Vin = −5 / −10 = 0.5 V, shown as 500 mV.
        assertEquals(Arrays.asList("500", "mV", "-10.000"), Arrays.asList(text(a, R.id.vinET), unit(a, R.id.vinSP), text(a, R.id.gainET)));

        type(a, R.id.r2ET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void nonInvertingAmplifier() {
        OpAmpActivity a = amplifier(1);
        click(a, R.id.calculateBT);
        // The start values fit a gain of 1 + R2/R1 = 2, giving 20·log10(2) = 6.021 dB and 2 V out.
        assertEquals(Arrays.asList("2", "2.000", "6.021"), texts(a, R.id.voutET, R.id.gainET, R.id.gainInDbET));
        type(a, R.id.r2ET, "9");
        click(a, R.id.calculateBT);
        // With R1 at 1 kΩ, R2 = 9 kΩ gives 1 + 9 = 10, and 10 V out.
        assertEquals(Arrays.asList("10", "10.000", "20.000"), texts(a, R.id.voutET, R.id.gainET, R.id.gainInDbET));

        check(a, R.id.r1Switch);
        type(a, R.id.voutET, "4");
        click(a, R.id.calculateBT);
        // A gain of 4 needs 1 + 9/R1 = 4, so R1 = 3 kΩ.
        assertEquals(Arrays.asList("3", "k\u2126", "4.000"), Arrays.asList(text(a, R.id.r1ET), unit(a, R.id.r1SP), text(a, R.id.gainET)));

        // a unit change converts the value as typed
        type(a, R.id.vinET, "5");
        // Position 3 of the input spinner is mV, so 5 becomes 5000.
        pick(a, R.id.vinSP, 3);
        assertEquals(Arrays.asList("5000", "mV"), Arrays.asList(text(a, R.id.vinET), unit(a, R.id.vinSP)));

        type(a, R.id.vinET, " ");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void differentialAmplifier() {
        OpAmpActivity a = amplifier(2);
        type(a, R.id.rfET, "10");
        type(a, R.id.rgET, "10");
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("10", "- 10.000", "10.000", "20.000", "20.000"), texts(a, R.id.voutET,
                R.id.invertingGainET, R.id.nonInvertingGainET, R.id.invertingGainInDbET, R.id.nonInvertingGainInDbET));

        // V1 from Vout 5 V: 10·2 − 10·V1 = 5
        check(a, R.id.v1Switch);
        type(a, R.id.voutET, "5");
        click(a, R.id.calculateBT);
        // (20 − 5) / 10 = 1.5 V.
        assertEquals("1.50000000", text(a, R.id.v1ET));

        type(a, R.id.rgET, "");
        click(a, R.id.calculateBT);
        assertEquals("Some fields may be empty", toast());
    }

    @Test
    public void invertingSummingAmplifier() {
        OpAmpActivity a = amplifier(3);
        type(a, R.id.v1ET, "-1");
        click(a, R.id.calculateBT);
        // With the other start values, V1 = −1 V gives −1 V out.
        assertEquals("-1", text(a, R.id.voutET));
        type(a, R.id.v1ET, "1");
        type(a, R.id.v2ET, "0.5");
        type(a, R.id.r1ET, "10");
        type(a, R.id.r2ET, "5");
        type(a, R.id.rfET, "20");
        click(a, R.id.calculateBT);
        // Vout = −(20/10 × 1 + 20/5 × 0.5) = −4 V; the two gain fields hold each input's gain, −2
        // and −4, which are 6.02 and 12.04 dB.
        assertEquals(Arrays.asList("-4", "-2.00", "-4.00", "6.02", "12.04"), texts(a, R.id.voutET,
                R.id.invertingGainET, R.id.nonInvertingGainET, R.id.invertingGainInDbET, R.id.nonInvertingGainInDbET));

        // each input back from Vout -4 V
        check(a, R.id.v1Switch);
        click(a, R.id.calculateBT);
        // From 4 = 2·V1 + 4 × 0.5, V1 = 1 V.
        assertEquals("1", text(a, R.id.v1ET));
        check(a, R.id.v2Switch);
        click(a, R.id.calculateBT);
        // From 4 = 2 × 1 + 4·V2, V2 = 0.5 V, shown as 500 mV.
        assertEquals(Arrays.asList("500", "mV"), Arrays.asList(text(a, R.id.v2ET), unit(a, R.id.v2SP)));
        check(a, R.id.rfSwitch);
        click(a, R.id.calculateBT);
        // Rf = 4 / (1/10 + 0.5/5) = 20 kΩ.
        assertEquals(Arrays.asList("20", "k\u2126"), Arrays.asList(text(a, R.id.rfET), unit(a, R.id.rfSP)));

        type(a, R.id.voutET, "");
        click(a, R.id.calculateBT);
        // This form's empty-field toast ends in an exclamation mark, unlike the others.
        assertEquals("Some fields may be empty!", toast());
    }

    @Test
    public void nonInvertingSummingAmplifier() {
        OpAmpActivity a = amplifier(4);
        click(a, R.id.calculateBT);
        assertEquals("3", text(a, R.id.voutET));
        type(a, R.id.v1ET, "1");
        type(a, R.id.v2ET, "3");
        type(a, R.id.r1ET, "10");
        type(a, R.id.r2ET, "10");
        type(a, R.id.rfET, "20");
        type(a, R.id.rgET, "10");
        click(a, R.id.calculateBT);
        // Equal input resistors average the inputs to 2 V, and 1 + Rf/Rg = 3 gives 6 V; each
        // input's gain is 3 × ½ = 1.5, which is 3.52 dB.
        assertEquals(Arrays.asList("6", "1.50", "1.50", "3.52", "3.52"), texts(a, R.id.voutET,
                R.id.invertingGainET, R.id.nonInvertingGainET, R.id.invertingGainInDbET, R.id.nonInvertingGainInDbET));

        // Rg for an 8 V output; an emptied field counts with its last value
        check(a, R.id.rgSwitch);
        type(a, R.id.voutET, "8");
        type(a, R.id.v2ET, "");
        click(a, R.id.calculateBT);
        // V2 still counts as 3, so 8 V needs 1 + Rf/Rg = 4, giving Rg = 20 / 3 kΩ, and each
        // input's gain becomes 2.
        assertEquals(Arrays.asList("6.66666667", "k\u2126", "2.00"), Arrays.asList(text(a, R.id.rgET), unit(a, R.id.rgSP), text(a, R.id.invertingGainET)));
    }

    @Test
    public void instrumentationAmplifier() {
        OpAmpActivity a = amplifier(5);
        type(a, R.id.v1ET, "0.5");
        type(a, R.id.v2ET, "0.6");
        type(a, R.id.r1ET, "10");
        click(a, R.id.calculateBT);
        // Both results fit a gain of 1 + 2 × R1 / 1 kΩ: 21 × (0.6 − 0.5) = 2.1 V, and 20·log10(21)
        // = 26.44 dB.
        assertEquals(Arrays.asList("2.10000000", "21.00", "26.44"), texts(a, R.id.voutET, R.id.invertingGainET, R.id.invertingGainInDbET));

        // R1 for a 6 V output; the gain shown is the new circuit's
        check(a, R.id.r1Switch);
        type(a, R.id.voutET, "6");
        click(a, R.id.calculateBT);
        // 6 V / 0.1 V gives a gain of 60, so R1 = (60 − 1) / 2 = 29.5 kΩ.
        assertEquals(Arrays.asList("29.50000000", "k\u2126", "60.00"), Arrays.asList(text(a, R.id.r1ET), unit(a, R.id.r1SP), text(a, R.id.invertingGainET)));

        // an emptied input keeps its last value: no message, same result
        type(a, R.id.v2ET, "");
        click(a, R.id.calculateBT);
        assertEquals(Arrays.asList("29.50000000", "60.00"), texts(a, R.id.r1ET, R.id.invertingGainET));
    }
}
