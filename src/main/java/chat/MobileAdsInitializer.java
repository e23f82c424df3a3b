package chat;

import android.os.RemoteException;

import hazel.mobile.chatbotarr.MyApplication;

import java.util.ArrayList;

import ads.binder.AdFlags;
import ads.binder.AdapterFactory;
import ads.binder.InitFlags;

import adrequest.RequestSettings;

import adutil.AdExecutors;
import adutil.Log2;

import app.ads.AdsInitManager;
import app.ads.ClientSettings;
import app.ads.InitListener;
import app.ads.InitRunnable;
import app.ads.MobileAdsService;
import app.ads.RequestConfigurationParcel;

import coroutinecore.CoroutineContinuation;

import coroutineimpl.SuspendBlock;

import functions.Callback2;

import intrinsics.KotlinIntrinsics;

import kotlinbase.UnitValue;

import runtime.CoroutineScope;

/**
 * Coroutine body that starts the ads SDK once per process and queues app-open ad loading until
 * setup has finished.
 */
public final class MobileAdsInitializer extends SuspendBlock implements Callback2 {
    public final MyApplication application;

    public MobileAdsInitializer(MyApplication myApplication, CoroutineContinuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new MobileAdsInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh block for each call and runs it at once, with Unit as the resume value.
        return ((MobileAdsInitializer) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        MyApplication myApplication = this.application;
        AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(myApplication);
        AdsInitManager manager = AdsInitManager.getInstance();
        // Under the lock, exactly one caller moves the manager into initializing. Later callers
        // either queue their loader as a listener or, if setup is already done, load right away.
        synchronized (manager.lock) {
            if (manager.initializing) {
                ((ArrayList) manager.listeners).add(appOpenAdLoader);
                return UnitValue.INSTANCE;
            }
            if (manager.initialized) {
                manager.currentStatus();
                appOpenAdLoader.loadAppOpenAd();
                return UnitValue.INSTANCE;
            }
            manager.initializing = true;
            ((ArrayList) manager.listeners).add(appOpenAdLoader);
        }
        // This check comes after the state was set to initializing. A null application throws here
        // and leaves the loader queued.
        if (myApplication == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // Service setup failures are only logged, and initialization still goes ahead.
        synchronized (manager.serviceLock) {
            try {
                manager.ensureService(myApplication);
                ((MobileAdsService) manager.service).registerInitListener(new InitListener(manager));
                ((MobileAdsService) manager.service).setAdapterFactory(new AdapterFactory());
                // The request configuration is pushed only when at least one tag differs from -1,
                // which marks it as unset.
                if (((RequestSettings) manager.requestConfiguration).childDirectedTag != -1 || ((RequestSettings) manager.requestConfiguration).underAgeTag != -1) {
                    RequestSettings requestConfiguration = (RequestSettings) manager.requestConfiguration;
                    try {
                        ((MobileAdsService) manager.service).setRequestConfig(new RequestConfigurationParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        Log2.warn("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e2) {
                Log2.error("MobileAdsSettingManager initialization failed", e2);
            }
            AdFlags.init(myApplication);
            // Both the local flag and the remote bgThreadInit flag must be true to run on a
            // background thread. Otherwise the direct executor or the calling thread is used.
            if (((Boolean) InitFlags.initOnBackground.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flags.read(AdFlags.bgThreadInit)).booleanValue()) {
                Log2.debug("Initializing on bg thread");
                AdExecutors.background.execute(new InitRunnable(manager, myApplication, 0));
            } else if (((Boolean) InitFlags.initOnExecutor.get()).booleanValue() && ((Boolean) ClientSettings.INSTANCE.flags.read(AdFlags.bgThreadInit)).booleanValue()) {
                AdExecutors.direct.execute(new InitRunnable(manager, myApplication, 1));
            } else {
                Log2.debug("Initializing on calling thread");
                manager.startInitialization(myApplication);
            }
        }
        return UnitValue.INSTANCE;
    }
}
