package app.history;

import history.HistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call returns a new HistoryAdapter, with no shared instance.
 */
public final class ConvListFactory extends Lambda<Object> implements Function0<Object> {

    public static final ConvListFactory INSTANCE = new ConvListFactory(0);

    public ConvListFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new HistoryAdapter();
    }
}
