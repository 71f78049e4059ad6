package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;

/**
 * Emits events through a shared flow that drops the oldest event when its buffer is full.
 */
public final class EventChannel implements EventMarker {
    /**
     * When the buffer is full, the oldest event is dropped rather than suspending the emitter.
     */
    public final MutableSharedFlow events = DialogResults.newSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final Object emitEvent(ExtendedBase event, Continuation subscription) {
        Object emit = this.events.emit(event, subscription);
        // The suspension marker is passed through so the caller suspends. Any other result means
        // the emit finished and maps to Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmitEvent(ExtendedBase event) {
        return this.events.tryEmit(event);
    }
}
