/*
 * Builds LanguageAdapter instances through a zero-argument function; each call returns a new
 * adapter. onItemClick stays unset, so any view holder created before it is assigned receives
 * null.
 */
package app.language.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new LanguageAdapter whose list starts empty rather than null.
 */
public final class AdapterFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Shared instance with arity 0.
     */
    public static final AdapterFactory FACTORY = new AdapterFactory(0);

    public AdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        LanguageAdapter languageAdapter = new LanguageAdapter();
        // getItemCount calls size() on this list, so leaving it null would throw on the first
        // layout pass.
        languageAdapter.items = CollectionsKt.emptyList();
        return languageAdapter;
    }
}
