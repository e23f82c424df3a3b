/*
 * Fills Koin modules with the app's dependency definitions, one group per instance, chosen by the
 * index field. Koin's module builder calls invoke with an empty Module, and invoke forwards to
 * declare, whose switch registers that group's types. Each builder from ServiceDefinition is
 * wrapped in a BeanDefinition keyed by its class in the root scope, then in an instance factory
 * indexed on the module. Groups refer to each other only through types: a builder looks up types
 * from other groups when it builds an instance, so all six groups must be loaded into the same
 * Koin container.
 */
package app.di;

import chat.ChatDao;
import chat.AppComponent;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import hazel.mobile.chatbotarr.ConvDB;
import hazel.mobile.chatbotarr.data.DataStoreManager;

import app.chat.ui.ChatViewModel;

import app.ui.start.StartViewModel;

import app.history.HistoryViewModel;

import app.assistant.ui.AssistantViewModel;

import app.language.ui.LanguageViewModel;

import app.dorbeza.SubscriptionViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.billing.BillingManager;

import ads.AdLoadingHolder;

import kotlin.Unit;

/**
 * One lambda per module, chosen by index. invoke receives the Module being filled and adds that
 * module's definitions to it.
 */
public final class AppModule extends Lambda implements Function1 {
    /**
     * Selects the group that declare registers; 0 to 5 match the static instances below, and any
     * other value reaches the view model group through the default branch.
     */
    public final int index;

    public static final AppModule dataModule;
    public static final AppModule dbModule;
    public static final AppModule analyticsModule;
    public static final AppModule repositoryModule;
    public static final AppModule adModule;
    public static final AppModule viewModelModule;

    static {
        // Created once when the class initializes; AppModules passes each to Koin's module
        // builder, so each group's declare runs during that class's initialization.
        dataModule = new AppModule(0);
        dbModule = new AppModule(1);
        analyticsModule = new AppModule(2);
        repositoryModule = new AppModule(3);
        adModule = new AppModule(4);
        viewModelModule = new AppModule(5);
    }

    public AppModule(int index) {
        super(1);
        this.index = index;
    }

    /**
     * Only records definitions and builds no service; the ServiceDefinition builders run later,
     * when Koin resolves a registered type.
     */
    public final void declare(Module module) {
        // Every definition is attached to the root scope, so it can be resolved from any Koin
        // scope, not only from a named one.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();

        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // The shared builder creates a DataStoreManager from the Android Application
                // registered with Koin.
                Function2 dataStoreDef = ServiceDefinition.dataStoreFactory;
                // Singletons here are Kind.Singleton and wrapped in SingleInstanceFactory. View
                // models are Kind.Factory and use FactoryInstanceFactory.
                BeanDefinition dataStoreBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(DataStoreManager.class),
                        null,
                        dataStoreDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                // SingleInstanceFactory keeps the first object the builder returns and hands that
                // same object to every later lookup, so the container holds one DataStoreManager.
                SingleInstanceFactory dataStoreInstance = new SingleInstanceFactory(dataStoreBean);

                // Indexes the factory under its primary type with no qualifier; with the empty
                // secondary type list, a lookup by a supertype or interface of DataStoreManager
                // does not find it.
                module.indexPrimaryType(dataStoreInstance);
                // Reads the module's eager flag; AppModules builds every module with false, so for
                // those modules this branch is skipped and the instance is built on first lookup.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(dataStoreInstance);
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // Builds the Room database; as a singleton, the container keeps one database
                // object.
                Function2 dbDef = ServiceDefinition.dbFactory;
                BeanDefinition dbBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(ConvDB.class),
                        null,
                        dbDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                SingleInstanceFactory dbInstance = new SingleInstanceFactory(dbBean);
                module.indexPrimaryType(dbInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(dbInstance);
                }

                // The DAO builder resolves ConvDB from the same container and asks it for the DAO,
                // and this case always registers ConvDB alongside it.
                Function2 daoDef = ServiceDefinition.daoFactory;
                BeanDefinition daoBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(ChatDao.class),
                        null,
                        daoDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                // Also a singleton, so every consumer of ChatDao shares one DAO taken from the one
                // database.
                SingleInstanceFactory daoInstance = new SingleInstanceFactory(daoBean);
                module.indexPrimaryType(daoInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(daoInstance);
                }
                break;

            case 2:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // This module also declares FirebaseRemoteConfig and BillingManager, which AppComponent
                // in repositoryModule needs.
                Function2 remoteDef = ServiceDefinition.remoteConfigFactory;
                BeanDefinition remoteBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class),
                        null,
                        remoteDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                SingleInstanceFactory remoteInstance = new SingleInstanceFactory(remoteBean);
                module.indexPrimaryType(remoteInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(remoteInstance);
                }

                // None of the three definitions in this case looks up another, so their order
                // within the case does not matter.
                Function2 analyticsDef = ServiceDefinition.analyticsFactory;
                BeanDefinition analyticsBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class),
                        null,
                        analyticsDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                SingleInstanceFactory analyticsInstance = new SingleInstanceFactory(analyticsBean);
                module.indexPrimaryType(analyticsInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(analyticsInstance);
                }

                // The billing builder reuses BillingManager's static shared instance when one
                // exists, so the Koin singleton and that static refer to the same object.
                Function2 billingDef = ServiceDefinition.billingFactory;
                BeanDefinition billingBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(BillingManager.class),
                        null,
                        billingDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                SingleInstanceFactory billingInstance = new SingleInstanceFactory(billingBean);
                module.indexPrimaryType(billingInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(billingInstance);
                }
                break;

            case 3:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // The repository builder pulls ChatDao, DataStoreManager, FirebaseRemoteConfig and
                // BillingManager from the container, so a lookup of AppComponent fails unless the
                // data, database and analytics groups are loaded too.
                Function2 repoDef = ServiceDefinition.repositoryFactory;
                BeanDefinition repoBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(AppComponent.class),
                        null,
                        repoDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                // As a singleton, one AppComponent is shared by every view model built from case
                // 5.
                SingleInstanceFactory repoInstance = new SingleInstanceFactory(repoBean);

                module.indexPrimaryType(repoInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(repoInstance);
                }
                break;

            case 4:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                Function2 adLoaderDef = ServiceDefinition.adLoaderFactory;
                BeanDefinition adLoaderBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(AdLoadingHolder.class),
                        null,
                        adLoaderDef,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                );
                SingleInstanceFactory adLoaderInstance = new SingleInstanceFactory(adLoaderBean);

                module.indexPrimaryType(adLoaderInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(adLoaderInstance);
                }
                break;

            case 5:
            default:
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // View model definitions use fresh ServiceDefinition objects (indexes 8–13), not
                // shared statics. They are never marked eager, so each lookup goes through
                // FactoryInstanceFactory.
                Function2 startVmDef = new ServiceDefinition(8);
                // Index 8 must match the StartViewModel case in ServiceDefinition.createViewModel;
                // another index would make the builder return a different class than the type it
                // is registered under.
                BeanDefinition startVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(StartViewModel.class),
                        null,
                        startVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                // Each lookup runs the builder again and returns a new StartViewModel, while the
                // AppComponent it receives stays the shared singleton.
                module.indexPrimaryType(new FactoryInstanceFactory(startVmBean));

                // Index 9 pairs with the ChatViewModel case of createViewModel.
                Function2 chatVmDef = new ServiceDefinition(9);
                BeanDefinition chatVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(ChatViewModel.class),
                        null,
                        chatVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                module.indexPrimaryType(new FactoryInstanceFactory(chatVmBean));

                // Index 10 pairs with the HistoryViewModel case.
                Function2 historyVmDef = new ServiceDefinition(10);
                BeanDefinition historyVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                        null,
                        historyVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                module.indexPrimaryType(new FactoryInstanceFactory(historyVmBean));

                // Index 11 pairs with the AssistantViewModel case.
                Function2 assistantVmDef = new ServiceDefinition(11);
                BeanDefinition assistantVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(AssistantViewModel.class),
                        null,
                        assistantVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                module.indexPrimaryType(new FactoryInstanceFactory(assistantVmBean));

                // Index 12 pairs with the LanguageViewModel case.
                Function2 languageVmDef = new ServiceDefinition(12);
                BeanDefinition languageVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
                        null,
                        languageVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                module.indexPrimaryType(new FactoryInstanceFactory(languageVmBean));

                // Index 13 reaches the default branch of createViewModel, which builds the
                // SubscriptionViewModel.
                Function2 subscriptionVmDef = new ServiceDefinition(13);
                BeanDefinition subscriptionVmBean = new BeanDefinition(
                        rootScope,
                        Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
                        null,
                        subscriptionVmDef,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                module.indexPrimaryType(new FactoryInstanceFactory(subscriptionVmBean));
                break;
        }
    }

    /**
     * Called by Koin's module builder with the newly created Module; it returns Unit because the
     * Kotlin DSL lambda has no result.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Module; any other type fails the cast.
        declare((Module) obj);
        return Unit.INSTANCE;
    }
}
