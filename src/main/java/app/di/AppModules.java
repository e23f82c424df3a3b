/*
 * Builds the six Koin modules once, when the class initializes, with eager creation off; each
 * module call runs the matching AppModule group at once. The first read of koinStarter's value
 * loads them into Koin; the default Lazy is synchronized, so later or concurrent reads do not load
 * them again.
 */
package app.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppModules {
    public static final Lazy koinStarter;

    public static final Module adModule;
    public static final Module analyticsModule;
    public static final Module dbModule;
    public static final Module dataModule;
    public static final Module repositoryModule;
    public static final Module viewModelModule;

    static {
        KoinStarter starter = KoinStarter.instance;
        koinStarter = LazyKt.lazy(starter);

        adModule = ModuleDSLKt.module(false, AppModule.adModule);
        analyticsModule = ModuleDSLKt.module(false, AppModule.analyticsModule);
        dbModule = ModuleDSLKt.module(false, AppModule.dbModule);
        dataModule = ModuleDSLKt.module(false, AppModule.dataModule);
        repositoryModule = ModuleDSLKt.module(false, AppModule.repositoryModule);
        viewModelModule = ModuleDSLKt.module(false, AppModule.viewModelModule);
    }
}
