package hazel.mobile.chatbotarr.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import chatbot.ai.chat.openai.aiassitantapp.R;

import chat.InjectedDependency;

import l9.DialogKeyListener;

import app.chat.ui.RewardAdCallbacks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import ads.AdLoadingHolder;
import ads.AdLoadingListener;

/**
 * Blocking dialog shown while a rewarded ad loads; it reports the outcome to the host through
 * RewardAdCallbacks and then dismisses itself. It hears the outcome as the ad holder's listener
 * (a load that finds no ad closes it with a retry) and hands the listener back to the host when
 * it closes.
 */
public final class RewardAdLoadingDialogFragment extends DialogFragment implements AdLoadingListener {
    public static final int STABILITY = 0;
    public RewardAdCallbacks adCallback;
    public final Lazy<AdLoadingHolder> adLoadingHolder;
    public boolean isResumed;
    public boolean closeRequested;
    public boolean isRewarded;

    public RewardAdLoadingDialogFragment() {
        // Synchronized lazy because the ad holder may be reached from a thread other than the main
        // one.
        this.adLoadingHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedDependency(this, 6));
        // Starts true so a result arriving before the first pause can close the dialog at once.
        this.isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While paused, closeAdIfReady does nothing and the close request waits for the next
        // resume.
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        // A result that arrived while paused is delivered here, once the fragment can safely
        // dismiss.
        if (this.closeRequested) {
            closeAdIfReady();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.setCanceledOnTouchOutside(false);
        // Neither outside touches nor back can dismiss the dialog, so it closes only through
        // closeAdIfReady.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setOnKeyListener(new DialogKeyListener(2));
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.adLoadingHolder.getValue().listener = this;
        if (context instanceof RewardAdCallbacks) {
            this.adCallback = (RewardAdCallbacks) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_ad_loading, container, false);
    }

    // No rewarded ad could be loaded: close with a retry
    @Override
    public final void onAdFailedToLoad() {
        this.isRewarded = false;
        this.closeRequested = true;
        closeAdIfReady();
    }

    // Reports the result and dismisses once loading has finished while the fragment is resumed
    public final void closeAdIfReady() {
        // Both flags are cleared before the callback so a second call cannot report or dismiss
        // twice.
        if (this.closeRequested && this.isResumed) {
            this.closeRequested = false;
            this.isResumed = false;
            if (this.adCallback instanceof AdLoadingListener) {
                this.adLoadingHolder.getValue().listener = (AdLoadingListener) this.adCallback;
            }
            // A rewarded result has the host show the ad; any other result reports a failure.
            if (this.isRewarded) {
                RewardAdCallbacks callbacks = this.adCallback;
                if (callbacks != null) {
                    callbacks.onRewardAdReady();
                }
            } else {
                RewardAdCallbacks callbacks2 = this.adCallback;
                if (callbacks2 != null) {
                    callbacks2.onRewardAdFailed();
                }
            }
            dismiss();
        }
    }
}
