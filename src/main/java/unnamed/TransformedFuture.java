/*
 * Catching future built from a source future, an exception type and a fallback. r treats the
 * fallback as an ApplyFunction and returns its result for the throwable. s hands the result to n.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransformedFuture extends com.google.common.util.concurrent.a {
  @Override
  public final Object r(Object fallback, Throwable cause) {
    // A fallback of any other type fails this cast.
    ApplyFunction function = (ApplyFunction) fallback;
    return function.apply(cause);
  }

  @Override
  public final void s(Object result) {
    n(result);
  }

  public TransformedFuture(ListenableFuture future, Class exceptionType, Object fallback) {
    super(future, exceptionType, fallback);
  }
}
