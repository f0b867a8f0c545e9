/*
 * Converts a capacitance between farads, millifarads, microfarads, nanofarads and picofarads by
 * scaling with powers of ten. Each method takes the source unit as a string and returns the value
 * in its own target unit; the micro unit must be written as the micro sign, (char) 181, followed
 * by F.
 */
package com.galtaDex.crux.galtaDexFree.CapacitorUnitConversion;

public class CapacitorUnitConverter {

    /**
     * Shared by every method and kept between calls: a unit that matches no branch, including the
     * method's own target unit, returns whatever the last call left here, 0.0 before any match.
     */
    double result = 0.0;

    //converter methods

    public double toFarads(String unit, double value) {
        if (unit.equals("mF")) {
            result = value / 1000;
            result = result;
        }
        if (unit.equals((char) 181 + "F")) {
            result = value / 1000000;
        }

        if (unit.equals("nF")) {
            // The int literal is promoted to double, so the division is not truncated; 5 nF gives
            // 5.0E-9 F.
            result = value / 1000000000;
        }

        if (unit.equals("pF")) {
            result = value / Math.pow(10, 12);
        }
        return result;
    }

    public double toMillifarads(String unit, double value) {
        if (unit.equals("F")) {
            result = value * 1000;
        }
        if (unit.equals((char) 181 + "F")) {
            result = value / 1000;
        }

        if (unit.equals("nF")) {
            result = value / 1000000;
        }

        if (unit.equals("pF")) {
            result = value / 1000000000;
        }
        return result;
    }

    public double toNanofarads(String unit, double value) {
        if (unit.equals("F")) {
            result = value * 1000000000;
        }
        if (unit.equals("mF")) {
            result = value * 1000000;
        }

        if (unit.equals((char)181 + "F")) {
            result = value * 1000;
        }

        if (unit.equals("pF")) {
            result = value / 1000;
        }
        return result;
    }

    public double toPicofarads(String unit, double value) {
        if (unit.equals("F")) {
            // Multiplied step by step in double arithmetic; 2 F gives 2.0E12 pF.
            result = value * 1000 * 1000 * 1000 * 1000;
        }
        if (unit.equals("mF")) {
            result = value * 1000 * 1000 * 1000;
        }

        if (unit.equals((char) 181 + "F")) {
            result = value * 1000 * 1000;
        }

        if (unit.equals("nF")) {
            result = value * 1000;
        }
        return result;
    }

    public double toMicrofarads(String unit, double value) {
        if (unit.equals("F")) {
            result = value * 1000000;
        }
        if (unit.equals("mF")) {
            result = value * 1000;
        }

        if (unit.equals("nF")) {
            result = value / 1000;
        }

        if (unit.equals("pF")) {
            result = value / 1000000;
        }
        return result;
    }


}
