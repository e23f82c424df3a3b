/*
 * Maps a WorkInfoItem to the simple name of its runtime class, as a one-argument function.
 */
package workers;

import intrinsics.KotlinIntrinsics;

import functions.Callback1;

import lambdas.ArityLambda;

import items.WorkInfoItem;

public final class SimpleNameFunction extends ArityLambda implements Callback1 {
    /**
     * The function keeps no state, so one shared instance serves all callers.
     */
    public static final SimpleNameFunction INSTANCE = new SimpleNameFunction(1);

    public SimpleNameFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        WorkInfoItem it2 = (WorkInfoItem) obj;
        KotlinIntrinsics.checkNotNullParameter("it", it2);
        // The name is taken from the item's own runtime class, so each subclass yields its own
        // name.
        Class<?> workerProducerClass = it2.getClass();
        return workerProducerClass.getSimpleName();
    }
}
