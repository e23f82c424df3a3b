/*
 * Read-only iterator that yields elements from another sequence's iterator under one of two rules,
 * chosen by mode. In mode 0 it skips elements until the owner's predicate result equals sendWhen.
 * In mode 1 it yields elements while the owner's callback returns true and stops at the first
 * false. The next element is worked out lazily and cached in nextItem. state tracks whether the
 * next element is unknown (-1), ready (1) or absent (0).
 */
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import function.Callback1;
import markers.ReadOnlyMarker;

public final class FilterIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public Object nextItem;
    public final Iterator iterator;
    public final Sequence owner;
    /**
     * -1 means not yet computed, 1 means nextItem holds the next element, and 0 means the source
     * is done.
     */
    public int state;

    public FilterIterator(FilteringSequence opt) {
        this.mode = 0;
        this.owner = opt;
        this.iterator = opt.sequence.iterator();
        this.state = -1;
    }

    /**
     * Consumes source elements until one matches. For example, with sendWhen false and a
     * null-check predicate, the source [null, "a"] reads null, skips it, and caches "a". If
     * nothing matches, the source ends up fully read and state becomes 0.
     */
    public final void calcNextFiltered() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            FilteringSequence opt = (FilteringSequence) this.owner;
            if (((Boolean) opt.predicate.invoke(next)).booleanValue() == opt.sendWhen) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads at most one element. A false callback result ends the iteration for good, even if more
     * elements follow. For example, with the callback "x < 3" on [1, 5, 2], the iterator yields
     * only 1.
     */
    public final void calcNextTransformed() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            TransformingSequence opt = (TransformingSequence) this.owner;
            Callback1 predicate = opt.transformer;
            if (((Boolean) predicate.invoke(next)).booleanValue()) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        switch (i) {
            case 0:
                // hasNext computes the next element only when it is unknown, so calling it twice
                // does not move the source forward.
                if (this.state == -1) {
                    calcNextFiltered();
                }
                if (this.state == 1) {
                    return true;
                }

                return false;
            default:
                if (this.state == -1) {
                    calcNextTransformed();
                }
                if (this.state == 1) {
                    return true;
                }

                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    calcNextFiltered();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                }

                Object obj = this.nextItem;
                // The cached element is released and state is set back to -1, so the next call
                // reads the source again.
                this.nextItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    calcNextTransformed();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                }

                Object obj2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilterIterator(TransformingSequence transformingSequence) {
        this.mode = 1;
        this.owner = transformingSequence;
        this.iterator = ((Sequence) transformingSequence.sequence).iterator();
        this.state = -1;
    }
}
