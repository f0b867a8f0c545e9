package com.galtaDex.crux.galtaDexFree.addedByShafi.helper;

import com.galtaDex.crux.galtaDexFree.utils.InputValidator;

/**
 * UnitValue - Holds a measurement as a numeric string and its prefixed unit string.
 *
 * Used by UnitConverter2 to convert values with SI prefixes into base units.
 */
public class UnitValue {
    /**
     * Kept as text and parsed only by a converter whose unit key matches, so a malformed number
     * surfaces there, not here.
     */
    private String value;
    private String unit;

    /**
     * Constructor for UnitValue class
     * @param value The numeric value as a string (e.g., "10", "5.5", "4.7")
     * @param unit The unit with prefix as a string (e.g., "V", "kV", "mA")
     */
    public UnitValue(String value, String unit) {
        // Both strings are stored as given, with no null or format check.
        this.value = value;
        this.unit = unit;
    }

    /**
     * The typed text with its unit, or the previous value while the text is not yet a number
     * (empty, a lone sign or point), so that a unit change always has a number to convert.
     */
    public static UnitValue numberOr(String value, String unit, UnitValue previous) {
        return InputValidator.isNumber(value) ? new UnitValue(value, unit) : previous;
    }

    /**
     * Gets the unit component of the value
     * @return The unit string (e.g., "V", "kV", "mA")
     */
    public String getUnit() {
        return this.unit;
    }

    /**
     * Gets the numeric value component of the value
     * @return The numeric value as a string (e.g., "10", "5.5", "4.7")
     */
    public String getValue() {
        return this.value;
    }
}
