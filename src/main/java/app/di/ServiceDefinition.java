package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import chat.AppComponent;
import chat.ChatDao;

import com.google.firebase.analytics.FirebaseAnalytics;

import functions.Callback2;

import runtime.Lambda;
import runtime.ClassRefs;

import hazel.mobile.chatbotarr.ConvDB;
import hazel.mobile.chatbotarr.data.DataStoreManager;
import hazel.mobile.chatbotarr.data.RemoteConfig;

import platform.CoroutineUtils;

import chatscreen.ChatViewModel;

import app.language.ui.LanguageViewModel;

import app.ui.start.StartViewModel;

import app.history.HistoryViewModel;

import app.assistant.ui.AssistantViewModel;

import app.billing.BillingManager;

import dorbeza.ConfigHolder;

import storage.Databases;

import intrinsics.KotlinIntrinsics;

import scope.DependencyScope;

import params.Parameters;

import sdk.SdkConfig;

/**
 * One factory class covers every service, chosen by index. Indexes 0–7 build the shared services
 * and 8–13 build view models. The first argument is the scope that other dependencies are looked
 * up from. The second is the parameters object, which every branch null-checks but none reads.
 */
public final class ServiceDefinition extends Lambda implements Callback2 {
    public final int index;

    public static final ServiceDefinition dataStoreFactory;
    public static final ServiceDefinition dbFactory;
    public static final ServiceDefinition daoFactory;
    public static final ServiceDefinition remoteConfigFactory;
    public static final ServiceDefinition analyticsFactory;
    public static final ServiceDefinition prefsFactory;
    public static final ServiceDefinition repositoryFactory;
    public static final ServiceDefinition networkFactory;

    static {
        // These indexes must match the case values in invoke. Indexes 8–13 have no static field;
        // AppModule creates them with new for each view model registration.
        dataStoreFactory = new ServiceDefinition(0);
        dbFactory = new ServiceDefinition(1);
        daoFactory = new ServiceDefinition(2);
        remoteConfigFactory = new ServiceDefinition(3);
        analyticsFactory = new ServiceDefinition(4);
        prefsFactory = new ServiceDefinition(5);
        repositoryFactory = new ServiceDefinition(6);
        networkFactory = new ServiceDefinition(7);
    }

    public ServiceDefinition(int index) {
        // Arity 2 matches the two arguments Callback2.invoke receives.
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases are chosen by value, so their order does not matter. Any index outside 0–13 falls
        // to default and ends up building a ConfigHolder.
        switch (index) {
            case 0:
                DependencyScope singleOfManager = (DependencyScope) obj;
                Parameters paramDataStore = (Parameters) obj2;

                // A null scope or null parameters object throws here, before anything is built.
                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfManager);
                KotlinIntrinsics.checkNotNullParameter("it", paramDataStore);

                Object dataStore = new DataStoreManager(CoroutineUtils.getAppContext(singleOfManager));
                return dataStore;

            case 1:
                DependencyScope singleOfDb = (DependencyScope) obj;
                Parameters paramDB = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfDb);
                KotlinIntrinsics.checkNotNullParameter("it", paramDB);

                // The string names the stored database. Changing it points the builder at a
                // different database name.
                Object conv_database = Databases.builder(CoroutineUtils.getContext(singleOfDb), ConvDB.class, "conv_database")
                        .build();
                return conv_database;

            case 3:
                DependencyScope singleOfRemoteConfig = (DependencyScope) obj;
                Parameters paramRemoteConfig = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfRemoteConfig);
                KotlinIntrinsics.checkNotNullParameter("it", paramRemoteConfig);

                // Registered under remote.ConfigSettings, and case 6 casts the resolved value to
                // that type. The returned object therefore has to be a ConfigSettings.
                Object configSettings = RemoteConfig.INSTANCE.createConfigSettings();
                return configSettings;

            case 4:
                DependencyScope singleOfAnalytics = (DependencyScope) obj;
                Parameters paramFirebaseAnalytics = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfAnalytics);
                KotlinIntrinsics.checkNotNullParameter("it", paramFirebaseAnalytics);

                Object firebaseAnalytics = FirebaseAnalytics.getInstance(
                        CoroutineUtils.getContext(singleOfAnalytics)
                );
                return firebaseAnalytics;

            case 6:
                DependencyScope singleOfRepository = (DependencyScope) obj;
                Parameters paramRepo = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfRepository);
                KotlinIntrinsics.checkNotNullParameter("it", paramRepo);

                // Each of the four types is resolved from the same scope. ChatDao is registered by
                // dbModule, DataStoreManager by dataModule, and ConfigSettings and BillingManager
                // by analyticsModule.
                Object component = new AppComponent(
                        (ChatDao) singleOfRepository.get(null, ClassRefs.of(ChatDao.class), null),
                        (DataStoreManager) singleOfRepository.get(null, ClassRefs.of(DataStoreManager.class), null),
                        (remote.ConfigSettings) singleOfRepository.get(null, ClassRefs.of(remote.ConfigSettings.class), null),
                        (BillingManager) singleOfRepository.get(null, ClassRefs.of(BillingManager.class), null)
                );
                return component;

            case 2:
                DependencyScope singleOfDao = (DependencyScope) obj;
                Parameters paramRoom = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfDao);
                KotlinIntrinsics.checkNotNullParameter("it", paramRoom);

                // The DAO comes from the ConvDB singleton in case 1, so ChatDao cannot be resolved
                // unless ConvDB is registered too.
                Object dao = ((ConvDB) singleOfDao.get(null, ClassRefs.of(ConvDB.class), null)).getDao();
                return dao;

            case 5:
                DependencyScope singleOfPrefs = (DependencyScope) obj;
                Parameters paramPref = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfPrefs);
                KotlinIntrinsics.checkNotNullParameter("it", paramPref);

                // The static minSdkConfig object is the lock. Any other code that sets
                // BillingManager.instance has to synchronize on the same object, or the double
                // check below does not hold.
                SdkConfig lock = BillingManager.minSdkConfig;
                // The Context is resolved on every call, even when an instance already exists and
                // the Context goes unused.
                Object context = (Context) singleOfPrefs.get(null, ClassRefs.of(Context.class), null);

                // Double-checked creation of the shared instance
                BillingManager instance = BillingManager.instance;
                if (instance == null) {
                    synchronized (lock) {
                        // The field is read again under the lock because another thread may have
                        // set it after the first read.
                        BillingManager check = BillingManager.instance;
                        if (check == null) {
                            // Only the first caller's Context is ever passed to BillingManager;
                            // every later call returns that same instance.
                            BillingManager created = new BillingManager((Context) context);
                            BillingManager.instance = created;
                            instance = created;
                        } else {
                            instance = check;
                        }
                    }
                }
                // The registered singleton and the static BillingManager.instance field are the
                // same object once this branch has run.
                return instance;

            case 7:
                DependencyScope singleOfNetwork = (DependencyScope) obj;
                Parameters paramNet = (Parameters) obj2;

                KotlinIntrinsics.checkNotNullParameter("$this$single", singleOfNetwork);
                KotlinIntrinsics.checkNotNullParameter("it", paramNet);

                Object adLoader = new ads.AdLoadingHolder(CoroutineUtils.getAppContext(singleOfNetwork));
                return adLoader;

            case 8:
                // Indexes 8–13 go through createViewModel, which switches on index again.
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
            case 9:
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
            case 10:
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
            case 11:
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
            case 12:
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
            case 13:
            default:
                return createViewModel((DependencyScope) obj, (Parameters) obj2);
        }
    }

    /**
     * Each call builds a new view model from the AppComponent singleton. An index outside 8–12
     * builds a ConfigHolder.
     */
    public final ViewModel createViewModel(DependencyScope viewModelScope, Parameters paramViewModel) {
        switch (index) {
            case 8:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel startVM = new StartViewModel(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return startVM;

            case 9:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel chatVM = new ChatViewModel(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return chatVM;

            case 10:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel historyVM = new HistoryViewModel(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return historyVM;

            case 11:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel assistantVM = new AssistantViewModel(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return assistantVM;

            case 12:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel languageVM = new LanguageViewModel(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return languageVM;

            case 13:
            // Any unexpected index also lands here.
            default:
                KotlinIntrinsics.checkNotNullParameter("$this$viewModel", viewModelScope);
                KotlinIntrinsics.checkNotNullParameter("it", paramViewModel);

                ViewModel configHolderVM = new ConfigHolder(
                        (AppComponent) viewModelScope.get(null, ClassRefs.of(AppComponent.class), null)
                );
                return configHolderVM;
        }
    }
}
