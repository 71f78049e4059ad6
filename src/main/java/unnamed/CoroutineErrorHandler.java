/*
 * Coroutine context element built with the key passed on to ContextElement2, whose error hook B
 * ignores both of its arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends ContextElement2 implements x42 {
   // Uncaught exceptions are swallowed.
   @Override
   public final void B(Throwable error, CoroutineContext context) {
   }

   public CoroutineErrorHandler(CoroutineKey key) {
      super(key);
   }
}
