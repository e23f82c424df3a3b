/*
 * Kotlin Function1 callback that the start screen hands to ad loaders. The kind chosen at
 * construction decides how the single argument is read. Kinds 0 and 1 treat it as a NativeAd and
 * publish it through the view model's repository. Any other kind treats it as an InterAdPair: it
 * stores the pair in the static StartActivity.splashInterAd and sets timerOnResume, which
 * StartCountDownTimer checks on each tick.
 */
package app.ui.start;

import chat.AppComponent;

import com.code4rox.adsmanager.advanced.InterAdPair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Fixed per instance. 0 and 1 expect a NativeAd, and every other value expects an InterAdPair.
     */
    public final int kind;
    public final StartActivity activity;

    public AdLoadCallback(StartActivity startActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = startActivity;
    }

    public final void postResult(NativeAd nativeAd) {
        // Both branches run the same steps, so the outcome does not depend on kind.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                StartActivity startActivity = this.activity;
                StartViewModel viewModel = startActivity.getViewModel();
                // The getClass call only forces a NullPointerException if getViewModel returned
                // null.
                viewModel.getClass();
                AppComponent appComponent = viewModel.repository;
                // The holder is cleared with null before the new ad is posted.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                StartActivity startActivity = this.activity;
                StartViewModel viewModel = startActivity.getViewModel();
                viewModel.getClass();
                AppComponent appComponent = viewModel.repository;
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
                return;
            }
        }
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                postResult((NativeAd) value);
                return unit;
            case 1:
                postResult((NativeAd) value);
                return unit;
            default:
                InterAdPair interAdPair = (InterAdPair) value;
                Intrinsics.checkNotNullParameter(interAdPair, "it");
                StartActivity startActivity = this.activity;
                // Once this flag is set, the next StartCountDownTimer tick calls
                // stopTimerAndProceed instead of waiting for the countdown to end.
                startActivity.timerOnResume = true;
                // The static field outlives this activity instance.
                // ClearAdAction.CLEAR_SPLASH_INTER_AD resets it to null.
                StartActivity.splashInterAd = interAdPair;
                return unit;
        }
    }
}
