/*
 * isNotEmpty simply forwards to InputValidator, so null or whitespace-only text counts as empty.
 */
package com.galtaDex.crux.galtaDexFree.utils;

public class InputUtils {

    public static boolean isNotEmpty(String text) {
        return InputValidator.isNotEmpty(text);
    }
}
