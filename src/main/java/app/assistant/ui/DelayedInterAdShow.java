/*
 * Runs the step of the assistants screen that shows an interstitial ad once its loading dialog has
 * served its purpose, and caseId chooses what follows. Both branches post a DialogRunnable for the
 * dialog to the main looper with a 300 ms delay, then show the ad straight away through the
 * activity. Case 0 calls showInterAd, and every other value calls showInterAdThenOpenChat.
 */
package app.assistant.ui;

import android.os.Handler;
import android.os.Looper;

import com.code4rox.adsmanager.advanced.InterAdPair;

import compat.DialogRunnable;

import hazel.mobile.chatbotarr.ui.assistant.AssistantActivity;
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedInterAdShow implements Runnable {
    /**
     * Fixed at construction: 0 picks plain showInterAd, and any other value picks the
     * show-then-open-chat path.
     */
    public final int caseId;
    public final AssistantActivity activity;
    public final InterAdLoadingDialogFragment dialog;
    public final InterAdPair pair;

    public DelayedInterAdShow(AssistantActivity assistantActivity, InterAdLoadingDialogFragment interAdLoadingDialogFragment, InterAdPair interAdPair, int caseId) {
        this.caseId = caseId;
        this.activity = assistantActivity;
        this.dialog = interAdLoadingDialogFragment;
        this.pair = interAdPair;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        InterAdPair interAdPair = this.pair;
        InterAdLoadingDialogFragment interAdLoadingDialogFragment = this.dialog;
        AssistantActivity assistantActivity = this.activity;
        switch (caseId) {
            case 0:
                // These checks throw before anything is posted if any captured reference is null.
                Intrinsics.checkNotNullParameter(assistantActivity, "this$0");
                Intrinsics.checkNotNullParameter(interAdLoadingDialogFragment, "$it");
                Intrinsics.checkNotNullParameter(interAdPair, "$inter");
                // The dialog task is only queued here. It runs at least 300 ms later on the main
                // thread, after the ad call below has already started.
                new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(assistantActivity, 21, interAdLoadingDialogFragment), 300L);
                assistantActivity.showInterAd(interAdPair);
                return;
            default:
                Intrinsics.checkNotNullParameter(assistantActivity, "this$0");
                Intrinsics.checkNotNullParameter(interAdLoadingDialogFragment, "$it");
                Intrinsics.checkNotNullParameter(interAdPair, "$interAdPair");
                new Handler(Looper.getMainLooper()).postDelayed(new DialogRunnable(assistantActivity, 21, interAdLoadingDialogFragment), 300L);
                // Same sequence as case 0, with only the activity method differing.
                assistantActivity.showInterAdThenOpenChat(interAdPair);
                return;
        }
    }
}
