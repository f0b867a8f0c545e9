package com.galtaDex.crux.galtaDexFree.utils;

/**
 * The field checks of the calculators: a text is filled when something other than whitespace is
 * in it, and isNumber passes it only when it also parses as a number.
 */
public class InputValidator {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValid(String text) {
        return isNotEmpty(text);
    }

    public static boolean isValidInput(String text) {
        return isNotEmpty(text);
    }

    public static boolean isFilled(String text) {
        return isNotEmpty(text);
    }

    public static boolean hasValue(String text) {
        return isNotEmpty(text);
    }

    /** True when the text parses as a number, so that a lone sign or point is not read. */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
