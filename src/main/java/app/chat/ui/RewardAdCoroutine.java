package app.chat.ui;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.RewardAdLoadingDialogFragment;

import ads.AdPreloader;
import concurrency.TaskScope;
import coroutinebase.SuspendBlock;
import functions.Callback2;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;
import suspension.ContinuationHandle;

/**
 * Shows a loading dialog and preloads a reward ad, but only for users who are not premium.
 */
public final class RewardAdCoroutine extends SuspendBlock implements Callback2 {

    public final MainActivity activity;

    public RewardAdCoroutine(MainActivity mainActivity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new RewardAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((RewardAdCoroutine) create((TaskScope) coroutineScope, (ContinuationHandle) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isPremium) {
            // The dialog is shown with a null tag, so repeated launches can stack dialogs.
            new RewardAdLoadingDialogFragment().show(mainActivity.fragmentManager.getSupportFragmentManager(), null);
            // The preload starts after the dialog is shown.
            AdPreloader.preload(mainActivity.getAdManager());
        }
        return UnitValue.INSTANCE;
    }
}
