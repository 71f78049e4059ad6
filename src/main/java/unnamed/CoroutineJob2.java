/*
 * Turns a block into a continuation when the job is constructed, and starts that continuation only
 * when resumeContinuation is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine created inactive; starting it runs the block cancellably.
 */
public final class CoroutineJob2 extends ChildExceptionHandler {
    public final Continuation continuation;
    public CoroutineJob2(
            CoroutineContext parentContext,
            ScopeBlock block
    ) {
        super(parentContext, false);
        // Building the continuation here without running it is what lets the block wait until
        // resumeContinuation.
        this.continuation = CoroutineUtils.createUnintercepted(block, this, this);
    }

    @Override
    public final void resumeContinuation() {
        CoroutineStarter.startCancellable(
                continuation,
                this
        );
    }
}
