/*
 * Receives the result of an interstitial load. On failure it clears the shared loading flag and
 * runs the failure action. On success it clears the flag, registers an InterAdShowCallback
 * carrying the remaining actions on the loaded ad's manager, then passes the ad, wrapped in an
 * InterAdPair, to the loaded callback. The autoShow flag is forwarded to the show callback, where
 * it decides whether a new load starts after the ad closes or fails to show.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.code4rox.adsmanager.advanced.InterAdPair;
import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import functions.Action;
import functions.Callback1;

import aderrors.AdLoadError;

import logging.Logging;

import ads.binder.AdResponse;

import app.ads.AdCallbackWrapper;
import app.ads.AdManagerInterface;

import adlog.Log2;

import adload.AdLoadListener;
import adload.LoadedAd;

import helpers.Util;

public final class InterAdLoadCallback extends AdLoadListener {
        public final Context context;
        public final BinderStubBase adType;
        public final boolean autoShow;
        public final Action onDismissedCallback;
        public final Action onFailedCallback;
        public final Action onFailedToShowCallback;
        public final Callback1 onLoadedCallback;
        public final Action onShowedCallback;

        public InterAdLoadCallback(Context context, BinderStubBase adType, Action onFailedCallback, Action onDismissedCallback, Action onFailedToShowCallback, Action onShowedCallback, Callback1 onLoadedCallback, boolean autoShow) {
            this.onFailedCallback = onFailedCallback;
            this.onLoadedCallback = onLoadedCallback;
        this.context = context;
            this.onDismissedCallback = onDismissedCallback;
            this.autoShow = autoShow;
            this.adType = adType;
            this.onFailedToShowCallback = onFailedToShowCallback;
            this.onShowedCallback = onShowedCallback;
        }

        @Override
        public final void onAdFailedToLoad(AdLoadError loadAdError) {
            Logging.logger.error(Util.concat("onFailed Inter AM ", (String) loadAdError.message));
            // The loading flag is reset before the optional failure action runs; the load error
            // itself is only logged and never passed on.
            InterAdsManagerKt.loading = false;
        Action onFailed = this.onFailedCallback;
        if (onFailed != null) {
                onFailed.invoke();
            }
        }

        @Override
        public final void onAdLoaded(Object obj) {
            LoadedAd loadedAd = (LoadedAd) obj;
            Logging.logger.error("onAdLoaded Inter AM");
            InterAdsManagerKt.loading = false;
            Context context = this.context;
            Action onDismissed = this.onDismissedCallback;
            boolean autoShow = this.autoShow;
            BinderStubBase adType = this.adType;
            Callback1 onLoaded = this.onLoadedCallback;
            Action onFailedToShow = this.onFailedToShowCallback;
            Action onShowed = this.onShowedCallback;
            // The show callback's constructor takes its arguments in a different order: autoShow
            // goes in third, as its auto-reload flag, and onFailedCallback is not passed on.
            InterAdShowCallback interAdShowCallback = new InterAdShowCallback(context, onDismissed, autoShow, adType, onLoaded, onFailedToShow, onShowed);
        // Registering the show callback before onLoaded runs means a show started from onLoaded
        // already reports to it. A RemoteException is logged and swallowed and onLoaded still
        // runs; an AdResponse without a manager gets no show callbacks at all.
        try {
                AdResponse adResponse = (AdResponse) loadedAd;
                AdManagerInterface adManager = adResponse.adManager;
                if (adManager != null) {
                    adManager.setCallbacks(new AdCallbackWrapper(interAdShowCallback));
                }
            } catch (RemoteException e10) {
                Log2.log(e10);
            }
        if (onLoaded != null) {
            onLoaded.invoke(new InterAdPair(loadedAd));
        }
        }
    }
