/*
 * Reports whether any network the ConnectivityManager knows about is currently in the CONNECTED
 * state.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The connection check of Main2Activity: some network is in the CONNECTED state. */
public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        // The service is looked up through the application context rather than the context passed
        // in.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // A network that is only CONNECTING does not count; the loop returns on the first
            // CONNECTED entry.
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when there is no connectivity service, no network list, or no network is
        // connected.
        return false;
    }

    /**
     * An alias of isNetworkConnected, giving the same result.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
