package com.galtaDex.crux.galtaDexFree.addedByShafi.helper;

import java.util.Locale;

/**
 * UnitConverter2 - Unit conversion utility for electronic measurement units.
 *
 * Supported units:
 * - Electronic units: A (amperes), V (volts), ohms, W (watts)
 * - Reactive units: F (farads), H (henries), Hz (hertz)
 * - Length units: m (meters), with conversion to inches
 *
 * Supported SI prefixes for parsing:
 * - p (pico, 10^-12), n (nano, 10^-9), micro (10^-6)
 * - m (milli, 10^-3), k (kilo, 10^3), M (mega, 10^6)
 * - G (giga, 10^9)
 *
 * Unknown units parse to 0.0.
 */
public class UnitConverter2 {

    /**
     * Converts farads to base unit (F)
     * Handles SI prefixes from pico-farad (pF) to giga-farad (GF)
     *
     * @param uv UnitValue containing the numeric value and farad unit with prefix
     * @return Farad value in base unit (farads), or 0.0 for an unknown unit
     */
    public static double parseFarads(UnitValue uv) {
        // Matching is exact and case-sensitive: "mF" is milli and "MF" is mega. A null unit throws
        // NullPointerException from the switch.
        switch (uv.getUnit()) {
            case "F": {
                // Double.parseDouble throws NumberFormatException for text that is not a number
                // and NullPointerException for a null value. It also accepts forms such as "1e3"
                // or "NaN".
                double farad = Double.parseDouble(uv.getValue());
                return farad;
            }
            case "pF": {
                // The 1000.0 makes the whole product a double; with only int factors 10^12 would
                // overflow int before the division. Example: "4700" pF gives 4700 / 10^12 = 4.7e-9
                // F.
                double farad = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return farad;
            }
            case "nF": {
                // 1000 * 1000 * 1000 is 10^9, which still fits in int, so the int product is exact
                // and the division itself is done in double.
                double farad = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return farad;
            }
            // The key uses the micro sign U+00B5; a unit typed with Greek small mu U+03BC looks
            // the same but matches no case and yields 0.0.
            case "\u00b5F": {
                double farad = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return farad;
            }
            case "mF": {
                double farad = Double.parseDouble(uv.getValue()) / 1000;
                return farad;
            }
            case "kF": {
                double farad = Double.parseDouble(uv.getValue()) * 1000;
                return farad;
            }
            case "MF": {
                double farad = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return farad;
            }
            case "GF": {
                double farad = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return farad;
            }
        }
        // Reached for any unit not listed above. The value string is never parsed on this path, so
        // a malformed number with an unknown unit gives 0.0 instead of an exception.
        return 0.0;
    }

    /**
     * Formats a value with an SI prefix chosen from its magnitude.
     * Whole numbers are printed without decimals, others with eight decimals.
     *
     * @param a The numeric value in base units
     * @return Formatted string with SI prefix (e.g., "100 k")
     */
    public static String formatSi(double a) {
        // The range tests use the magnitude, while the scaling keeps the sign. Example: -4700
        // gives a1 = -4.7 and the result "-4.70000000 k".
        double k = Math.abs(a);
        // Zero also falls in this first branch, so 0.0 formats as "0 p".
        if (k < 1e-9) { // pico
            double a1 = a * 1e12;
            // A whole scaled value prints through a long cast with no decimals; anything else gets
            // eight decimals. Example: 2000 gives "2 k", while 4700 gives "4.70000000 k".
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " p");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " p";
            }
        } else if (k >= 1e-9 && k < 1e-6) { // nano
            double a1 = a * 1e9;
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " n");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " n";
            }
        } else if (k >= 1e-6 && k < 1e-3) { // micro
            double a1 = a * 1e6;
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " \u00b5");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " \u00b5";
            }
        } else if (k >= 1e-3 && k < 1) { // milli
            double a1 = a * 1000;
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " m");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " m";
            }
        } else if (k >= 1000 && k < 1000 * 1000) { // kilo
            double a1 = a / 1000;
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " k");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " k";
            }
        } else if (k >= 1000 * 1000 && k < 1000 * 1000 * 1000) { // mega
            double a1 = a / (1000 * 1000);
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " M");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " M";
            }
        } else if (k >= (1000 * 1000 * 1000)) { // giga
            double a1 = a / (1000 * 1000 * 1000);
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " G");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " G";
            }
        } else {
            if (Math.floor(a) == a) {
                return ((long) a + " ");
            } else {
                double rounded = a;
                return String.format(Locale.ENGLISH, "%.8f", rounded) + " ";
            }
        }
    }

    /**
     * Formats a value with the SI prefix found in the given unit string.
     * Whole numbers are printed without decimals, others with three decimals.
     *
     * @param a The numeric value in base units
     * @param unit The unit string whose prefix letter selects the scale
     * @return Formatted string with SI prefix
     */
    public static String formatSiForUnit(double a, String unit) {
        // The prefix is found by substring search in the order p, n, micro, m, k, M, G, and the
        // first hit wins. Any occurrence counts, including letters of the base unit itself, except
        // m, which counts only as the leading letter of a longer unit. A null unit throws
        // NullPointerException.
        if (unit.contains("p")) {
            // The scale comes from the unit string, not from the value's magnitude. Example:
            // 4.7e-9 with "nF" gives "4.700 n", and 0.0047 with "mA" gives "4.700 m".
            double a1 = a * 1e12; // pico
            // Same output rule as formatSi, but non-whole values get three decimals instead of
            // eight.
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " p");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " p";
            }
        } else if (unit.contains("n")) {
            double a1 = a * 1e9; // nano
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " n");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " n";
            }
        } else if (unit.contains("\u00b5")) {
            double a1 = a * 1e6; // micro
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " \u00b5");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " \u00b5";
            }
        } else if (unit.startsWith("m") && unit.length() > 1) {
            double a1 = a * 1e3; // milli
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " m");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " m";
            }
        } else if (unit.contains("k")) {
            double a1 = a / 1000; // kilo
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " k");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " k";
            }
        } else if (unit.contains("M")) {
            double a1 = a / (1000 * 1000); // mega
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " M");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " M";
            }
        } else if (unit.contains("G")) {
            double a1 = a / (1000 * 1000 * 1000); // giga
            if (Math.floor(a1) == a1) {
                return ((long) a1 + " G");
            } else {
                double rounded = a1;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " G";
            }
        } else {
            if (Math.floor(a) == a) {
                return ((long) a + " ");
            } else {
                double rounded = a;
                return String.format(Locale.ENGLISH, "%.3f", rounded) + " ";
            }
        }
    }

    /**
     * Converts amperes to base unit (A)
     * Handles SI prefixes from pico-amperes (pA) to giga-amperes (GA)
     *
     * @param uv UnitValue containing the numeric value and ampere unit with prefix
     * @return Ampere value in base unit (amperes), or 0.0 for an unknown unit
     */
    public static double parseAmperes(UnitValue uv) {
        // Same key set and scaling as parseFarads, with A as the base symbol; "mA" is milli and
        // "MA" is mega. Example: "20" mA gives 0.02 A.
        switch (uv.getUnit()) {
            case "A": {
                double amps = Double.parseDouble(uv.getValue());
                return amps;
            }
            case "pA": {
                double amps = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return amps;
            }
            case "nA": {
                double amps = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return amps;
            }
            case "\u00b5A": {
                double amps = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return amps;
            }
            case "mA": {
                double amps = Double.parseDouble(uv.getValue()) / 1000;
                return amps;
            }
            case "kA": {
                double amps = Double.parseDouble(uv.getValue()) * 1000;
                return amps;
            }
            case "MA": {
                double amps = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return amps;
            }
            case "GA": {
                double amps = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return amps;
            }
        }
        return 0.0;
    }

    /**
     * Converts hertz (frequency) to base unit (Hz)
     * Handles SI prefixes from pico-hertz (pHz) to giga-hertz (GHz)
     *
     * @param uv UnitValue containing the numeric value and hertz unit with prefix
     * @return Frequency value in base unit (hertz), or 0.0 for an unknown unit
     */
    public static double parseHertz(UnitValue uv) {
        // The base symbol has two letters, so every key is a prefix plus "Hz"; "mHz" is milli and
        // "MHz" is mega. Example: "2.4" GHz gives 2.4e9 Hz.
        switch (uv.getUnit()) {
            case "Hz": {
                double hertz = Double.parseDouble(uv.getValue());
                return hertz;
            }
            case "pHz": {
                double hertz = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return hertz;
            }
            case "nHz": {
                double hertz = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return hertz;
            }
            case "\u00b5Hz": {
                double hertz = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return hertz;
            }
            case "mHz": {
                double hertz = Double.parseDouble(uv.getValue()) / 1000;
                return hertz;
            }
            case "kHz": {
                double hertz = Double.parseDouble(uv.getValue()) * 1000;
                return hertz;
            }
            case "MHz": {
                double hertz = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return hertz;
            }
            case "GHz": {
                double hertz = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return hertz;
            }
        }
        return 0.0;
    }

    /**
     * Converts meters to base unit (m)
     * Handles SI prefixes from pico-meters (pm) to giga-meters (Gm)
     *
     * @param uv UnitValue containing the numeric value and meter unit with prefix
     * @return Distance value in base unit (meters), or 0.0 for an unknown unit
     */
    public static double parseMeters(UnitValue uv) {
        // The plain key "m" is the base unit, "mm" is milli and "Mm" is mega. Example: "250" mm
        // gives 0.25 m.
        switch (uv.getUnit()) {
            case "m": {
                double m = Double.parseDouble(uv.getValue());
                return m;
            }
            case "pm": {
                double m = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return m;
            }
            case "nm": {
                double m = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return m;
            }
            case "\u00b5m": {
                double m = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return m;
            }
            case "mm": {
                double m = Double.parseDouble(uv.getValue()) / 1000;
                return m;
            }
            case "km": {
                double m = Double.parseDouble(uv.getValue()) * 1000;
                return m;
            }
            case "Mm": {
                double m = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return m;
            }
            case "Gm": {
                double m = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return m;
            }
        }
        return 0.0;
    }

    /**
     * Converts a prefixed meter value to inches (1 meter = 39.3701 inches)
     *
     * @param uv UnitValue containing the numeric value and meter unit with prefix
     * @return Distance value in inches, or 0.0 for an unknown unit
     */
    public static double parseMetersToInches(UnitValue uv) {
        // Multiplies by a per-prefix inch factor instead of converting to meters first. Each
        // factor is written out in its own case, so a change to the base factor has to be repeated
        // in every case. Example: "2" mm gives 2 * 0.0393701 = 0.0787402 in.
        switch (uv.getUnit()) {
            case "m": {
                // 39.3701 in per meter. The pm, nm, micro and mm factors are this value times
                // 10^-12, 10^-9, 10^-6 and 10^-3.
                double in = Double.parseDouble(uv.getValue()) * 39.3701;
                return in;
            }
            case "pm": {
                double in = Double.parseDouble(uv.getValue()) * 3.93701e-11;
                return in;
            }
            case "nm": {
                double in = Double.parseDouble(uv.getValue()) * 3.93701e-8;
                return in;
            }
            case "\u00b5m": {
                double in = Double.parseDouble(uv.getValue()) * 0.0000393701;
                return in;
            }
            case "mm": {
                double in = Double.parseDouble(uv.getValue()) * 0.0393701;
                return in;
            }
            case "km": {
                double in = Double.parseDouble(uv.getValue()) * 39370.1;
                return in;
            }
            case "Mm": {
                double in = Double.parseDouble(uv.getValue()) * 39370100.0;
                return in;
            }
            case "Gm": {
                double in = Double.parseDouble(uv.getValue()) * 39370100000.0;
                return in;
            }
        }
        return 0.0;
    }

    /**
     * Converts henries (inductance) to base unit (H)
     * Handles SI prefixes from pico-henries (pH) to giga-henries (GH)
     *
     * @param uv UnitValue containing the numeric value and henry unit with prefix
     * @return Inductance value in base unit (henries), or 0.0 for an unknown unit
     */
    public static double parseHenries(UnitValue uv) {
        switch (uv.getUnit()) {
            case "H": {
                double henries = Double.parseDouble(uv.getValue());
                return henries;
            }
            case "pH": {
                double henries = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return henries;
            }
            case "nH": {
                double henries = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return henries;
            }
            case "\u00b5H": {
                double henries = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return henries;
            }
            case "mH": {
                double henries = Double.parseDouble(uv.getValue()) / 1000;
                return henries;
            }
            case "kH": {
                double henries = Double.parseDouble(uv.getValue()) * 1000;
                return henries;
            }
            case "MH": {
                double henries = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return henries;
            }
            case "GH": {
                double henries = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return henries;
            }
        }
        return 0.0;
    }

    /**
     * Converts ohms (resistance) to base unit (ohm)
     * Handles SI prefixes from pico-ohms to giga-ohms
     *
     * @param uv UnitValue containing the numeric value and ohm unit with prefix
     * @return Resistance value in base unit (ohms), or 0.0 for an unknown unit
     */
    public static double parseOhms(UnitValue uv) {
        switch (uv.getUnit()) {
            case "\u2126": {
                double ohms = Double.parseDouble(uv.getValue());
                return ohms;
            }
            case "p\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return ohms;
            }
            case "n\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return ohms;
            }
            case "\u00b5\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return ohms;
            }
            case "m\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / 1000;
                return ohms;
            }
            case "k\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * 1000;
                return ohms;
            }
            case "M\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return ohms;
            }
            case "G\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return ohms;
            }
        }
        return 0.0;
    }

    /**
     * Converts ohms to base unit (ohm) and returns the absolute value
     *
     * @param uv UnitValue containing the numeric value and ohm unit with prefix
     * @return Absolute resistance value in base unit (ohms), or 0.0 for an unknown unit
     */
    public static double parseOhmsAbs(UnitValue uv) {
        switch (uv.getUnit()) {
            case "\u2126": {
                double ohms = Double.parseDouble(uv.getValue());
                return Math.abs(ohms);
            }
            case "p\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return Math.abs(ohms);
            }
            case "n\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return Math.abs(ohms);
            }
            case "\u00b5\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return Math.abs(ohms);
            }
            case "m\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) / 1000;
                return Math.abs(ohms);
            }
            case "k\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * 1000;
                return Math.abs(ohms);
            }
            case "M\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return Math.abs(ohms);
            }
            case "G\u2126": {
                double ohms = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return Math.abs(ohms);
            }
        }
        return 0.0;
    }

    /**
     * Converts ohms to base unit (ohm), same result as parseOhms
     *
     * @param uv UnitValue containing the numeric value and ohm unit with prefix
     * @return Resistance value in base unit (ohms), or 0.0 for an unknown unit
     */
    public static double parseOhmsRaw(UnitValue uv) {
        // Same keys and factors as parseOhms, returning the scaled value directly without a local
        // variable.
        switch (uv.getUnit()) {
            case "\u2126": {
                return Double.parseDouble(uv.getValue());
            }
            case "p\u2126": {
                return Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
            }
            case "n\u2126": {
                return Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
            }
            case "\u00b5\u2126": {
                return Double.parseDouble(uv.getValue()) / (1000 * 1000);
            }
            case "m\u2126": {
                return Double.parseDouble(uv.getValue()) / 1000;
            }
            case "k\u2126": {
                return Double.parseDouble(uv.getValue()) * 1000;
            }
            case "M\u2126": {
                return Double.parseDouble(uv.getValue()) * (1000 * 1000);
            }
            case "G\u2126": {
                return Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
            }
        }
        return 0.0;
    }

    /**
     * Converts volts to base unit (V)
     * Handles SI prefixes from pico-volts (pV) to giga-volts (GV)
     *
     * @param uv UnitValue containing the numeric value and volt unit with prefix
     * @return Voltage value in base unit (volts), or 0.0 for an unknown unit
     */
    public static double parseVolts(UnitValue uv) {
        // The sign of the input is kept. Example: "330" mV gives 0.33 V, and "-5" V stays -5.0.
        switch (uv.getUnit()) {
            case "V": {
                double volts = Double.parseDouble(uv.getValue());
                return volts;
            }
            case "pV": {
                double volts = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return volts;
            }
            case "nV": {
                double volts = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return volts;
            }
            case "\u00b5V": {
                double volts = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return volts;
            }
            case "mV": {
                double volts = Double.parseDouble(uv.getValue()) / 1000;
                return volts;
            }
            case "kV": {
                double volts = Double.parseDouble(uv.getValue()) * 1000;
                return volts;
            }
            case "MV": {
                double volts = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return volts;
            }
            case "GV": {
                double volts = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return volts;
            }
        }
        return 0.0;
    }

    /**
     * Converts volts to base unit (V) and returns the absolute value
     *
     * @param uv UnitValue containing the numeric value and volt unit with prefix
     * @return Absolute voltage value in base unit (volts), or 0.0 for an unknown unit
     */
    public static double parseVoltsAbs(UnitValue uv) {
        // The sign is dropped after scaling: "-5" V gives 5.0, and "-330" mV gives 0.33. Unknown
        // units still return 0.0.
        switch (uv.getUnit()) {
            case "V": {
                double volts = Double.parseDouble(uv.getValue());
                return Math.abs(volts);
            }
            case "pV": {
                double volts = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return Math.abs(volts);
            }
            case "nV": {
                double volts = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return Math.abs(volts);
            }
            case "\u00b5V": {
                double volts = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return Math.abs(volts);
            }
            case "mV": {
                double volts = Double.parseDouble(uv.getValue()) / 1000;
                return Math.abs(volts);
            }
            case "kV": {
                double volts = Double.parseDouble(uv.getValue()) * 1000;
                return Math.abs(volts);
            }
            case "MV": {
                double volts = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return Math.abs(volts);
            }
            case "GV": {
                double volts = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return Math.abs(volts);
            }
        }
        return 0.0;
    }

    /**
     * Converts volts to base unit (V), same result as parseVolts
     *
     * @param uv UnitValue containing the numeric value and volt unit with prefix
     * @return Voltage value in base unit (volts), or 0.0 for an unknown unit
     */
    public static double parseVoltsRaw(UnitValue uv) {
        // Same keys and factors as parseVolts, returning the scaled value directly.
        switch (uv.getUnit()) {
            case "V": {
                return Double.parseDouble(uv.getValue());
            }
            case "pV": {
                return Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
            }
            case "nV": {
                return Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
            }
            case "\u00b5V": {
                return Double.parseDouble(uv.getValue()) / (1000 * 1000);
            }
            case "mV": {
                return Double.parseDouble(uv.getValue()) / 1000;
            }
            case "kV": {
                return Double.parseDouble(uv.getValue()) * 1000;
            }
            case "MV": {
                return Double.parseDouble(uv.getValue()) * (1000 * 1000);
            }
            case "GV": {
                return Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
            }
        }
        return 0.0;
    }

    /**
     * Converts watts to base unit (W)
     * Handles SI prefixes from pico-watts (pW) to giga-watts (GW)
     *
     * @param uv UnitValue containing the numeric value and watt unit with prefix
     * @return Power value in base unit (watts), or 0.0 for an unknown unit
     */
    public static double parseWatts(UnitValue uv) {
        // Example: "1.5" kW gives 1500.0 W and "250" mW gives 0.25 W. Unknown units give 0.0
        // without parsing the value.
        switch (uv.getUnit()) {
            case "W": {
                double watts = Double.parseDouble(uv.getValue());
                return watts;
            }
            case "pW": {
                double watts = Double.parseDouble(uv.getValue()) / (1000.0 * 1000 * 1000 * 1000);
                return watts;
            }
            case "nW": {
                double watts = Double.parseDouble(uv.getValue()) / (1000 * 1000 * 1000);
                return watts;
            }
            case "\u00b5W": {
                double watts = Double.parseDouble(uv.getValue()) / (1000 * 1000);
                return watts;
            }
            case "mW": {
                double watts = Double.parseDouble(uv.getValue()) / 1000;
                return watts;
            }
            case "kW": {
                double watts = Double.parseDouble(uv.getValue()) * 1000;
                return watts;
            }
            case "MW": {
                double watts = Double.parseDouble(uv.getValue()) * (1000 * 1000);
                return watts;
            }
            case "GW": {
                double watts = Double.parseDouble(uv.getValue()) * (1000 * 1000 * 1000);
                return watts;
            }
        }
        return 0.0;
    }
}
