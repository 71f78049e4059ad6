/*
 * Contract with a readiness check and a suspending execute that takes a one-argument block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableCondition {
    Object execute(kotlin.jvm.functions.Function1 block, Continuation continuation);

    boolean isReady();
}
