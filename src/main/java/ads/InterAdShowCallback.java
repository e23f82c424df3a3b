/*
 * Tracks the lifecycle of a shown interstitial. Showing, impression, dismissal and failure to show
 * each update both the global InterAdsManagerKt.showing flag and the per-context flag set through
 * CollectionUtils, then run the matching optional action. After a dismissal or a failed show, a
 * set autoReload flag starts a fresh load of the same ad type.
 */
package ads;

import android.content.Context;

import com.code4rox.adsmanager.advanced.InterAdsManagerKt;

import functions.Action;
import functions.Callback1;

import common.CollectionUtils;

import aderrors.ShowAdError;

import logging.Logging;

import callbacks.FullScreenCallback;

public final class InterAdShowCallback extends FullScreenCallback {
        public final Context context;
        public final BinderStubBase adType;
        public final boolean autoReload;
        public final Action onDismissedCallback;
        public final Action onFailedToShowCallback;
        public final Callback1 onLoadedCallback;
        public final Action onShowedCallback;

        public InterAdShowCallback(Context context, Action onDismissedCallback, boolean autoReload, BinderStubBase adType, Callback1 onLoadedCallback, Action onFailedToShowCallback, Action onShowedCallback) {
        this.context = context;
            this.onDismissedCallback = onDismissedCallback;
            this.autoReload = autoReload;
            this.adType = adType;
            this.onLoadedCallback = onLoadedCallback;
            this.onFailedToShowCallback = onFailedToShowCallback;
            this.onShowedCallback = onShowedCallback;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Both showing flags are cleared before onDismissed runs, so that action already sees
            // the ad as no longer showing.
            InterAdsManagerKt.showing = false;
            Logging.logger.error("inter AM Ad was dismissed.");
            CollectionUtils.setShowing(this.context, false);
        Action onDismissed = this.onDismissedCallback;
        if (onDismissed != null) {
                onDismissed.invoke();
            }
            // The new load keeps the ad type and the loaded and dismissed actions; the
            // show-failure and showed actions are not handed to it.
            if (this.autoReload) {
                InterAdsManagerKt.loadAd(this.context, this.adType, true, this.onLoadedCallback, this.onDismissedCallback, null, null, 240);
            }
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(ShowAdError showAdError) {
            InterAdsManagerKt.showing = false;
            CollectionUtils.setShowing(this.context, false);
            Logging.logger.error("Inter AM Ad failed to show.");
            Logging.logger.error((String) showAdError.message);
        Action onFailedToShow = this.onFailedToShowCallback;
        if (onFailedToShow != null) {
                onFailedToShow.invoke();
            }
            // This is the same reload as after a dismissal; the reload flag passed in is always
            // true inside this branch.
            boolean reload = this.autoReload;
            if (reload) {
                InterAdsManagerKt.loadAd(this.context, this.adType, reload, this.onLoadedCallback, this.onDismissedCallback, null, null, 240);
            }
        }

        /**
         * An impression marks the ad as showing but, unlike onAdShowedFullScreenContent, does not
         * run onShowedCallback.
         */
        @Override
        public final void onAdImpression() {
            InterAdsManagerKt.showing = true;
            CollectionUtils.setShowing(this.context, true);
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            InterAdsManagerKt.showing = true;
            CollectionUtils.setShowing(this.context, true);
        Action onShowed = this.onShowedCallback;
        if (onShowed != null) {
                onShowed.invoke();
            }
        Logging.logger.error("inter AM Ad showed fullscreen content.");
        }
    }
