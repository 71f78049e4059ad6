/*
 * Wraps a continuation that waits on a kotlinx MutexImpl, so that resuming it also records an
 * owner in that mutex. Most methods forward unchanged to the wrapped continuation. tryResume and
 * completeResume write the owner through MutexImpl.i: tryResume only when the wrapped continuation
 * returns a resume token, and completeResume always, before it resumes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class MutexLockContinuation implements ResumableContinuation, SegmentWaiter {
   public final kotlinx.coroutines.sync.MutexImpl mutex;
   public final ResumableContinuationImpl continuation;
   public final Object owner;

   public MutexLockContinuation(kotlinx.coroutines.sync.MutexImpl mutex, ResumableContinuationImpl continuation, Object owner) {
      this.mutex = mutex;
      this.continuation = continuation;
      this.owner = owner;
   }

   @Override
   public void onCancellation(QueueSegment segment, int index) {
      this.continuation.onCancellation(segment, index);
   }

   @Override
   public PrinterCommand tryResume(Object value, ComposeLambda4 onCancellation) {
      // The onCancellation argument is not used here. A SelectorLambda that captures the mutex and
      // this waiter is passed in its place.
      PrinterCommand token = this.continuation.tryResumeInternal((Unit)value, new SelectorLambda(this.mutex, this, (byte)7));
      // The lock only changes hands once the resume attempt succeeded.
      if (token != null) {
         kotlinx.coroutines.sync.MutexImpl.i.set(this.mutex, this.owner);
      }

      return token;
   }

   @Override
   public void completeResume(Object value, ComposeLambda4 onCancellation) {
      // The owner is written before resuming, so it is already recorded when the continuation
      // runs. The resume keeps the continuation's own resumeMode and ignores the given
      // onCancellation in favour of a handler built from the mutex and this waiter.
      kotlinx.coroutines.sync.MutexImpl.i.set(this.mutex, this.owner);
      this.continuation.resumeInternal((Unit)value, this.continuation.resumeMode, new LambdaDispatcher3(new LambdaDispatcher2(this.mutex, this, (byte)18), (byte)2));
   }

   @Override
   public CoroutineContext getContext() {
      return this.continuation.context;
   }

   @Override
   public boolean cancel(Throwable cause) {
      return this.continuation.cancel(cause);
   }

   @Override
   public void onCompletion(Object token) {
      this.continuation.onCompletion(token);
   }

   @Override
   public void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
