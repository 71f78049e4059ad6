/*
 * Handles an exception from a coroutine tied to a composition. It first passes the exception to a
 * reporting check, then hands it to the handler stored under the handler key in the composition's
 * b lookup. If none is there, it falls back to the one in a_4. When neither holds a handler, the
 * throwable is rethrown unchecked out of handleException.
 */
package unnamed;

import androidx.compose.runtime.j;
import kotlin.coroutines.CoroutineContext;

public final class ComposeExceptionHandler extends ContextElement2 implements ExceptionHandlerElement {
   public final HandlerScope handlerScope;
   public final j composition;

   public ComposeExceptionHandler(ExceptionHandlerKey localKey, HandlerScope handlerScope, j composition) {
      super(localKey);
      this.handlerScope = handlerScope;
      this.composition = composition;
   }

   @Override
   public void handleException(Throwable exception, CoroutineContext context) {
      j composition = this.composition;
      // The reporting call runs before any handler lookup, so it sees every exception whether or
      // not a handler is found.
      InvoiceUtils.shouldReportError(exception, new SwitchLambda(this.handlerScope, composition, (byte)20));
      ExceptionHandlerElement localHandler = (ExceptionHandlerElement)composition.b.get(ExceptionHandlerElement.KEY);
      if(localHandler != null) {
         localHandler.handleException(exception, context);
         return;
      }

      // Consulted only when the b lookup has no handler.
      ExceptionHandlerElement fallbackHandler = (ExceptionHandlerElement)composition.a_4.get(ExceptionHandlerElement.KEY);
      if(fallbackHandler == null) {
         // sneakyThrow never returns; the throw only ends the branch, and the original throwable
         // propagates unwrapped even when it is checked.
         throw sneakyThrow(exception);
      }

      fallbackHandler.handleException(exception, context);
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
