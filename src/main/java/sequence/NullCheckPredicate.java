/*
 * Single shared one-argument callback that returns TRUE for a null argument and FALSE for any
 * other, boxed as Boolean for the filtering iterator.
 */
package sequence;

import function.Callback1;
import lambda.Lambda;

public final class NullCheckPredicate extends Lambda implements Callback1 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);

    public NullCheckPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean np = obj == null;
        return Boolean.valueOf(np);
    }
}
