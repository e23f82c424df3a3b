package app.inject;

import listeners.ListenerNode;
import events.EventCallback;
import providers.Lazy;
import providers.Provider;
import sentinels.SentinelFactory;

/**
 * A {@link Provider} that forwards to a delegate provider. Subscribers are called at once when the
 * delegate is already set, otherwise they are chained into the pending listeners.
 */
public final class DoubleCheckProvider implements Provider, Lazy {

  /**
   * The factory sentinel is built with 18 and the uninitialized sentinel with 1; subscribe
   * compares the delegate against the latter by identity.
   */
  public static final SentinelFactory factorySentinel = new SentinelFactory(18);
  public static final Sentinel uninitializedSentinel = new Sentinel(1);

  public EventCallback listeners;
  public volatile Provider delegate;

  public DoubleCheckProvider(SentinelFactory listeners, Provider delegate) {
    this.listeners = listeners;
    this.delegate = delegate;
  }

  /**
   * Runs onInit with the delegate now if it is already set, otherwise queues it; each callback is
   * called once, either here or later from the listeners chain.
   */
  public final void subscribe(EventCallback onInit) {
    Provider callback = this.delegate;
    Sentinel uninitialized = DoubleCheckProvider.uninitializedSentinel;
    // Fast path without locking: the volatile read of delegate sees a published provider.
    if (callback != uninitialized) {
      onInit.onEvent(callback);
      return;
    }

    Provider current;
    Provider capturedProvider;
    synchronized (this) {
      // We could be racing with realization so we need to check once again under lock.
      current = this.delegate;
      if (current != uninitialized) {
        // Instance is initialized so we remember it and call callback outside the lock.
        capturedProvider = current;
      } else {
        // We still need to postpone callback, so stick it in to the listeners list.
        EventCallback previous = listeners;
        // New listeners go in front, so the chain holds them newest first.
        listeners = new ListenerNode(previous, 6, onInit);
        capturedProvider = null;
      }
    }

    // The callback runs outside the lock so it cannot deadlock against code that sets the
    // delegate.
    if (capturedProvider != null) {
      onInit.onEvent(current);
    }
  }

  @Override
  public final Object get() {
    // Throws a NullPointerException if delegate is null.
    return delegate.get();
  }
}
