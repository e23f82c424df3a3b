/*
 * Builds an ad manager for one ad unit and starts a load whose outcome reaches the given
 * AdLoadListener through an AppOpenAdLoadCallbackStub. loadAd creates the manager from the shared
 * MobileAdsHolder builder, sets ad options unless adType is 3, and stamps the request state with
 * the current time. It then registers the callback stub and submits a request built by the default
 * factory. A RemoteException from any of these steps is logged, not thrown.
 */
package ads.binder;

import android.content.Context;
import android.os.RemoteException;

import adload.AdLoadListener;
import ads.AdManagerCreator;
import app.ads.AdManagerInterface;
import ads.AdOptionsParcel;
import ads.AdRequestFactory;
import ads.AdRequestState;
import ads.AdSizeParcel;
import ads.MobileAdsHolder;
import logging.Log2;
import manager.AdManagerBuilder;

public final class AppOpenAdLoader {
    /**
     * Handed to the AdManagerCreator on every load, so one collector instance is shared by all
     * loads from this loader.
     */
    public final AdEventCollector eventCollector = new AdEventCollector();
    public final Context context;
    public final String adUnitId;
    /**
     * Holds the request state: loadAd writes lastRequestTime into it and passes it to the request
     * factory.
     */
    public final AdRequestState adSize;
    public final int adType;
    public final AdLoadListener listener;
    public final AdRequestFactory adFactory;
    /**
     * Replaced on every loadAd call, and left null when creation returns null.
     */
    public AdManagerInterface adLoader;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequestState adSize, int adType, AdLoadListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.adType = adType;
        this.listener = listener;
        this.adFactory = AdRequestFactory.DEFAULT;
    }

    public final void loadAd() {
        AdRequestState request = this.adSize;
        try {
            // Taken before the manager is created, so lastRequestTime marks when loading began
            // rather than when the request went out.
            final long now = System.currentTimeMillis();
            // Fixed size parcel; none of its values come from adSize or adType.
            final AdSizeParcel adSizeParcel = new AdSizeParcel(
                    "interstitial_mb",
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    false,
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    false
            );
            final MobileAdsHolder holder = MobileAdsHolder.instance;
            final Context context = this.context;
            final AdManagerBuilder builder = holder.builder;
            AdManagerInterface adLoader = (AdManagerInterface) new AdManagerCreator(builder, context, adSizeParcel, this.adUnitId, this.eventCollector).create(context, false);
            this.adLoader = adLoader;
            // If creation yields null, nothing is loaded and the listener never hears back.
            if (adLoader != null) {
                // Example: adType 3 leaves options unset, while any other value such as 1 sends
                // AdOptionsParcel(1).
                if (this.adType != 3) {
                    this.adLoader.setAdOptions(new AdOptionsParcel(this.adType));
                }
                request.lastRequestTime = now;
                // Registered before loadAd is called, so the stub is in place when the request is
                // sent.
                this.adLoader.setAppEventListener(new AppOpenAdLoadCallbackStub(this.listener, this.adUnitId));
                this.adLoader.loadAd(this.adFactory.createAdRequest(this.context, request));
            }
        } catch (RemoteException e) {
            // The listener gets no failure call on this path; the exception is only logged.
            Log2.warn(e);
        }
    }
}
