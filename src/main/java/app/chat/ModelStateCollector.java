package app.chat;

import hazel.mobile.chatbotarr.ui.main.DefaultModelFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 3: collects the premium flag into the default-model sheet, whose GPT-4 row opens the
 * subscription screen while it is false.
 */
public final class ModelStateCollector implements FlowCollector<Object> {
    public final DefaultModelFragment fragment;
    public final int kind;

    public ModelStateCollector(DefaultModelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Anything other than Boolean.TRUE, null included, sets isLoaded to false, so the GPT-4
        // row then opens the subscription screen.
        this.fragment.isLoaded = Boolean.TRUE.equals(value);
        return Unit.INSTANCE;
    }
}
