/*
 * Coroutine dispatcher built on the main dispatcher and a PausableQueue. If the main dispatcher
 * needs a dispatch, or the queue is finished or not paused, work is wrapped in a TaskRunnable
 * bound to the queue and sent to the main dispatcher. Otherwise it is offered to the queue, which
 * is then drained in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SerialDispatcher extends TrackedResourceBase {

    public final PausableQueue serialQueue = new PausableQueue();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        context.getClass();
        MainDispatcherRef kxmp_MAIN = DispatcherRegistry.main;
        CoroutineContext2 dispatcher = MainDispatcherHolder.INSTANCE.dispatcher;
        if (dispatcher.isDispatchNeeded(context)) return true;
        PausableQueue queue = this.serialQueue;
        // Equivalent to paused && !finished, so a paused, unfinished queue also reports that
        // dispatch is needed.
        return !(queue.finished || !queue.paused);
    }

    @Override 
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        context.getClass();
        runnable.getClass();
        PausableQueue queue = this.serialQueue;
        queue.getClass();
        MainDispatcherRef kxmp_MAIN = DispatcherRegistry.main;
        CoroutineContext2 dispatcher = MainDispatcherHolder.INSTANCE.dispatcher;
        // Same conditions as isDispatchNeeded; only a paused, unfinished queue on a context
        // needing no main dispatch reaches the enqueue branch.
        if (dispatcher.isDispatchNeeded(context) || queue.finished || !queue.paused) {
            dispatcher.dispatch(context, new TaskRunnable(queue, runnable, (byte) 11));
        } else if (!queue.pending.offer(runnable)) {
            ThrowHelpers.throwIllegalState("cannot enqueue any more runnables");
        } else queue.drain();
    }
}
