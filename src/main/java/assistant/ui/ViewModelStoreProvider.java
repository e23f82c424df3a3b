package assistant.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily yields the owner of the fragment's view models: its activity, so a fragment shares its
 * screen's view model; every index returns the same owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment owner;

    public ViewModelStoreProvider(final int index, final Fragment owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // All branches delegate to getViewModelStoreOwner; the index does not change the result.
        switch (this.index) {
            case 0:
                return this.getViewModelStoreOwner();
            case 1:
                return this.getViewModelStoreOwner();
            case 2:
                return this.getViewModelStoreOwner();
            case 3:
                return this.getViewModelStoreOwner();
            case 4:
                return this.getViewModelStoreOwner();
            case 5:
                return this.getViewModelStoreOwner();
            case 6:
                return this.getViewModelStoreOwner();
            default:
                return this.getViewModelStoreOwner();
        }
    }

    /**
     * Each case reads the activity at call time, so it is asked for only once the fragment is
     * attached.
     */
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity();
            case 1:
                return this.owner.requireActivity();
            case 2:
                return this.owner.requireActivity();
            case 3:
                return this.owner.requireActivity();
            case 4:
                return this.owner.requireActivity();
            case 5:
                return this.owner.requireActivity();
            case 6:
                return this.owner.requireActivity();
            default:
                return this.owner.requireActivity();
        }
    }
}
