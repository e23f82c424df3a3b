/*
 * Resolves a view model through Koin for a fragment when invoked, choosing the class by index: 0
 * and 1 give AssistantViewModel, 2 gives HistoryViewModel, and 3 and every other value give
 * ChatViewModel. The view model store comes from storeProvider rather than the fragment, while the
 * creation extras and the Koin scope come from the fragment itself. invoke forwards every index to
 * createViewModel, which makes the selection.
 */
package assistant.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.assistant.ui.AssistantViewModel;
import app.chat.ui.ChatViewModel;
import app.history.HistoryViewModel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final int index;
    public final Fragment owner;
    /**
     * Invoked on every createViewModel call, so the store owner is looked up at that moment; with
     * ViewModelStoreProvider that owner is the fragment's activity, which requireActivity demands
     * be attached.
     */
    public final Function0 storeProvider;

    /**
     * The provider is stored as a plain Function0, so only its invoke result matters here.
     */
    public ViewModelCreator(final Fragment owner, final ViewModelStoreProvider storeProvider, final int index) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // All branches are the same call; the index takes effect in createViewModel.
        switch (this.index) {
            case 0:
                return this.createViewModel();
            case 1:
                return this.createViewModel();
            case 2:
                return this.createViewModel();
            case 3:
                return this.createViewModel();
            case 4:
                return this.createViewModel();
            case 5:
                return this.createViewModel();
            case 6:
                return this.createViewModel();
            default:
                return this.createViewModel();
        }
    }

    public final ViewModel createViewModel() {
        switch (this.index) {
            default: {
                // A null qualifier, key and parameters ask Koin for the default definition of the
                // class. Because the store is the provider's, another fragment resolving the same
                // class against the same store gets the existing instance instead of a new one.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 6: {
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 5: {
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 4: {
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 3: {
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 2: {
                // Index 2 is the only one that yields HistoryViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 1: {
                // Indices 0 and 1 both resolve AssistantViewModel against the provider's store, so
                // they share one instance when the provider returns the same owner.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AssistantViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
            case 0: {
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AssistantViewModel.class), ((ViewModelStoreOwner) this.storeProvider.invoke()).getViewModelStore(), null, this.owner.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.owner), null);
            }
        }
    }
}
