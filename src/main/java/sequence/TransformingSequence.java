/*
 * Sequence that pairs a source with a callback. kind decides how iteration uses them: 0 stops at
 * the first element for which the callback is false, 1 maps each element, and 2 generates elements
 * from a seed.
 */
package sequence;

import java.util.Iterator;

import app.chat.SeedSequence;
import function.Callback1;
import generation.Function1;

public final class TransformingSequence implements Sequence {
    public final int kind;
    public final Object sequence;
    public final Callback1 transformer;

    /**
     * Both branches store the same fields, so i only changes which iterator is built later.
     */
    public TransformingSequence(Sequence sequence, Callback1 callback1, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.sequence = sequence;
                this.transformer = callback1;
                break;
            default:
                this.sequence = sequence;
                this.transformer = callback1;
                break;
        }
    }

    /**
     * Used by generateSequence: kind 2 makes iterator return a GeneratorIterator over the seed.
     */
    public TransformingSequence(SeedSequence seedSequence, Function1 function1) {
        this.kind = 2;
        this.sequence = seedSequence;
        this.transformer = function1;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 reuses FilterIterator in its mode 1, which treats the transformer as a
                // keep-going test.
                return new FilterIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }
}
