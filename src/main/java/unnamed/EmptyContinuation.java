/*
 * Provides a single continuation with an empty coroutine context that ignores whatever it is
 * resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation Instance = new EmptyContinuation();

    public static final EmptyCoroutineContext EmptyContext = EmptyCoroutineContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyContext;
    }

    /**
     * Both results and failures are discarded here; nothing is stored or rethrown.
     */
    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
    }
}
