/*
 * Serializes access to one AccessorState under the monitor of a SyncLock, and after each access
 * publishes a snapshot of it to a state flow. The flow starts at DefaultLoadState.DEFAULT.
 */
package unnamed;

import androidx.paging.AccessorState;
import kotlin.jvm.functions.Function1;

public final class PagingAccessor {
    public final SyncLock mutex;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final AccessorState accessorState;

    public PagingAccessor() {
        this.mutex = new SyncLock();
        DefaultLoadState.Companion.getClass();
        this.stateFlow = BigDecimalConverter.stateFlowOf(DefaultLoadState.DEFAULT);
        this.accessorState = new AccessorState();
    }

    /**
     * The function runs, and the snapshot from accessorState.b() is pushed to the flow, while the
     * lock is still held. The published values therefore follow the order in which callers
     * entered. The function's result is returned unchanged.
     */
    public final Object withState(Function1 function1) {
        Object objInvoke;
        synchronized (this.mutex) {
            objInvoke = function1.invoke(this.accessorState);
            kotlinx.coroutines.flow.MutableStateFlow flow = this.stateFlow;
            DefaultLoadState defaultLoadState = this.accessorState.b();
            flow.getClass();
            flow.setValue(defaultLoadState);
        }
        return objInvoke;
    }
}
