package com.galtaDex.crux.galtaDexFree;

/** Set when the class is first loaded; the 555 hub reads it as its session id. */
public class StartState {
    public static long startTime = System.currentTimeMillis();
}
