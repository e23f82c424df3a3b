/*
 * Lets a Sequence be used as an Iterable, such as in a for-each loop. Each iterator call asks the
 * wrapped sequence for a new iterator.
 */
package sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;
import sources.SequenceSource;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final Sequence sequence;

    public SequenceIterable(SequenceSource sequenceSource) {
        this.sequence = sequenceSource;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.sequence.iterator();
        return iterator;
    }
}
