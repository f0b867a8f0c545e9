package com.galtaDex.crux.galtaDexFree;

/** When the app process started; the 555 hub reads it as its session id. */
public class StartState {
    public static long startTime = System.currentTimeMillis();
}
