/*
 * Bridges a Choreographer frame to a suspended coroutine. On each frame, block receives the frame
 * time in nanoseconds, and its return value or thrown Throwable resumes the continuation as a
 * Result.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
   public final CancellableContinuation continuation;
   public final Function1 block;

   public FrameCallbackContinuation(CancellableContinuation continuation, FrameClock clock, Function1 block) {
      this.continuation = continuation;
      this.block = block;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Function1 block = this.block;
      Object result;
      // Catching Throwable means the continuation is resumed even when block fails, instead of the
      // exception escaping doFrame.
      try {
         Result.Companion companion = Result.Companion;
         result = block.invoke(frameTimeNanos);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = ResultSupport.createFailure(e);
      }

      this.continuation.resumeWith(result);
   }
}
