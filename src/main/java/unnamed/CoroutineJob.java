/*
 * Declares the contract of a cancellable unit of work: starting it, cancelling it with a cause,
 * joining it, registering completion handlers and attaching children, plus queries for whether it
 * is active, cancelled or completed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineElement2 {
   /**
    * Every implementation shares this one constant, JobKey.INSTANCE.
    */
   public static final JobKey Key = JobKey.INSTANCE;

   public abstract ParentHandle attachChild(JobOwner child);

   public abstract void cancel(CancellationException cause);

   public abstract CancellationException getCancellationException();

   public abstract ResultIterable getChildren();

   public abstract SelectClause getOnJoin();

   public abstract DisposableHandle invokeOnCompletion(Function1 handler);

   public abstract DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

   public abstract boolean isActive();

   public abstract boolean isCancelled();

   public abstract boolean isCompleted();

   /**
    * Takes the caller's continuation in the Kotlin suspend style, so the Object result need not be
    * a plain value.
    */
   public abstract Object join(Continuation completion);

   public abstract boolean start();
}
