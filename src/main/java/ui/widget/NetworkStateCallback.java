/*
 * Turns network callbacks into writes to NetworkMonitor.connectionState: true on available, false
 * on lost, and the internet capability on a capability change.
 */
package ui.widget;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // True is posted without a capability check; the request passed at registration already
        // demands internet capability.
        NetworkMonitor.connectionState.postValue(Boolean.TRUE);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // False is posted for the lost network alone, without checking whether another network is
        // still up.
        NetworkMonitor.connectionState.postValue(Boolean.FALSE);
    }

    /** A network that stays up can gain or lose its internet access. */
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        NetworkMonitor.connectionState.postValue(Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)));
    }
}
