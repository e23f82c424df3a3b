/*
 * Sequence helpers for mapping elements and for collecting a sequence into a list in one pass.
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import function.Callback1;
import collectionutil.CollectionUtils;
import collections.EmptyList;

public abstract class SequencesKt extends SequenceUtils {

    public static TransformingSequence map(Sequence sequence, Callback1 transform) {
        // Kind 1 makes the result iterate through TransformingIterator, which applies transform to
        // each element as it is read.
        return new TransformingSequence(sequence, transform, 1);
    }

    public static List toList(Sequence sequence) {
        // The list type depends on the element count. No elements give the shared EmptyList, one
        // element gives listOf, and two or more give a new ArrayList in source order.
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }

        Object first = it.next();
        if (!it.hasNext()) {
            return CollectionUtils.listOf(first);
        }

        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }

        return arrayList;
    }
}
