package assistant.ui;

import host.ViewModelOwner;
import host.ViewModelStoreHolder;

import functions.Action;

import runtime.Lambda;

/**
 * Lazily yields the owner's ViewModel store; every index returns the same owner store.
 */
public final class ViewModelStoreProvider extends Lambda implements Action {
    public final int index;
    public final ViewModelOwner owner;

    public ViewModelStoreProvider(final int index, final ViewModelOwner owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        // All branches delegate to getViewModelStore; the index does not change the result.
        switch (this.index) {
            case 0:
                return this.getViewModelStore();
            case 1:
                return this.getViewModelStore();
            case 2:
                return this.getViewModelStore();
            case 3:
                return this.getViewModelStore();
            case 4:
                return this.getViewModelStore();
            case 5:
                return this.getViewModelStore();
            case 6:
                return this.getViewModelStore();
            default:
                return this.getViewModelStore();
        }
    }

    /**
     * Each case reads the store from the owner at call time, so a replaced store is picked up on
     * the next call.
     */
    public final ViewModelStoreHolder getViewModelStore() {
        switch (this.index) {
            case 0:
                return this.owner.getViewModelStore();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getViewModelStore();
            case 3:
                return this.owner.getViewModelStore();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getViewModelStore();
            case 6:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getViewModelStore();
        }
    }
}
