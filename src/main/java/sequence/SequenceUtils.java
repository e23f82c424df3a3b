/*
 * Helpers that turn an iterator into a sequence, estimate the size of an Iterable, and build a
 * sequence from a seed value.
 */
package sequence;

import java.util.Collection;
import java.util.Iterator;

import intrinsics.KotlinIntrinsics;
import app.chat.SeedSequence;
import collectionutil.CollectionUtils;
import generation.Function1;
import collections.IteratorSequence;

public abstract class SequenceUtils extends CollectionUtils {

    public static Sequence asSequence(Iterator iterator) {
        KotlinIntrinsics.checkNotNullParameter("<this>", iterator);
        // The iterator is wrapped in an IteratorSequence with kind 1. That sequence is then
        // wrapped in ConstrainedOnceSequence unless it already is one.
        IteratorSequence iteratorSequence = new IteratorSequence(iterator, 1);
        Sequence sequence = iteratorSequence;

        if (!(sequence instanceof ConstrainedOnceSequence)) {
            return new ConstrainedOnceSequence(iteratorSequence);
        }

        return sequence;
    }

    public static int sizeOrDefault(Iterable iterable) {
        KotlinIntrinsics.checkNotNullParameter("<this>", iterable);

        // 10 is the fallback when the size is not known. A List of 3 gives 3, and an Iterable that
        // is not a Collection gives 10.
        int defValue = 10;

        if (!(iterable instanceof Collection))
            return defValue;

        return ((Collection) iterable).size();
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        // A null seed yields the shared empty sequence, and nextFunction is never called.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }

        SeedSequence seedSequence = new SeedSequence(seed, 10);

        // A non-null seed is wrapped in a SeedSequence. The TransformingSequence gets kind 2, so
        // its iterator is a GeneratorIterator.
        return new TransformingSequence(seedSequence, nextFunction);
    }
}
