/*
 * Wraps a load callback so that the executor used for loading is shut down once a result, success
 * or failure, has been delivered. Each override calls the delegate first and shuts down in a
 * finally block, so shutdown happens even if the delegate throws.
 */
package app.emoji;

import intrinsics.KotlinIntrinsics;
import metadata.MetadataRepository;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards load results to a delegate and then shuts the loading executor down. */
public final class ExecutorShutdownCallback extends KotlinIntrinsics {

    public final KotlinIntrinsics delegate;
    /**
     * shutdown() lets queued tasks finish but refuses new ones.
     */
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(KotlinIntrinsics callback, ThreadPoolExecutor threadPoolExecutor) {
        delegate = callback;
        executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = executor;
        try {
            delegate.onFailed(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepository repository) {
        ThreadPoolExecutor threadPoolExecutor = executor;
        try {
            delegate.onLoaded(repository);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
