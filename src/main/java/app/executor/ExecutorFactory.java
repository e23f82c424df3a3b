/*
 * Adapts executors held in the component container into coroutine dispatchers, one factory per
 * qualifier. The index chosen at construction picks the qualifier class under which the Executor
 * is looked up: 0 for BinderProxyBase, 1 for BinderStubBase, 2 for AnswerTypingRunnable and any
 * other value for TypingAnimationRunnable. create forwards every index to createExecutor. That
 * method does the lookup, checks the result and wraps it in a new CoroutineDispatcher on each
 * call.
 */
package app.executor;

import qualifiers.BinderProxyBase;
import qualifiers.BinderStubBase;
import qualifiers.AnswerTypingRunnable;
import qualifiers.TypingAnimationRunnable;

import components.ComponentFactory;
import components.QualifiedType;

import java.util.concurrent.Executor;

import container.ComponentContainer;

import dispatchers.CoroutineDispatcher;

import intrinsics.KotlinIntrinsics;

public final class ExecutorFactory implements ComponentFactory {
    /**
     * Shared instances for indices 0 to 3, built once in the static initializer; each create call
     * on them still builds a new dispatcher.
     */
    public static final ExecutorFactory instanceZero;
    public static final ExecutorFactory instanceOne;
    public static final ExecutorFactory instanceTwo;
    public static final ExecutorFactory instanceThree;
    /**
     * Only 0, 1 and 2 have their own branches; 3 and every other value, negative ones included,
     * resolve the TypingAnimationRunnable executor.
     */
    public final int index;

    public ExecutorFactory(int i) {
        index = i;
    }

    static {
        instanceZero = new ExecutorFactory(0);
        instanceOne = new ExecutorFactory(1);
        instanceTwo = new ExecutorFactory(2);
        instanceThree = new ExecutorFactory(3);
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // Every branch calls the same method, so the index only matters inside createExecutor.
        switch (this.index) {
            case 0:
                return this.createExecutor(componentContainer);
            case 1:
                return this.createExecutor(componentContainer);
            case 2:
                return this.createExecutor(componentContainer);
            default:
                return this.createExecutor(componentContainer);
        }
    }

    // Wraps the executor registered under this index's qualifier as a dispatcher.
    public final CoroutineDispatcher createExecutor(final ComponentContainer c) {
        switch (this.index) {
            case 0: {
                final Object value = c.get(new QualifiedType(BinderProxyBase.class, Executor.class));
                // The lookup result goes through the not-null check before the cast, so a null
                // result is caught before it is cast and wrapped.
                KotlinIntrinsics.checkNotNullExpressionValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", value);
                final Executor executor = (Executor) value;
                return new CoroutineDispatcher(executor);
            }
            case 1: {
                final Object value = c.get(new QualifiedType(BinderStubBase.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", value);
                final Executor executor = (Executor) value;
                return new CoroutineDispatcher(executor);
            }
            case 2: {
                final Object value = c.get(new QualifiedType(AnswerTypingRunnable.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", value);
                final Executor executor = (Executor) value;
                return new CoroutineDispatcher(executor);
            }
            default: {
                final Object value = c.get(new QualifiedType(TypingAnimationRunnable.class, Executor.class));
                KotlinIntrinsics.checkNotNullExpressionValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", value);
                final Executor executor = (Executor) value;
                return new CoroutineDispatcher(executor);
            }
        }
    }
}
