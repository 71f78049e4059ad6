/*
 * Shared pointer input handler whose invoke ignores its scope and continuation and returns ypb.a
 * straight away.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
 public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();


 @Override
 public Object invoke(ka8 scope, Continuation continuation) {
  return ypb.a;
 }
}
