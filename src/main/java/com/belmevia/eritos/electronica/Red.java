package com.belmevia.eritos.electronica;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network test of the guide screens' video item, on the mobile and Wi-Fi types. A type
 * the device lacks has no NetworkInfo and counts as not connected.
 */
class Red {

    /** Either type connected or connecting: the video may open. */
    static boolean conectada(ConnectivityManager red) {
        NetworkInfo movil = red.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = red.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi alone is enough when mobile is null, as on a device without mobile data.
        return (movil != null && movil.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
    }

    /** Either type missing or disconnected: the screen says that Internet is needed. */
    static boolean desconectada(ConnectivityManager red) {
        NetworkInfo movil = red.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = red.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // This is not the negation of conectada. With mobile missing and Wi-Fi connected, both
        // methods return true.
        return movil == null || movil.getState() == NetworkInfo.State.DISCONNECTED
                || wifi == null || wifi.getState() == NetworkInfo.State.DISCONNECTED;
    }
}
