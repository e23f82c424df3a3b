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

import common.KotlinIntrinsics;

import chat.InjectedDependency;

import dialogs.DialogKeyListener;

import helpers.CoroutineUtils;

import app.chat.ui.ChatViewCallbacks;

import t9.d_2;
import t9.e_2;

import ads.AdLoadingHolder;
import ads.AdLoadingListener;

/**
 * Blocking dialog shown while a rewarded ad loads; it reports the outcome to the host through
 * ChatViewCallbacks and then dismisses itself.
 */
public final class RewardAdLoadingDialogFragment extends DialogFragment implements AdLoadingListener {
    public static final int STABILITY = 0;
    public ChatViewCallbacks adCallback;
    public final d_2 adLoadingHolder;
    public boolean isResumed;
    public boolean closeRequested;
    public boolean isRewarded;

    public RewardAdLoadingDialogFragment() {
        // Synchronized lazy because the ad holder may be reached from a thread other than the main
        // one.
        this.adLoadingHolder = CoroutineUtils.lazy(e_2.SYNCHRONIZED, new InjectedDependency(this, 6));
        // Starts true so a result arriving before the first pause can close the dialog at once.
        this.isResumed = true;
    }

    @Override
    public final void E() {
        this.Q = true;
        // While paused, closeAdIfReady does nothing and the close request waits for the next
        // resume.
        this.isResumed = false;
    }

    @Override
    public final void F() {
        this.Q = true;
        this.isResumed = true;
        // A result that arrived while paused is delivered here, once the fragment can safely
        // dismiss.
        if (this.closeRequested) {
            closeAdIfReady();
        }
    }

    @Override
    public final Dialog T() {
        Dialog dialog = new Dialog(N(), n0);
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
        KotlinIntrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        ((AdLoadingHolder) this.adLoadingHolder.getValue()).listener = this;
        if (context instanceof ChatViewCallbacks) {
            this.adCallback = (ChatViewCallbacks) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        return inflater.inflate(R.layout.fragment_ad_loading, container, false);
    }

    // Reports the result and dismisses once loading has finished while the fragment is resumed
    public final void closeAdIfReady() {
        // Both flags are cleared before the callback so a second call cannot report or dismiss
        // twice.
        if (this.closeRequested && this.isResumed) {
            this.closeRequested = false;
            this.isResumed = false;
            // A rewarded result starts a new chat; any other result asks the host to retry.
            if (this.isRewarded) {
                ChatViewCallbacks chatViewCallbacks = this.adCallback;
                if (chatViewCallbacks != null) {
                    chatViewCallbacks.onNewChat();
                }
            } else {
                ChatViewCallbacks chatViewCallbacks2 = this.adCallback;
                if (chatViewCallbacks2 != null) {
                    chatViewCallbacks2.onRetry();
                }
            }
            S(false, false);
        }
    }
}
