/*
 * Joins a listenable future and a ScheduledFuture into one ScheduledFuture. Result and listener
 * handling go to the listenable delegate, which all three delegate accessors return. Delay and
 * ordering come from the scheduled delegate. Cancelling goes through the listenable side first and
 * reaches the scheduled task only when that succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture extends ForwardingListenableFuture2 implements ScheduledFuture {
   public final com.google.common.util.concurrent.b listenableDelegate;
   public final ScheduledFuture scheduledDelegate;

   public ScheduledListenableFuture(com.google.common.util.concurrent.b listenableDelegate, ScheduledFuture scheduledDelegate) {
      this.listenableDelegate = listenableDelegate;
      this.scheduledDelegate = scheduledDelegate;
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      // When super.cancel returns false, for example for a future already done, the scheduled task
      // is left as it is.
      boolean cancelled = super.cancel(mayInterruptIfRunning);
      if (cancelled) {
         scheduledDelegate.cancel(mayInterruptIfRunning);
      }
      return cancelled;
   }

   @Override
   public long getDelay(TimeUnit unit) {
      return scheduledDelegate.getDelay(unit);
   }

   @Override
   public int compareTo(Object other) {
      // An argument that is not a Delayed throws ClassCastException here.
      Delayed delayed = (Delayed) other;
      return scheduledDelegate.compareTo(delayed);
   }

   @Override
   public Object delegate() {
      return listenableDelegate;
   }

   @Override
   public ListenableFuture delegateFuture() {
      return listenableDelegate;
   }

   @Override
   public ListenableFuture delegateListenableFuture() {
      return listenableDelegate;
   }
}
