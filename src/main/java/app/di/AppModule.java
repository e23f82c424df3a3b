package app.di;

import chat.ChatDao;
import chat.AppComponent;

import com.google.firebase.analytics.FirebaseAnalytics;

import functions.Callback1;
import functions.Callback2;

import runtime.Lambda;
import runtime.ClassRefs;

import hazel.mobile.chatbotarr.ConvDB;
import hazel.mobile.chatbotarr.data.DataStoreManager;

import chatscreen.ChatViewModel;

import app.ui.start.StartViewModel;

import app.history.HistoryViewModel;

import app.assistant.ui.AssistantViewModel;

import app.language.ui.LanguageViewModel;

import dorbeza.ConfigHolder;

import app.billing.BillingManager;

import intrinsics.KotlinIntrinsics;

import lang.Unit;

/**
 * One lambda per module, chosen by index. invoke receives the DiModule being filled and adds that
 * module's definitions to it.
 */
public final class AppModule extends Lambda implements Callback1 {
    public final int index;

    public static final AppModule dataModule;
    public static final AppModule dbModule;
    public static final AppModule analyticsModule;
    public static final AppModule repositoryModule;
    public static final AppModule networkModule;
    public static final AppModule viewModelModule;

    static {
        dataModule = new AppModule(0);
        dbModule = new AppModule(1);
        analyticsModule = new AppModule(2);
        repositoryModule = new AppModule(3);
        networkModule = new AppModule(4);
        viewModelModule = new AppModule(5);
    }

    public AppModule(int index) {
        super(1);
        this.index = index;
    }

    public final void declare(injection.DiModule module) {
        // Every definition below is declared in the root scope.
        qualifier.ScopeQualifier rootScope = registry.ScopeRegistry.rootQualifier;

        switch (index) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                Callback2 singleDef = ServiceDefinition.dataStoreFactory;
                // Singletons here pass 1 and are wrapped in SingleFactory. View models pass 2 and
                // use NewInstanceFactory.
                definition.Definition beanDef = new definition.Definition(
                        rootScope,
                        ClassRefs.of(DataStoreManager.class),
                        singleDef,
                        1
                );
                factory.SingleFactory instanceFactory = new factory.SingleFactory(beanDef);

                // A singleton is marked for eager creation only when the module itself has its
                // eager flag set.
                module.add(instanceFactory);
                if (module.eager) {
                    module.markEager(instanceFactory);
                }
                break;

            case 1:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                // ConvDB and ChatDao are declared together because the DAO factory looks up ConvDB
                // from the scope.
                Callback2 dbDef = ServiceDefinition.dbFactory;
                definition.Definition dbBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(ConvDB.class),
                        dbDef,
                        1
                );
                factory.SingleFactory dbInstance = new factory.SingleFactory(dbBean);
                module.add(dbInstance);
                if (module.eager) {
                    module.markEager(dbInstance);
                }

                Callback2 daoDef = ServiceDefinition.daoFactory;
                definition.Definition daoBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(ChatDao.class),
                        daoDef,
                        1
                );
                factory.SingleFactory daoInstance = new factory.SingleFactory(daoBean);
                module.add(daoInstance);
                if (module.eager) {
                    module.markEager(daoInstance);
                }
                break;

            case 2:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                // This module also declares ConfigSettings and BillingManager, which AppComponent
                // in repositoryModule needs.
                Callback2 remoteDef = ServiceDefinition.remoteConfigFactory;
                definition.Definition remoteBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(remote.ConfigSettings.class),
                        remoteDef,
                        1
                );
                factory.SingleFactory remoteInstance = new factory.SingleFactory(remoteBean);
                module.add(remoteInstance);
                if (module.eager) {
                    module.markEager(remoteInstance);
                }

                Callback2 analyticsDef = ServiceDefinition.analyticsFactory;
                definition.Definition analyticsBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(FirebaseAnalytics.class),
                        analyticsDef,
                        1
                );
                factory.SingleFactory analyticsInstance = new factory.SingleFactory(analyticsBean);
                module.add(analyticsInstance);
                if (module.eager) {
                    module.markEager(analyticsInstance);
                }

                Callback2 prefsDef = ServiceDefinition.prefsFactory;
                definition.Definition prefsBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(BillingManager.class),
                        prefsDef,
                        1
                );
                factory.SingleFactory prefsInstance = new factory.SingleFactory(prefsBean);
                module.add(prefsInstance);
                if (module.eager) {
                    module.markEager(prefsInstance);
                }
                break;

            case 3:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                // AppComponent's four dependencies are declared in other modules. All of those
                // modules have to be loaded in the same container for this definition to resolve.
                Callback2 repoDef = ServiceDefinition.repositoryFactory;
                definition.Definition repoBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(AppComponent.class),
                        repoDef,
                        1
                );
                factory.SingleFactory repoInstance = new factory.SingleFactory(repoBean);

                module.add(repoInstance);
                if (module.eager) {
                    module.markEager(repoInstance);
                }
                break;

            case 4:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                Callback2 netDef = ServiceDefinition.networkFactory;
                definition.Definition netBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(ads.AdLoadingHolder.class),
                        netDef,
                        1
                );
                factory.SingleFactory netInstance = new factory.SingleFactory(netBean);

                module.add(netInstance);
                if (module.eager) {
                    module.markEager(netInstance);
                }
                break;

            case 5:
            // Any index above 4 declares the view model definitions.
            default:
                KotlinIntrinsics.checkNotNullParameter("$this$module", module);

                // View model definitions use fresh ServiceDefinition objects (indexes 8–13), not
                // shared statics. They are never marked eager, so each lookup goes through
                // NewInstanceFactory.
                Callback2 startVmDef = new ServiceDefinition(8);
                definition.Definition startVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(StartViewModel.class),
                        startVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(startVmBean));

                Callback2 chatVmDef = new ServiceDefinition(9);
                definition.Definition chatVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(ChatViewModel.class),
                        chatVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(chatVmBean));

                Callback2 historyVmDef = new ServiceDefinition(10);
                definition.Definition historyVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(HistoryViewModel.class),
                        historyVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(historyVmBean));

                Callback2 assistantVmDef = new ServiceDefinition(11);
                definition.Definition assistantVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(AssistantViewModel.class),
                        assistantVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(assistantVmBean));

                Callback2 languageVmDef = new ServiceDefinition(12);
                definition.Definition languageVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(LanguageViewModel.class),
                        languageVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(languageVmBean));

                Callback2 configVmDef = new ServiceDefinition(13);
                definition.Definition configVmBean = new definition.Definition(
                        rootScope,
                        ClassRefs.of(ConfigHolder.class),
                        configVmDef,
                        2
                );
                module.add(new factory.NewInstanceFactory(configVmBean));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DiModule; any other type fails the cast.
        declare((injection.DiModule) obj);
        return Unit.INSTANCE;
    }
}
