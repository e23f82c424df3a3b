package ui.widget;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        a7.a_2.m("network", network);
        // Callbacks arrive on a background thread, so the value is posted rather than set.
        NetworkMonitor.connectionState.postValue(Boolean.TRUE);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        a7.a_2.m("network", network);
        NetworkMonitor.connectionState.postValue(Boolean.FALSE);
    }
}
