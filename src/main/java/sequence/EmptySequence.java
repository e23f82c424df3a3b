/*
 * Shared empty sequence: its iterator yields no elements, and drop on it returns the same single
 * instance.
 */
package sequence;

import java.util.Iterator;

import collections.EmptyIterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        // Dropping any number of elements from nothing leaves nothing, so no new object is needed.
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
