package app.chat.ui;

import hazel.mobile.chatbotarr.ui.main.MainActivity;
import hazel.mobile.chatbotarr.ui.main.RewardAdLoadingDialogFragment;

import ads.AdPreloader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a loading dialog and preloads a reward ad, but only for users who are not premium.
 */
public final class RewardAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public RewardAdCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((RewardAdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        if (!mainActivity.isPremium) {
            // The dialog is shown with a null tag, so repeated launches can stack dialogs. It is
            // shown at once (showNow), so it is the ad holder's listener before the preload can
            // report its result.
            new RewardAdLoadingDialogFragment().showNow(mainActivity.getSupportFragmentManager(), null);
            // The preload starts after the dialog is shown.
            AdPreloader.preload(mainActivity.getAdManager());
        }
        return Unit.INSTANCE;
    }
}
