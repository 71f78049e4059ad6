/*
 * Adapts a SuspendingSink to FlowValueCollector by forwarding each emitted value to the sink's
 * send.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorDelegate implements FlowValueCollector {
    public final SuspendingSink delegate;

    public FlowCollectorDelegate(SuspendingSink sink) {
        this.delegate = sink;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object result = this.delegate.send(t, continuation);
        // If send suspended, the COROUTINE_SUSPENDED marker is passed back so the caller suspends
        // too; any other result is replaced by Unit.
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == obj ? result : Unit.INSTANCE;
    }
}
