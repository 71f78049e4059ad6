/*
 * Wraps a Guava ListenableFuture and forwards every call to that delegate unchanged, including
 * cancellation, listener registration, both get variants, the state queries and toString. The
 * wrapper therefore behaves exactly like the delegate while carrying the superclass's type.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingListenableFuture extends com.google.common.util.concurrent.l {
   public final ListenableFuture delegate;

   /**
    * Calling getClass() on the argument throws NullPointerException for a null delegate, so every
    * forwarded call can rely on having one.
    */
   public ForwardingListenableFuture(ListenableFuture delegate) {
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.delegate.addListener(listener, executor);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   /**
    * The string form also comes from the delegate, so logs show the wrapped future.
    */
   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
