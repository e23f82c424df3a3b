package category;

import assistant.ui.SubCategoryAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the adapter of a category page's grid, starting with an empty list so getItemCount
 * works before the assistants are set.
 */
public final class SubCategoryAdapterFactory extends Lambda implements Function0 {
    public static final SubCategoryAdapterFactory INSTANCE = new SubCategoryAdapterFactory();

    /**
     * Arity 0; the one INSTANCE serves every page, and each call makes a new adapter.
     */
    public SubCategoryAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final SubCategoryAdapter adapter = new SubCategoryAdapter();
        // Set here so the list is never null before the page's assistants arrive.
        adapter.subCategories = CollectionsKt.emptyList();
        return adapter;
    }
}
