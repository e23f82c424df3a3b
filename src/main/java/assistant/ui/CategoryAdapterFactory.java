package assistant.ui;

import functions.Action;

import runtime.Lambda;

import collections.EmptyList;

/**
 * Supplies a fresh CategoryAdapter each call, starting with an empty list so getItemCount works
 * before data arrives.
 */
public final class CategoryAdapterFactory extends Lambda implements Action {
    public static final CategoryAdapterFactory INSTANCE;

    static {
        INSTANCE = new CategoryAdapterFactory(0);
    }

    public CategoryAdapterFactory(final int n) {
        super(n);
    }

    @Override
    public final Object create() {
        final CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.categories = EmptyList.INSTANCE;
        return categoryAdapter;
    }
}
