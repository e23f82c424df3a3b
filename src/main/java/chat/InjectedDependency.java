package chat;

import android.content.ComponentCallbacks;

import hazel.mobile.chatbotarr.data.DataStoreManager;

import app.billing.BillingManager;

import ads.AdLoadingHolder;

import utils.CoroutineUtils;

import functions.Action;

import kotlinrt.KClassFactory;
import kotlinrt.Lambda;

/**
 * Lazily resolves a dependency from the scope of the given component. The index picks the type: 0,
 * 2, 4 and above give BillingManager, 1 gives DataStoreManager, and 3, 5 and 6 give
 * AdLoadingHolder.
 */
public final class InjectedDependency extends Lambda implements Action {
    public final int index;
    public final ComponentCallbacks callbacks;

    public InjectedDependency(ComponentCallbacks componentCallbacks, int index) {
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
                // Each call looks the instance up in the scope again; nothing is cached here.
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(BillingManager.class), null);
            case 1:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(DataStoreManager.class), null);
            case 2:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(BillingManager.class), null);
            case 3:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(AdLoadingHolder.class), null);
            case 4:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(BillingManager.class), null);
            case 5:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(AdLoadingHolder.class), null);
            case 6:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(AdLoadingHolder.class), null);
            default:
                return CoroutineUtils.scopeOf(componentCallbacks).get(null, KClassFactory.create(BillingManager.class), null);
        }
    }
}
