/*
 * Exception handler that reports every exception it receives as uncaught against its coroutine
 * context. It then returns true, so the exception counts as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ChildExceptionHandler extends ExceptionHandlerBase {
   @Override
   public final boolean handleException(Throwable exception) {
      LazyListUtils.reportUncaught(exception, this.context);
      return true;
   }

   public ChildExceptionHandler(CoroutineContext context, boolean assignFocus) {
      super(context, assignFocus);
   }
}
