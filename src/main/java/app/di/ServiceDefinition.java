/*
 * Builds the objects behind each Koin definition, with the index field choosing which one. Koin
 * calls invoke with the scope doing the lookup and the request's parameters. Indexes 0 to 7 build
 * shared services that a SingleInstanceFactory caches; 8 to 13 forward to createViewModel, which
 * switches on the same index again and returns a new view model. Builders that need other services
 * fetch them with scope.get by class, so those types must be registered in the same container, or
 * the lookup throws.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import chat.AppComponent;
import chat.ChatDao;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.AdLoadingHolder;

import hazel.mobile.chatbotarr.ConvDB;
import hazel.mobile.chatbotarr.data.DataStoreManager;
import hazel.mobile.chatbotarr.data.RemoteConfig;

import app.chat.ui.ChatViewModel;

import app.language.ui.LanguageViewModel;

import app.ui.start.StartViewModel;

import app.history.HistoryViewModel;

import app.assistant.ui.AssistantViewModel;

import app.billing.BillingManager;

import app.dorbeza.SubscriptionViewModel;

import androidx.room.Room;

public final class ServiceDefinition extends Lambda implements Function2 {
    /**
     * Chooses the builder: 0 to 7 are the static instances below, and 8 to 13 are created by
     * AppModule for the view models.
     */
    public final int index;

    public static final ServiceDefinition dataStoreFactory;
    public static final ServiceDefinition dbFactory;
    public static final ServiceDefinition daoFactory;
    public static final ServiceDefinition remoteConfigFactory;
    public static final ServiceDefinition analyticsFactory;
    public static final ServiceDefinition billingFactory;
    public static final ServiceDefinition repositoryFactory;
    public static final ServiceDefinition adLoaderFactory;

    static {
        dataStoreFactory = new ServiceDefinition(0);
        dbFactory = new ServiceDefinition(1);
        daoFactory = new ServiceDefinition(2);
        remoteConfigFactory = new ServiceDefinition(3);
        analyticsFactory = new ServiceDefinition(4);
        billingFactory = new ServiceDefinition(5);
        repositoryFactory = new ServiceDefinition(6);
        adLoaderFactory = new ServiceDefinition(7);
    }

    public ServiceDefinition(int index) {
        // Arity 2 matches the two arguments Function2.invoke receives.
        super(2);
        this.index = index;
    }

    /**
     * Both arguments are cast, so Koin must pass a Scope and a ParametersHolder; the parameters
     * are null-checked but never read by any builder here.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Cases are chosen by value, so their order does not matter. Any index outside 0–13 falls
        // to default and ends up building a SubscriptionViewModel.
        switch (index) {
            case 0:
                Scope singleOfDataStore = (Scope) scope;
                ParametersHolder paramDataStore = (ParametersHolder) parameters;

                // The null checks run before any object is built, so a null argument throws
                // without creating anything.
                Intrinsics.checkNotNullParameter(singleOfDataStore, "$this$single");
                Intrinsics.checkNotNullParameter(paramDataStore, "it");

                // androidApplication throws when Koin was started without an Android context, so
                // this builder works only after the application registered one.
                Object dataStore = new DataStoreManager(ModuleExtKt.androidApplication(singleOfDataStore));
                return dataStore;

            case 1:
                Scope singleOfDb = (Scope) scope;
                ParametersHolder paramDB = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfDb, "$this$single");
                Intrinsics.checkNotNullParameter(paramDB, "it");

                // Room creates the database object under the given name and opens the file on
                // first use; as a singleton definition, this builder runs once per container.
                Object database = Room.databaseBuilder(ModuleExtKt.androidContext(singleOfDb), ConvDB.class, "conv_database")
                        .build();
                return database;

            case 3:
                Scope singleOfRemoteConfig = (Scope) scope;
                ParametersHolder paramRemoteConfig = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfRemoteConfig, "$this$single");
                Intrinsics.checkNotNullParameter(paramRemoteConfig, "it");

                // Registered under FirebaseRemoteConfig, and case 6 casts the resolved value to
                // that type.
                Object remoteConfig = RemoteConfig.INSTANCE.createConfigSettings();
                return remoteConfig;

            case 4:
                Scope singleOfAnalytics = (Scope) scope;
                ParametersHolder paramFirebaseAnalytics = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfAnalytics, "$this$single");
                Intrinsics.checkNotNullParameter(paramFirebaseAnalytics, "it");

                // FirebaseAnalytics.getInstance returns the SDK's process-wide instance, so the
                // Koin singleton holds that same object.
                Object firebaseAnalytics = FirebaseAnalytics.getInstance(
                        ModuleExtKt.androidContext(singleOfAnalytics)
                );
                return firebaseAnalytics;

            case 6:
                Scope singleOfRepository = (Scope) scope;
                ParametersHolder paramRepo = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfRepository, "$this$single");
                Intrinsics.checkNotNullParameter(paramRepo, "it");

                // Each of the four types is resolved from the same scope. ChatDao is registered by
                // dbModule, DataStoreManager by dataModule, and FirebaseRemoteConfig and BillingManager
                // by analyticsModule.
                Object repository = new AppComponent(
                        (ChatDao) singleOfRepository.get(Reflection.getOrCreateKotlinClass(ChatDao.class), null, null),
                        (DataStoreManager) singleOfRepository.get(Reflection.getOrCreateKotlinClass(DataStoreManager.class), null, null),
                        (FirebaseRemoteConfig) singleOfRepository.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null),
                        (BillingManager) singleOfRepository.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null)
                );
                // The four lookups run in argument order; if one type is missing, that lookup
                // throws and no AppComponent is built. As a singleton, these services are fetched
                // only once.
                return repository;

            case 2:
                Scope singleOfDao = (Scope) scope;
                ParametersHolder paramDao = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfDao, "$this$single");
                Intrinsics.checkNotNullParameter(paramDao, "it");

                // Resolving ConvDB here runs the case 1 builder the first time either type is
                // requested, so the DAO comes from the one shared database.
                Object dao = ((ConvDB) singleOfDao.get(Reflection.getOrCreateKotlinClass(ConvDB.class), null, null)).getDao();
                return dao;

            case 5:
                Scope singleOfBilling = (Scope) scope;
                ParametersHolder paramBilling = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfBilling, "$this$single");
                Intrinsics.checkNotNullParameter(paramBilling, "it");

                // The static instanceLock object is the lock. Any other code that sets
                // BillingManager.instance has to synchronize on the same object, or the double
                // check below does not hold.
                Object lock = BillingManager.instanceLock;
                // Context is resolved before the shared instance is checked, so this lookup runs
                // even when an existing BillingManager is returned, and it needs the Android
                // context registered with Koin.
                Context context = (Context) singleOfBilling.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                // Double-checked creation of the shared instance
                BillingManager instance = BillingManager.instance;
                // The first read skips the lock; a non-null value is returned directly.
                if (instance == null) {
                    synchronized (lock) {
                        // Read again under the lock, because another thread may have set the
                        // instance between the first read and taking the lock.
                        BillingManager check = BillingManager.instance;
                        if (check == null) {
                            BillingManager created = new BillingManager(context);
                            // Storing the object in the static before returning lets other readers
                            // of BillingManager.instance see the same object Koin hands out.
                            BillingManager.instance = created;
                            instance = created;
                        } else {
                            instance = check;
                        }
                    }
                }
                return instance;

            case 7:
                Scope singleOfAdLoader = (Scope) scope;
                ParametersHolder paramAdLoader = (ParametersHolder) parameters;

                Intrinsics.checkNotNullParameter(singleOfAdLoader, "$this$single");
                Intrinsics.checkNotNullParameter(paramAdLoader, "it");

                Object adLoader = new AdLoadingHolder(ModuleExtKt.androidApplication(singleOfAdLoader));
                return adLoader;

            case 8:
                // Cases 8 to 13 cast the same way and delegate; createViewModel repeats the
                // switch, so a view model index must be handled in both switches to reach its own
                // constructor.
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
            case 13:
            default:
                return createViewModel((Scope) scope, (ParametersHolder) parameters);
        }
    }

    /**
     * Each call builds a new view model from the AppComponent singleton. An index outside 8–12
     * builds a SubscriptionViewModel.
     */
    public final ViewModel createViewModel(Scope viewModelScope, ParametersHolder paramViewModel) {
        switch (index) {
            case 8:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                // Example: index 8, registered under StartViewModel, lands here and returns a new
                // StartViewModel holding the cached AppComponent singleton.
                ViewModel startVM = new StartViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return startVM;

            case 9:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                // The ChatViewModel gets the same AppComponent object as every other view model
                // built here.
                ViewModel chatVM = new ChatViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return chatVM;

            case 10:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                ViewModel historyVM = new HistoryViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return historyVM;

            case 11:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                ViewModel assistantVM = new AssistantViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return assistantVM;

            case 12:
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                ViewModel languageVM = new LanguageViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return languageVM;

            case 13:
            default:
                // Each branch checks both arguments before resolving AppComponent, so a null scope
                // throws before any lookup.
                Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(paramViewModel, "it");

                ViewModel subscriptionVM = new SubscriptionViewModel(
                        (AppComponent) viewModelScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)
                );
                return subscriptionVM;
        }
    }
}
