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
    public final int caseId;
    public final Object subject;
    public final Object context;
    public final Object label;
    public final Object callback;

    /**
     * The meaning of the four objects depends on caseId: for view models they are the owner,
     * qualifier, extras supplier and parameters supplier.
     */
    public ViewModelInitializer(Object obj, Object obj2, Object obj3, Object o_2Var, int i) {
        super(0);
        this.caseId = i;
        this.subject = obj;
        this.context = obj2;
        this.label = obj3;
        this.callback = o_2Var;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 all delegate to createViewModel, which switches on caseId again.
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
                return createViewModel();
        }
    }

    // Resolves the view model class selected by caseId for the given owner
    public final ViewModel createViewModel() {
        int i = this.caseId;
        Object obj = this.callback;
        Object obj2 = this.label;
        Object obj3 = this.context;
        Object obj4 = this.subject;
        // Mapping: 0 AssistantViewModel, 1, 4 and default SubscriptionViewModel, 2 and 5 ChatViewModel,
        // 3 HistoryViewModel, 6 LanguageViewModel, 7 StartViewModel. Reordering cases changes
        // which class callers receive.
        switch (i) {
            case 0:
                ComponentActivity owner = (ComponentActivity) obj4;
                Qualifier qualifier = (Qualifier) obj3;
                Function0 function0 = (Function0) obj2;
                Function0 function02 = (Function0) obj;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // A null extras supplier, or one that returns null, falls back to the owner's
                // default creation extras.
                CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
                if (creationExtras == null) {
                    creationExtras = owner.getDefaultViewModelCreationExtras();
                }
                // The scope is derived from the owner, so view models stored in the same owner
                // share it.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass kClass = Reflection.getOrCreateKotlinClass(AssistantViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                // Resolution goes through the owner's store, so repeated calls for one owner and
                // qualifier reuse the stored instance.
                return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, function02);
            case 1:
                ComponentActivity owner2 = (ComponentActivity) obj4;
                Qualifier qualifier2 = (Qualifier) obj3;
                Function0 function03 = (Function0) obj2;
                Function0 function04 = (Function0) obj;
                ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                CreationExtras creationExtras2 = function03 != null ? (CreationExtras) function03.invoke() : null;
                if (creationExtras2 == null) {
                    creationExtras2 = owner2.getDefaultViewModelCreationExtras();
                }
                Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(owner2);
                KClass kClass2 = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass2, viewModelStore2, null, creationExtras2, qualifier2, scope2, function04);
            case 2:
                ComponentActivity owner3 = (ComponentActivity) obj4;
                Qualifier qualifier3 = (Qualifier) obj3;
                Function0 function05 = (Function0) obj2;
                Function0 function06 = (Function0) obj;
                ViewModelStore viewModelStore3 = owner3.getViewModelStore();
                CreationExtras creationExtras3 = function05 != null ? (CreationExtras) function05.invoke() : null;
                if (creationExtras3 == null) {
                    creationExtras3 = owner3.getDefaultViewModelCreationExtras();
                }
                Scope scope3 = AndroidKoinScopeExtKt.getKoinScope(owner3);
                KClass kClass3 = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass3, viewModelStore3, null, creationExtras3, qualifier3, scope3, function06);
            case 3:
                ComponentActivity owner4 = (ComponentActivity) obj4;
                Qualifier qualifier4 = (Qualifier) obj3;
                Function0 function07 = (Function0) obj2;
                Function0 function08 = (Function0) obj;
                ViewModelStore viewModelStore4 = owner4.getViewModelStore();
                CreationExtras creationExtras4 = function07 != null ? (CreationExtras) function07.invoke() : null;
                if (creationExtras4 == null) {
                    creationExtras4 = owner4.getDefaultViewModelCreationExtras();
                }
                Scope scope4 = AndroidKoinScopeExtKt.getKoinScope(owner4);
                KClass kClass4 = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass4, viewModelStore4, null, creationExtras4, qualifier4, scope4, function08);
            case 4:
                ComponentActivity owner5 = (ComponentActivity) obj4;
                Qualifier qualifier5 = (Qualifier) obj3;
                Function0 function09 = (Function0) obj2;
                Function0 function010 = (Function0) obj;
                ViewModelStore viewModelStore5 = owner5.getViewModelStore();
                CreationExtras creationExtras5 = function09 != null ? (CreationExtras) function09.invoke() : null;
                if (creationExtras5 == null) {
                    creationExtras5 = owner5.getDefaultViewModelCreationExtras();
                }
                Scope scope5 = AndroidKoinScopeExtKt.getKoinScope(owner5);
                KClass kClass5 = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass5, viewModelStore5, null, creationExtras5, qualifier5, scope5, function010);
            case 5:
                ComponentActivity owner6 = (ComponentActivity) obj4;
                Qualifier qualifier6 = (Qualifier) obj3;
                Function0 function011 = (Function0) obj2;
                Function0 function012 = (Function0) obj;
                ViewModelStore viewModelStore6 = owner6.getViewModelStore();
                CreationExtras creationExtras6 = function011 != null ? (CreationExtras) function011.invoke() : null;
                if (creationExtras6 == null) {
                    creationExtras6 = owner6.getDefaultViewModelCreationExtras();
                }
                Scope scope6 = AndroidKoinScopeExtKt.getKoinScope(owner6);
                KClass kClass6 = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass6, viewModelStore6, null, creationExtras6, qualifier6, scope6, function012);
            case 6:
                ComponentActivity owner7 = (ComponentActivity) obj4;
                Qualifier qualifier7 = (Qualifier) obj3;
                Function0 function013 = (Function0) obj2;
                Function0 function014 = (Function0) obj;
                ViewModelStore viewModelStore7 = owner7.getViewModelStore();
                CreationExtras creationExtras7 = function013 != null ? (CreationExtras) function013.invoke() : null;
                if (creationExtras7 == null) {
                    creationExtras7 = owner7.getDefaultViewModelCreationExtras();
                }
                Scope scope7 = AndroidKoinScopeExtKt.getKoinScope(owner7);
                KClass kClass7 = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass7, viewModelStore7, null, creationExtras7, qualifier7, scope7, function014);
            case 7:
                ComponentActivity owner8 = (ComponentActivity) obj4;
                Qualifier qualifier8 = (Qualifier) obj3;
                Function0 function015 = (Function0) obj2;
                Function0 function016 = (Function0) obj;
                ViewModelStore viewModelStore8 = owner8.getViewModelStore();
                CreationExtras creationExtras8 = function015 != null ? (CreationExtras) function015.invoke() : null;
                if (creationExtras8 == null) {
                    creationExtras8 = owner8.getDefaultViewModelCreationExtras();
                }
                Scope scope8 = AndroidKoinScopeExtKt.getKoinScope(owner8);
                KClass kClass8 = Reflection.getOrCreateKotlinClass(StartViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass8, viewModelStore8, null, creationExtras8, qualifier8, scope8, function016);
            default:
                ComponentActivity owner9 = (ComponentActivity) obj4;
                Qualifier qualifier9 = (Qualifier) obj3;
                Function0 function017 = (Function0) obj2;
                Function0 function018 = (Function0) obj;
                ViewModelStore viewModelStore9 = owner9.getViewModelStore();
                CreationExtras creationExtras9 = function017 != null ? (CreationExtras) function017.invoke() : null;
                if (creationExtras9 == null) {
                    creationExtras9 = owner9.getDefaultViewModelCreationExtras();
                }
                Scope scope9 = AndroidKoinScopeExtKt.getKoinScope(owner9);
                KClass kClass9 = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "viewModelStore");
                return GetViewModelKt.resolveViewModel(kClass9, viewModelStore9, null, creationExtras9, qualifier9, scope9, function018);
        }
    }
}
