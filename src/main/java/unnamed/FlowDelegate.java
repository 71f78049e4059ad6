/*
 * Presents a MutableStateFlow as a read-only state flow. The value, replay cache and collection
 * all read upstream. buffer returns this same object when the request is one a state flow already
 * meets; every other request is passed to DialogResults.fuse.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowDelegate implements StateFlowSource, Flow, FusibleFlowSource {
    private final CoroutineJob job;
    public final kotlinx.coroutines.flow.MutableStateFlow upstream;

    public FlowDelegate(kotlinx.coroutines.flow.MutableStateFlow upstream, CoroutineJob job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }

    @Override
    public final Flow buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Capacity 0, 1 or -2 (Channel.BUFFERED) combined with DROP_OLDEST returns this object
        // unchanged. By contrast, capacity 5 with DROP_OLDEST, or -1 (CONFLATED), goes to fuse.
        return ((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ? this : DialogResults.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
