/*
 * Schedules prefetch work for a lazy layout item through the current dispatch chain.
 * schedulePrefetch builds a PrefetchRequest with a time budget. It either pushes the request into
 * a PriorityDispatcher's heap, posting that dispatcher only while its drainScheduled flag is
 * clear, or hands it to any other dispatcher's schedule method. Without a dispatch chain it
 * returns a no-op handle.
 */
package unnamed;

import java.util.PriorityQueue;
import kotlin.jvm.functions.Function1;

public final class LazyPrefetchScheduler {
    public DispatchChain dispatchChain;
    public Function1 callback;
    public final PrefetchQueue queue = new PrefetchQueue();
    public int lastIndex = -1;
    public int lastPriority = -1;
    public int sequence;

    public LazyPrefetchScheduler() {
    }

    public LazyPrefetchScheduler(Function1 function1) {
        this();
        this.callback = function1;
    }

    public final PrefetchHandle schedulePrefetch(int index, long timeBudgetMs, boolean highPriority, Function1 cancelCallback) {
        DispatchChain dispatchChain = this.dispatchChain;
        // dispatchChain must be set before calling. While it is null, nothing is queued and the
        // caller gets NoOpCancellable.INSTANCE.
        if (dispatchChain != null) {
            Dispatcher dispatcher = (Dispatcher) dispatchChain.dispatcher;
            boolean hasPriority = dispatcher instanceof PriorityDispatcher;
            PrefetchRequest prefetchRequest = new PrefetchRequest(dispatchChain, index, this.queue, cancelCallback);
            prefetchRequest.deadline = new Deadline(timeBudgetMs);
            if (hasPriority) {
                if (highPriority) {
                    PriorityDispatcher priorityDispatcher = (PriorityDispatcher) dispatcher;
                    PriorityQueue<PrioritizedRequest> priorityQueue = priorityDispatcher.heap;
                    // A high-priority request gets 1 only when PrioritizedRequest.ENABLED is set;
                    // otherwise it gets 0, the same as a normal request.
                    int priority = PrioritizedRequest.ENABLED ? 1 : 0;
                    priorityQueue.add(new PrioritizedRequest(priority, prefetchRequest));
                    // While the flag is set, further requests are only added to the heap and rely
                    // on the drain already posted.
                    if (!priorityDispatcher.drainScheduled) {
                        priorityDispatcher.drainScheduled = true;
                        priorityDispatcher.handler.post(priorityDispatcher);
                    }
                } else {
                    PriorityDispatcher priorityDispatcher = (PriorityDispatcher) dispatcher;
                    PriorityQueue<PrioritizedRequest> priorityQueue = priorityDispatcher.heap;
                    priorityQueue.add(new PrioritizedRequest(0, prefetchRequest));
                    if (!priorityDispatcher.drainScheduled) {
                        priorityDispatcher.drainScheduled = true;
                        priorityDispatcher.handler.post(priorityDispatcher);
                    }
                }
            } else {
                dispatcher.schedule(prefetchRequest);
            }
            // The item index goes to the trace counter for every scheduled request, whichever
            // dispatcher received it.
            TraceCounter.record(index, "compose:lazy:schedule_prefetch:index");
            return prefetchRequest;
        }
        return NoOpCancellable.INSTANCE;
    }
}
