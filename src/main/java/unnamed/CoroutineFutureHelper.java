/*
 * Turns a coroutine block into a future by handing an androidx.work.a, built from the context, the
 * DEFAULT start mode and the block, to CallbackToFutureAdapter.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineFutureHelper {
   public static androidx.concurrent.futures.d toListenableFuture(CoroutineContext context, r74 block) {
      CoroutineStart start = CoroutineStart.DEFAULT;
      // These getClass calls act as null checks, so a null context throws before any work is
      // created.
      context.getClass();
      start.getClass();
      return CallbackToFutureAdapter.a(new androidx.work.a(context, start, block));
   }
}
