/*
 * Callback that saves a list of items with a value, suspending through a Continuation.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface SuspendingCallback {
  
  Object save(final ArrayList items, final Object value, final Continuation continuation);
}
