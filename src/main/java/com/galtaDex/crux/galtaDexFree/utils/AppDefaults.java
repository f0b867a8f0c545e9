/*
 * Holds one shared, mutable static integer that starts at 1.
 */
package com.galtaDex.crux.galtaDexFree.utils;

public class AppDefaults {
    public static int initialValue = 1;
}
