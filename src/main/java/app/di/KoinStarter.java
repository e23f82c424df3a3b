/*
 * Loads every module from AppModules into the Koin container the application has already started.
 * Reached through the Lazy in AppModules, invoke runs once per process. The list does not follow
 * the dependency order between modules, because cross-module lookups happen only when instances
 * are built.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

public final class KoinStarter extends Lambda implements Function0 {
    public static final KoinStarter instance;

    static {
        instance = new KoinStarter(0);
    }

    public KoinStarter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Module[] modules = {
                AppModules.analyticsModule,
                AppModules.dbModule,
                AppModules.dataModule,
                AppModules.repositoryModule,
                AppModules.viewModelModule,
                AppModules.adModule
        };

        List moduleList = CollectionsKt.listOf(modules);

        // Fails with IllegalStateException when the application has not started Koin yet.
        DefaultContextExtKt.loadKoinModules(moduleList);

        return Unit.INSTANCE;
    }
}
