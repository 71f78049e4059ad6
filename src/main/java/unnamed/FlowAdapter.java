/*
 * Flow whose collect depends on mode. Mode 0 collects the source with null values dropped; any
 * other mode throws IllegalStateException naming the mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
    public final byte mode;
    public final Flow source;

    public FlowAdapter(Flow source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte mode = this.mode;
        Flow source = this.source;
        Object result;
        switch (mode) {
            case 0:
                result = kotlinx.coroutines.flow.FlowKt.filterNotNull(source).collect(collector, continuation);
                // The suspension marker is passed back unchanged so the caller's coroutine
                // suspends; any other result means collection finished, and Unit is returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // The other mode is CameraX's (FlowAdapterLibraryCases), outside the build.
                throw new IllegalStateException("FlowAdapter: mode " + mode);
        }
    }
}
