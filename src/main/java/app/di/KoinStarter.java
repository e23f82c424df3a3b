package app.di;

import functions.Action;

import runtime.Lambda;

import java.util.List;

import lang.Unit;

import collections.CollectionUtils;

/**
 * Adds all six application modules to a container that is already running.
 */
public final class KoinStarter extends Lambda implements Action {
    public static final KoinStarter instance;

    static {
        instance = new KoinStarter(0);
    }

    public KoinStarter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // A module left out of this array leaves its types unregistered, and lookups that depend
        // on them cannot resolve.
        injection.DiModule[] modules = {
                AppModules.analyticsModule,
                AppModules.dbModule,
                AppModules.dataModule,
                AppModules.repositoryModule,
                AppModules.viewModelModule,
                AppModules.networkModule
        };

        List moduleList = CollectionUtils.listOf(modules);

        global.KoinHolder lock = global.KoinHolder.INSTANCE;

        // Fails with IllegalStateException if KoinHolder.koin is still null, that is, before the
        // application has been started.
        synchronized (lock) {
            core.KoinContainer koinApp = global.KoinHolder.koin;
            if (koinApp == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            core.KoinContainer.loadModules(koinApp, moduleList);
        }

        return Unit.INSTANCE;
    }
}
