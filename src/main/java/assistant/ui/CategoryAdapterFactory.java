/*
 * Supplies a new CategoryAdapter on each invoke, its categories set to an empty list so it reports
 * zero rows until real categories are assigned.
 */
package assistant.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryAdapterFactory extends Lambda implements Function0 {
    public static final CategoryAdapterFactory INSTANCE;

    static {
        INSTANCE = new CategoryAdapterFactory(0);
    }

    public CategoryAdapterFactory(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        final CategoryAdapter categoryAdapter = new CategoryAdapter();
        categoryAdapter.categories = CollectionsKt.emptyList();
        return categoryAdapter;
    }
}
