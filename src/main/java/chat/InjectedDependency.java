/*
 * Resolves one dependency from the Koin scope of the given component each time invoke runs,
 * choosing the class by index. Indices 0, 2 and 4, and every value not listed (negatives
 * included), yield BillingManager. Index 1 yields DataStoreManager, and 3, 5 and 6 yield
 * AdLoadingHolder. No qualifier or parameters are passed, so Koin returns what the plain
 * definition for that class gives.
 */
package chat;

import android.content.ComponentCallbacks;

import hazel.mobile.chatbotarr.data.DataStoreManager;

import app.billing.BillingManager;

import ads.AdLoadingHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class InjectedDependency extends Lambda implements Function0 {
    /**
     * Fixed at construction; only 1, 3, 5 and 6 select something other than BillingManager.
     */
    public final int index;
    public final ComponentCallbacks callbacks;

    public InjectedDependency(ComponentCallbacks componentCallbacks, int index) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (index) {
            case 0:
                // getKoinScope finds the scope tied to this component, and get throws if no
                // definition exists for the class.
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdLoadingHolder.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdLoadingHolder.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdLoadingHolder.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
        }
    }
}
