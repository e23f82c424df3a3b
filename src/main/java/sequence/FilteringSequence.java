/*
 * Sequence over a TransformingSequence that keeps only its non-null elements. Nulls are dropped
 * because the null check returns true for them, and only elements whose result equals sendWhen,
 * which is false, are kept.
 */
package sequence;

import java.util.Iterator;

import function.Callback1;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Callback1 predicate;

    public FilteringSequence(TransformingSequence transformingSequence) {
        NullCheckPredicate nullCheckPredicate = NullCheckPredicate.INSTANCE;
        this.sequence = transformingSequence;
        this.sendWhen = false;
        this.predicate = nullCheckPredicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call gives a fresh mode-0 FilterIterator, which starts a new pass over the wrapped
        // sequence.
        return new FilterIterator(this);
    }
}
