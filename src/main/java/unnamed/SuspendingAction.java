/*
 * Abstract suspending step whose run method takes an input and a Continuation. Subclasses outside
 * this class can only use the int constructor, which ignores its argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendingAction {
    private SuspendingAction() {
    }

    public abstract CoroutineSingletons run(Object input, Continuation continuation);

    public SuspendingAction(int marker) {
        this();
    }
}
