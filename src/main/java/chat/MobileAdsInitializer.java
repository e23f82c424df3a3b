/*
 * Coroutine body that starts the Google Mobile Ads SDK and, from its initialization callback,
 * loads the app-open ad through AppOpenAdLoader. create makes a fresh instance bound to the same
 * application for each launch. invoke builds one and runs it with Unit, and invokeSuspend does the
 * work without suspending.
 */
package chat;

import com.google.android.gms.ads.MobileAds;

import hazel.mobile.chatbotarr.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public MobileAdsInitializer(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a CoroutineScope or the cast throws; create ignores it apart from its
        // signature.
        return ((MobileAdsInitializer) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any SDK call
        // happens.
        ResultKt.throwOnFailure(obj);
        AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(this.application);
        // The SDK starts once per process; the app-open ad loads once setup has finished.
        MobileAds.initialize(this.application, status -> appOpenAdLoader.loadAppOpenAd());
        return Unit.INSTANCE;
    }
}
