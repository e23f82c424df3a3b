package app.chat.ui;

import ads.AdPreloader;
import concurrency.TaskScope;
import coroutinebase.SuspendBlock;
import functions.Callback2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;
import suspension.ContinuationHandle;

/**
 * Coroutine body that preloads ads through the activity's ad manager and returns Unit.
 */
public final class MainActivityLaunchCoroutine extends SuspendBlock implements Callback2 {

    public final MainActivity activity;

    public MainActivityLaunchCoroutine(MainActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each launch gets a fresh instance bound to the same activity and the new continuation.
        return new MainActivityLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((MainActivityLaunchCoroutine) create((TaskScope) coroutineScope, (ContinuationHandle) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in by the continuation before any work runs.
        KotlinIntrinsics.throwOnFailure(obj);
        boolean interAdBlocked = MainActivity.isInterAdBlocked;
        AdPreloader.preload(this.activity.getAdManager());
        return UnitValue.INSTANCE;
    }
}
