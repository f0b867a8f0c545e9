package com.galtaDex.crux.galtaDexFree.utils;

/**
 * The field-is-filled check of the calculators: a text passes when something other than
 * whitespace is in it. The calculators parse the text right after it passes.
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
}
