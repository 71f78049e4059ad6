/*
 * Shared pointer input handler whose invoke ignores its scope and continuation and returns ypb.a
 * at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
   public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

   @Override
   public final Object invoke(ScopeMarker scope, Continuation continuation) {
      return ypb.a;
   }
}
