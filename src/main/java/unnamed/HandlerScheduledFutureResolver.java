/*
 * Resolver for a CallbackToFutureAdapter future. It registers a cancel listener, stores the
 * completer in the owner's completerRef so the owner can complete it later, and returns a label
 * naming the task.
 */
package unnamed;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;

public final class HandlerScheduledFutureResolver implements androidx.concurrent.futures.b {
   public final ScheduledHandlerTask owner;
   public final Handler handler;
   public final Callable task;

   public HandlerScheduledFutureResolver(ScheduledHandlerTask owner, Handler handler, Callable task) {
      super();
      this.owner = owner;
      this.handler = handler;
      this.task = task;
   }

   @Override
   public final Object c(CallbackToFutureAdapter.a completer) {
      // The cancel listener is bound to this resolver and runs on the thread that triggers
      // cancellation, through the direct executor.
      completer.a(new ResolverCancelListener(this), ExecutorProvider.directExecutor());
      this.owner.completerRef.set(completer);
      // The returned string becomes the future's debug description, for example
      // HandlerScheduledFuture- followed by the task's toString.
      return "HandlerScheduledFuture-" + this.task.toString();
   }
}
