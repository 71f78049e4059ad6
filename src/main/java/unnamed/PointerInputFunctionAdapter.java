/*
 * Adapts a two-argument function into a pointer input event handler: invoke passes the scope and
 * continuation straight to it. Equality and hash code depend only on the wrapped function, so two
 * adapters around the same function compare equal.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputFunctionAdapter implements PointerInputEventHandler, FunctionDelegateProvider {
  public final Function2 delegate;

  public PointerInputFunctionAdapter(Function2 function2) {
    this.delegate = function2;
  }

  public final Object invoke(ScopeMarker scopeMarker, Continuation continuation) {
    return this.delegate.invoke(scopeMarker, continuation);
  }

  public final ScannerBase getFunctionDelegate() {
    return this.delegate;
  }

  public final boolean equals(Object obj) {
    // Accepts any object that is both a handler and a delegate provider and compares delegates
    // with a null-tolerant check. An adapter and another such type around the same function
    // therefore count as equal.
    return (obj instanceof PointerInputEventHandler) && (obj instanceof FunctionDelegateProvider) ? Intrinsics.areEqual(this.delegate, ((FunctionDelegateProvider) obj).getFunctionDelegate()) : false;
  }

  public final int hashCode() {
    return this.delegate.hashCode();
  }
}
