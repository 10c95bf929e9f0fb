/*
 * Reports whether the device's active network is connected, answering false when the connectivity
 * service or an active network is missing.
 */
package com.selroza.commonui.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check.
 */
public class NetworkImpl {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetWorkConneted(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
