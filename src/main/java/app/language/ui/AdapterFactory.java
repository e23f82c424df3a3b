package app.language.ui;

import u9.o_2;

/**
 * Supplies a new LanguageAdapter whose list starts as o_2.n rather than null.
 */
public final class AdapterFactory extends ga.j_2 implements fa.a_2 {
    public static final AdapterFactory FACTORY = new AdapterFactory(0);

    public AdapterFactory(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.items = o_2.n;
        return languageAdapter;
    }
}
