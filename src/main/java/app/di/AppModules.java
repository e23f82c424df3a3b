package app.di;

import intrinsics.KotlinIntrinsics;

import lang.LazyHolder;

/**
 * Static holders for the six modules and the starter that loads them.
 */
public abstract class AppModules {
    public static final LazyHolder koinStarter;

    public static final injection.DiModule networkModule;
    public static final injection.DiModule analyticsModule;
    public static final injection.DiModule dbModule;
    public static final injection.DiModule dataModule;
    public static final injection.DiModule repositoryModule;
    public static final injection.DiModule viewModelModule;

    static {
        KoinStarter starter = KoinStarter.instance;
        // This only wraps KoinStarter; the initializer itself never calls invoke.
        koinStarter = new LazyHolder(starter);

        // Each module is built from the AppModule lambda that declares its definitions.
        networkModule = KotlinIntrinsics.module(AppModule.networkModule);
        analyticsModule = KotlinIntrinsics.module(AppModule.analyticsModule);
        dbModule = KotlinIntrinsics.module(AppModule.dbModule);
        dataModule = KotlinIntrinsics.module(AppModule.dataModule);
        repositoryModule = KotlinIntrinsics.module(AppModule.repositoryModule);
        viewModelModule = KotlinIntrinsics.module(AppModule.viewModelModule);
    }
}
