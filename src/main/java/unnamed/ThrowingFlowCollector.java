/*
 * A flow collector whose emit never returns normally: throwing null raises a NullPointerException
 * on every call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements Emitter {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw null;
    }
}
