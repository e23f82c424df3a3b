package app.ui.start;

import chat.AppComponent;

import com.code4rox.adsmanager.advanced.InterAdPair;

import functions.Callback1;

import lambdas.Lambda;

import hazel.mobile.chatbotarr.ui.start.StartActivity;

import core.Unit;

import com.google.android.gms.ads.nativead.NativeAd;

import intrinsics.KotlinIntrinsics;

/**
 * Single lambda class serving three callbacks chosen by kind: 0 and 1 take a NativeAd, any other
 * value takes an InterAdPair.
 */
public final class AdLoadCallback extends Lambda implements Callback1 {
    public final int kind;
    public final StartActivity activity;

    public AdLoadCallback(StartActivity startActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = startActivity;
    }

    public final void postResult(NativeAd nativeAd) {
        switch (this.kind) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter("it", nativeAd);
                // Reading the static field forces StartActivity's class initialisation before use.
                int initTrigger = StartActivity.$r8$clinit;
                StartActivity startActivity = this.activity;
                StartViewModel viewModel = startActivity.getViewModel();
                viewModel.getClass();
                AppComponent appComponent = viewModel.repository;
                // Posting null first clears the live data so observers see a change even when the
                // same ad object is posted again.
                appComponent.nativeAd.postValue(null);
                appComponent.nativeAd.postValue(nativeAd);
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter("it", nativeAd);
                int initTrigger = StartActivity.$r8$clinit;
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
    public final Object invoke(Object value) {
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
                KotlinIntrinsics.checkNotNullParameter("it", interAdPair);
                StartActivity startActivity = this.activity;
                // Setting timerOnResume makes the next timer tick proceed at once.
                startActivity.timerOnResume = true;
                // Stored in a static field, so the pair outlives this activity until ClearAdAction
                // kind 0 clears it.
                KotlinIntrinsics.interAdPair = interAdPair;
                return unit;
        }
    }
}
