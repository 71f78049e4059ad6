/*
 * Queues requests. add registers a request in the current set, numbers it, notifies the event
 * listeners, and puts it on the network queue if it does not cache, otherwise on the cache queue.
 * The (RequestCache, RequestNetwork) constructor creates the real collections, four dispatcher
 * slots and main-looper delivery. The (ModuleContext, ModuleScope) constructor fills the fields
 * with providers instead, some wrapped by Lazies.of. add and notifyEventListeners cast the fields
 * to the collection types that the cache/network constructor creates.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

// Depending on the constructor, the fields hold either lazily created values or the queue's own state.
public final class RequestQueue {
    public final Object sequenceGenerator;

    public final Object currentRequests;

    public final Object cacheQueue;

    public final Object networkQueue;

    public final Object finishedListeners;

    public final Object eventListeners;

    public final Object cache;

    public final Object network;

    public final Object dispatchers;

    public final Object delivery;

    /**
     * The cache/network constructor leaves this null; the other constructor sets it to a provider.
     */
    public Object cacheWaitPool;

    public RequestQueue(ModuleContext context, ModuleScope scope) {
        this.currentRequests = context;
        this.sequenceGenerator = scope;
        this.cacheQueue = Lazies.of(new RequestQueueProvider((byte) 0, 1, context, this));
        this.networkQueue = Lazies.of(new RequestQueueProvider((byte) 0, 2, context, this));
        this.delivery = new RequestQueueProvider((byte) 0, 4, context, this);
        this.dispatchers = new RequestQueueProvider((byte) 0, 5, context, this);
        this.cacheWaitPool = new RequestQueueProvider((byte) 0, 6, context, this);
        this.finishedListeners = new RequestQueueProvider((byte) 0, 7, context, this);
        this.eventListeners = new RequestQueueProvider((byte) 0, 8, context, this);
        this.cache = Lazies.of(new RequestQueueProvider((byte) 0, 3, context, this));
        this.network = Lazies.of(new RequestQueueProvider((byte) 0, 0, context, this));
    }

    public void add(NetworkRequest request) {
        request.requestQueue = this;
        synchronized ((HashSet) currentRequests) {
            ((HashSet) currentRequests).add(request);
        }
        // The counter starts at 0 and incrementAndGet returns the new value, so the third request
        // added gets sequence 3.
        request.sequence = ((AtomicInteger) sequenceGenerator).incrementAndGet();
        request.addMarker("add-to-queue");
        notifyEventListeners();
        // A request with shouldCache false bypasses the cache queue entirely.
        if (!request.shouldCache) {
            ((PriorityBlockingQueue) networkQueue).add(request);
            return;
        }
        ((PriorityBlockingQueue) cacheQueue).add(request);
    }

    public void notifyEventListeners() {
        synchronized ((ArrayList) eventListeners) {
            Iterator iterator = ((ArrayList) eventListeners).iterator();
            // An empty listener list returns normally. Any entry makes this throw:
            // NullPointerException for a null entry and ClassCastException otherwise.
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    public RequestQueue(RequestCache cache, RequestNetwork network) {
        MainThreadDelivery mainDelivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.eventListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // Four empty dispatcher slots are allocated here; no threads are created or started.
        this.dispatchers = new DispatcherThread[4];
        this.delivery = mainDelivery;
    }
}
