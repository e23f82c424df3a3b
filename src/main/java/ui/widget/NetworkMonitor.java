/*
 * Publishes internet connectivity as a Boolean through a static MutableLiveData shared with
 * NetworkStateCallback. observeNetwork registers that callback for networks with internet
 * capability, then posts the current state once; the callback posts later changes. Every write
 * uses postValue, so values reach observers on the main thread, and a value posted before the
 * previous one is delivered replaces it.
 */
package ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkMonitor {
    /**
     * Holds no value until the first post, so observers get nothing before then.
     */
    public static final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();

    public static void observeNetwork(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStateCallback networkStateCallback = new NetworkStateCallback();
        NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        // Without a ConnectivityManager neither a callback is registered nor a value posted.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkStateCallback);
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The callback only reports later changes, so the current state is read once here: the
            // active network has internet access or reports itself connected; no active network
            // posts false.
            connectionState.postValue(Boolean.valueOf((networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) || (activeNetworkInfo != null && activeNetworkInfo.isConnected())));
        }
    }
}
