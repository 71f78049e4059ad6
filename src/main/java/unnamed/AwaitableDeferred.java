/*
 * Exposes a coroutine deferred value that callers can await, complete with an exception, or use
 * through an await clause. Each method hands its work to an inherited superclass call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AwaitableDeferred extends kotlinx.coroutines.c implements DeferredValue {
    public AwaitableDeferred(CoroutineJob parent) {
        super(true);
        M(parent);
    }

    @Override
    public final Object await(Continuation continuation) {
        Object result = r(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public final boolean completeExceptionally(Throwable th) {
        // Wraps the throwable in an ExceptionalCompletion with a false flag and returns the
        // superclass call's boolean result.
        return P(new ExceptionalCompletion(th, false));
    }

    @Override
    public final AwaitClause getOnAwait() {
        return G();
    }
}
