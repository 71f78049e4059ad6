package unnamed;

import kotlin.coroutines.Continuation;

/**
 * execute takes a Continuation, so its result is returned as a plain Object.
 */
public interface SuspendableCondition {
    Object execute(g74 block, Continuation continuation);

    boolean isReady();
}
