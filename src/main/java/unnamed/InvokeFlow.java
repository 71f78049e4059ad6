/*
 * Flow that, when collected, runs the stored two-argument function with the safe collector and the
 * continuation, and passes a suspension straight through.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvokeFlow extends AbstractFlow {
    public final Function2 function;

    public InvokeFlow(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object collectSafely(SafeCollector safeCollector, Continuation continuation) {
        Object invoke = this.function.invoke(safeCollector, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other result
        // is replaced by Unit.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
