/*
 * Sequence that holds a source sequence and a non-negative count, and reads the source through a
 * TakeIterator.
 */
package sequence;

import java.util.Iterator;

import intrinsics.KotlinIntrinsics;
import iteration.TakeIterator;

public final class TakeSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        KotlinIntrinsics.checkNotNullParameter("sequence", sequence);
        this.sequence = sequence;
        this.count = count;
        // A negative count is rejected with an IllegalArgumentException that gives the bad value.
        if (count >= 0) {
            return;
        }

        String message = "count must be non-negative, but was " + count + '.';
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final Sequence drop(int i) {
        // The counts are added. For example, a count of 5 with drop(3) gives
        // TakeSequence(sequence, 8).
        int newCount = this.count + i;
        if (newCount < 0) {
            // A negative sum means the int overflowed, for example Integer.MAX_VALUE plus 1. In
            // that case this sequence is wrapped again with i instead of the sum.
            return new TakeSequence(this, i);
        }

        return new TakeSequence(this.sequence, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new TakeIterator(this);
    }
}
