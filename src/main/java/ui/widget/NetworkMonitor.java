package ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.k0_2;

public abstract class NetworkMonitor {
    public static final k0_2 connectionState = new k0_2();

    public static void observeNetwork(Context context) {
        a7.a_2.m("context", context);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkStateCallback networkStateCallback = new NetworkStateCallback();
        // 12 is NET_CAPABILITY_INTERNET
        NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(12).build();
        // Without the service nothing is registered and the value stays unset.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequestBuild, networkStateCallback);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // The callback only reports later changes, so the current state is read once here; no
            // active network or no capabilities posts false.
            connectionState.postValue(Boolean.valueOf(networkCapabilities != null ? networkCapabilities.hasCapability(12) : false));
        }
    }
}
