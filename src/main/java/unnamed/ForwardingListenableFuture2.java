/*
 * Sends delegate, getDelegateFuture and addListener to the one future that a subclass returns from
 * listenableDelegate, so the forwarded future is chosen in a single place.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A {@link ListenableFuture} which delegates all method calls to another {@link ListenableFuture}.
 */
public abstract class ForwardingListenableFuture2 extends ForwardingFutureBase implements ListenableFuture {

  @Override
  public Object delegate() {
    return listenableDelegate();
  }

  @Override
  public ListenableFuture getDelegateFuture() {
    return listenableDelegate();
  }

  @Override
  public final void addListener(Runnable listener, Executor exec) {
    listenableDelegate().addListener(listener, exec);
  }

  /**
   * Called afresh on each forwarded call; nothing in this class caches its result.
   */
  public abstract ListenableFuture listenableDelegate();

}
