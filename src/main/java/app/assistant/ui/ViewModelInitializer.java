/*
 * Supplies view models lazily for the app's activities through Koin. Each instance captures an
 * owner activity, an optional qualifier, an optional supplier of creation extras and an optional
 * parameters supplier, and invoke turns these into one view model. Every branch follows the same
 * pattern: take the owner's ViewModelStore, use the supplied extras or fall back to the activity's
 * defaults, get the Koin scope for the activity, then call resolveViewModel with the chosen Kotlin
 * class. Because resolution goes through the owner's store, the view model's lifetime follows that
 * activity's store.
 */
package app.assistant.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.chat.ui.ChatViewModel;

import app.history.HistoryViewModel;

import app.language.ui.LanguageViewModel;

import app.dorbeza.SubscriptionViewModel;

import app.ui.start.StartViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;


/**
 * Lazy initializer; caseId chooses which view model to resolve for the activity.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Set once in the constructor. It is read by both switch statements, and only
     * createViewModel's switch decides the class.
     */
    public final int caseId;
    /**
     * Must be a ComponentActivity when invoke runs. Each branch casts it, so any other type throws
     * ClassCastException at that point.
     */
    public final Object owner;
    /**
     * A Koin Qualifier or null, passed to resolveViewModel unchanged.
     */
    public final Object qualifier;
    /**
     * Either null or a Function0 that returns CreationExtras. If it is null, or it returns null,
     * the owner's default creation extras are used.
     */
    public final Object extrasSupplier;
    /**
     * Either null or a Function0 that is handed to Koin as the parameters definition for building
     * the view model.
     */
    public final Object parametersSupplier;

    public ViewModelInitializer(Object owner, Object qualifier, Object extrasSupplier, Object parametersSupplier, int caseId) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseId = caseId;
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasSupplier = extrasSupplier;
        this.parametersSupplier = parametersSupplier;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, calls createViewModel, which switches on caseId
        // again. This switch therefore does no routing of its own, and a new view model needs a
        // case only in createViewModel.
        switch (this.caseId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            default:
                // Negative values and values above 8 also arrive here and still reach
                // createViewModel.
                return createViewModel();
        }
    }

    // Resolves the view model class selected by caseId for the given owner
    public final ViewModel createViewModel() {
        int caseId = this.caseId;
        Object parametersSupplier = this.parametersSupplier;
        Object extrasSupplier = this.extrasSupplier;
        Object qualifier = this.qualifier;
        // The fields are copied into locals once, and each branch then casts them to the types
        // Koin expects.
        Object owner = this.owner;
        // Mapping: 0 AssistantViewModel, 1, 4 and default SubscriptionViewModel, 2 and 5 ChatViewModel,
        // 3 HistoryViewModel, 6 LanguageViewModel, 7 StartViewModel. Reordering cases changes
        // which class callers receive.
        switch (caseId) {
            case 0:
                // The casts run before any lookup, so an owner of the wrong type fails before the
                // store is touched.
                ComponentActivity assistantOwner = (ComponentActivity) owner;
                Qualifier assistantQualifier = (Qualifier) qualifier;
                Function0 assistantExtrasSupplier = (Function0) extrasSupplier;
                Function0 assistantParameters = (Function0) parametersSupplier;
                ViewModelStore assistantStore = assistantOwner.getViewModelStore();
                // Worked example: with extrasSupplier null, the ternary yields null and the next
                // test substitutes getDefaultViewModelCreationExtras(). A supplier that returns
                // null takes the same fallback. A supplier that returns a non-CreationExtras value
                // fails at the cast.
                CreationExtras assistantExtras = assistantExtrasSupplier != null ? (CreationExtras) assistantExtrasSupplier.invoke() : null;
                if (assistantExtras == null) {
                    assistantExtras = assistantOwner.getDefaultViewModelCreationExtras();
                }
                // The Koin scope is obtained for the owner, and the view model definition is
                // looked up in it.
                Scope assistantScope = AndroidKoinScopeExtKt.getKoinScope(assistantOwner);
                // Koin finds the definition by this Kotlin class, so AssistantViewModel must be
                // registered with Koin for resolution to succeed.
                KClass assistantClass = Reflection.getOrCreateKotlinClass(AssistantViewModel.class);
                // Throws with viewModelStore named in the message if the owner returned a null
                // store.
                Intrinsics.checkNotNullExpressionValue(assistantStore, "viewModelStore");
                // The null third argument is the key, which leaves the choice of store key to
                // Koin's default.
                return GetViewModelKt.resolveViewModel(assistantClass, assistantStore, null, assistantExtras, assistantQualifier, assistantScope, assistantParameters);
            // Cases 1, 4 and the default branch differ only in their local names, and all three
            // resolve SubscriptionViewModel from the owner's store.
            case 1:
                ComponentActivity assistantSubscriptionOwner = (ComponentActivity) owner;
                Qualifier assistantSubscriptionQualifier = (Qualifier) qualifier;
                Function0 assistantSubscriptionExtrasSupplier = (Function0) extrasSupplier;
                Function0 assistantSubscriptionParameters = (Function0) parametersSupplier;
                ViewModelStore assistantSubscriptionStore = assistantSubscriptionOwner.getViewModelStore();
                // Same fallback as case 0: the extras from the supplier if it gives a non-null
                // value, otherwise the activity's defaults.
                CreationExtras assistantSubscriptionExtras = assistantSubscriptionExtrasSupplier != null ? (CreationExtras) assistantSubscriptionExtrasSupplier.invoke() : null;
                if (assistantSubscriptionExtras == null) {
                    assistantSubscriptionExtras = assistantSubscriptionOwner.getDefaultViewModelCreationExtras();
                }
                Scope assistantSubscriptionScope = AndroidKoinScopeExtKt.getKoinScope(assistantSubscriptionOwner);
                KClass assistantSubscriptionClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(assistantSubscriptionStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(assistantSubscriptionClass, assistantSubscriptionStore, null, assistantSubscriptionExtras, assistantSubscriptionQualifier, assistantSubscriptionScope, assistantSubscriptionParameters);
            // Cases 2 and 5 are likewise the same ChatViewModel lookup under different local
            // names.
            case 2:
                ComponentActivity assistantChatOwner = (ComponentActivity) owner;
                Qualifier assistantChatQualifier = (Qualifier) qualifier;
                Function0 assistantChatExtrasSupplier = (Function0) extrasSupplier;
                Function0 assistantChatParameters = (Function0) parametersSupplier;
                ViewModelStore assistantChatStore = assistantChatOwner.getViewModelStore();
                // Extras fallback as in case 0.
                CreationExtras assistantChatExtras = assistantChatExtrasSupplier != null ? (CreationExtras) assistantChatExtrasSupplier.invoke() : null;
                if (assistantChatExtras == null) {
                    assistantChatExtras = assistantChatOwner.getDefaultViewModelCreationExtras();
                }
                Scope assistantChatScope = AndroidKoinScopeExtKt.getKoinScope(assistantChatOwner);
                KClass assistantChatClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                Intrinsics.checkNotNullExpressionValue(assistantChatStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(assistantChatClass, assistantChatStore, null, assistantChatExtras, assistantChatQualifier, assistantChatScope, assistantChatParameters);
            // HistoryViewModel is reached only through case 3.
            case 3:
                ComponentActivity historyOwner = (ComponentActivity) owner;
                Qualifier historyQualifier = (Qualifier) qualifier;
                Function0 historyExtrasSupplier = (Function0) extrasSupplier;
                Function0 historyParameters = (Function0) parametersSupplier;
                ViewModelStore historyStore = historyOwner.getViewModelStore();
                // Extras fallback as in case 0.
                CreationExtras historyExtras = historyExtrasSupplier != null ? (CreationExtras) historyExtrasSupplier.invoke() : null;
                if (historyExtras == null) {
                    historyExtras = historyOwner.getDefaultViewModelCreationExtras();
                }
                Scope historyScope = AndroidKoinScopeExtKt.getKoinScope(historyOwner);
                KClass historyClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(historyStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(historyClass, historyStore, null, historyExtras, historyQualifier, historyScope, historyParameters);
            // Identical to case 1, so either value returns a SubscriptionViewModel from the same
            // owner store.
            case 4:
                ComponentActivity mainSubscriptionOwner = (ComponentActivity) owner;
                Qualifier mainSubscriptionQualifier = (Qualifier) qualifier;
                Function0 mainSubscriptionExtrasSupplier = (Function0) extrasSupplier;
                Function0 mainSubscriptionParameters = (Function0) parametersSupplier;
                ViewModelStore mainSubscriptionStore = mainSubscriptionOwner.getViewModelStore();
                CreationExtras mainSubscriptionExtras = mainSubscriptionExtrasSupplier != null ? (CreationExtras) mainSubscriptionExtrasSupplier.invoke() : null;
                if (mainSubscriptionExtras == null) {
                    mainSubscriptionExtras = mainSubscriptionOwner.getDefaultViewModelCreationExtras();
                }
                Scope mainSubscriptionScope = AndroidKoinScopeExtKt.getKoinScope(mainSubscriptionOwner);
                KClass mainSubscriptionClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(mainSubscriptionStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(mainSubscriptionClass, mainSubscriptionStore, null, mainSubscriptionExtras, mainSubscriptionQualifier, mainSubscriptionScope, mainSubscriptionParameters);
            // Identical to case 2 and resolves ChatViewModel.
            case 5:
                ComponentActivity mainChatOwner = (ComponentActivity) owner;
                Qualifier mainChatQualifier = (Qualifier) qualifier;
                Function0 mainChatExtrasSupplier = (Function0) extrasSupplier;
                Function0 mainChatParameters = (Function0) parametersSupplier;
                ViewModelStore mainChatStore = mainChatOwner.getViewModelStore();
                CreationExtras mainChatExtras = mainChatExtrasSupplier != null ? (CreationExtras) mainChatExtrasSupplier.invoke() : null;
                if (mainChatExtras == null) {
                    mainChatExtras = mainChatOwner.getDefaultViewModelCreationExtras();
                }
                Scope mainChatScope = AndroidKoinScopeExtKt.getKoinScope(mainChatOwner);
                KClass mainChatClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                Intrinsics.checkNotNullExpressionValue(mainChatStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(mainChatClass, mainChatStore, null, mainChatExtras, mainChatQualifier, mainChatScope, mainChatParameters);
            // LanguageViewModel is reached only through case 6.
            case 6:
                ComponentActivity languageOwner = (ComponentActivity) owner;
                Qualifier languageQualifier = (Qualifier) qualifier;
                Function0 languageExtrasSupplier = (Function0) extrasSupplier;
                Function0 languageParameters = (Function0) parametersSupplier;
                ViewModelStore languageStore = languageOwner.getViewModelStore();
                // Extras fallback as in case 0.
                CreationExtras languageExtras = languageExtrasSupplier != null ? (CreationExtras) languageExtrasSupplier.invoke() : null;
                if (languageExtras == null) {
                    languageExtras = languageOwner.getDefaultViewModelCreationExtras();
                }
                Scope languageScope = AndroidKoinScopeExtKt.getKoinScope(languageOwner);
                KClass languageClass = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullExpressionValue(languageStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(languageClass, languageStore, null, languageExtras, languageQualifier, languageScope, languageParameters);
            // StartViewModel is reached only through case 7.
            case 7:
                ComponentActivity startOwner = (ComponentActivity) owner;
                Qualifier startQualifier = (Qualifier) qualifier;
                Function0 startExtrasSupplier = (Function0) extrasSupplier;
                Function0 startParameters = (Function0) parametersSupplier;
                ViewModelStore startStore = startOwner.getViewModelStore();
                // Extras fallback as in case 0.
                CreationExtras startExtras = startExtrasSupplier != null ? (CreationExtras) startExtrasSupplier.invoke() : null;
                if (startExtras == null) {
                    startExtras = startOwner.getDefaultViewModelCreationExtras();
                }
                Scope startScope = AndroidKoinScopeExtKt.getKoinScope(startOwner);
                KClass startClass = Reflection.getOrCreateKotlinClass(StartViewModel.class);
                Intrinsics.checkNotNullExpressionValue(startStore, "viewModelStore");
                return GetViewModelKt.resolveViewModel(startClass, startStore, null, startExtras, startQualifier, startScope, startParameters);
            // Any caseId not listed above ends here. That includes 8, which invoke's own case 8
            // passes on to this switch, so 8 resolves SubscriptionViewModel.
            default:
                ComponentActivity subscriptionOwner = (ComponentActivity) owner;
                Qualifier subscriptionQualifier = (Qualifier) qualifier;
                Function0 subscriptionExtrasSupplier = (Function0) extrasSupplier;
                Function0 subscriptionParameters = (Function0) parametersSupplier;
                ViewModelStore subscriptionStore = subscriptionOwner.getViewModelStore();
                // Extras fallback as in case 0.
                CreationExtras subscriptionExtras = subscriptionExtrasSupplier != null ? (CreationExtras) subscriptionExtrasSupplier.invoke() : null;
                if (subscriptionExtras == null) {
                    subscriptionExtras = subscriptionOwner.getDefaultViewModelCreationExtras();
                }
                Scope subscriptionScope = AndroidKoinScopeExtKt.getKoinScope(subscriptionOwner);
                KClass subscriptionClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(subscriptionStore, "viewModelStore");
                // The return type is widened to ViewModel, so the compiler cannot check that a
                // given caseId yields the class a caller expects.
                return GetViewModelKt.resolveViewModel(subscriptionClass, subscriptionStore, null, subscriptionExtras, subscriptionQualifier, subscriptionScope, subscriptionParameters);
        }
    }
}
