package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.content.Context;

import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;

/**
 * Tells the 555 screens whether the device has a connected network (the app's NetworkUtils check).
 */
public class InternetConnectionChecker {

    private final Context context;

    public InternetConnectionChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(context);
    }
}
