/*
 * Read-only mapping iterator: it reads each element of the owner's source sequence and returns the
 * owner's transformer result for it. The source and the output have the same length.
 */
package sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class TransformingIterator implements Iterator, ReadOnlyMarker {
    public final TransformingSequence owner;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.owner = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        // No look-ahead is needed because every source element gives exactly one output element.
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs lazily, once for each element, at the moment that element is
        // requested.
        return this.owner.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
