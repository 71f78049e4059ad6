/*
 * Buffers add and remove actions for observed scopes, then replays them into pendingChanges. On
 * construction it registers a QueueApplyObserver with the snapshot registry and keeps the returned
 * handle. applyChanges replays pendingActions in enqueue order while holding the inherited lock,
 * then clears them. pendingRemovals caches one Function1 record per scope, built lazily by
 * getOrCreateRecord and dropped by dispatch. cancelAll disposes the registration and empties all
 * three collections, so the queue should not be reused afterwards.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredActionQueue extends StateObserverBase {
    public final ApplyObserverHandle scope;
    public final ObjectMap pendingChanges = ObjectMapFactory.create();
    public final ArrayList pendingActions = new ArrayList();
    public final ObjectMap pendingRemovals = ObjectMapFactory.create();

    public DeferredActionQueue() {
        SnapshotObserverRegistry registry = SnapshotSystem.registry;
        QueueApplyObserver applyObserver = new QueueApplyObserver(this, (byte) 0);
        registry.getClass();
        // The handle is kept so that cancelAll can dispose this registration.
        this.scope = SnapshotObserverRegistry.register(applyObserver);
    }

    @Override
    public final void enqueueAction(ObservedScope observedScope) {
        this.pendingActions.add(new RemoveAction(observedScope));
    }

    @Override
    public final void applyChanges() {
        synchronized (this.lock) {
            ArrayList arrayList = this.pendingActions;
            int size = arrayList.size();
            // The list is read by index with its size fixed before the loop, so actions added
            // during the replay are not applied in this pass.
            for (int i = 0; i < size; i++) {
                PendingAction pendingAction = (PendingAction) arrayList.get(i);
                if (pendingAction instanceof AddAction) {
                    AddAction addAction = (AddAction) pendingAction;
                    OrderPrintUtils.putEntry(this.pendingChanges, addAction.value, addAction.owner);
                } else {
                    if (!(pendingAction instanceof RemoveAction)) {
                        // Only AddAction and RemoveAction are handled; any other PendingAction
                        // subtype throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    OrderPrintUtils.removeValue(this.pendingChanges, ((RemoveAction) pendingAction).scope);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        // This clear runs after the lock is released, once every buffered action has been applied.
        this.pendingActions.clear();
    }

    @Override
    public final void cancelAll() {
        this.scope.dispose();
        this.pendingActions.clear();
        this.pendingRemovals.clear();
        synchronized (this.lock) {
            this.pendingChanges.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1 getOrCreateRecord(ObservedScope observedScope) {
        ObjectMap objectMap = this.pendingRemovals;
        Function1 record = (Function1) objectMap.get(observedScope);
        // A record is created once per scope and then reused on later calls, until dispatch
        // removes it.
        if (record == null) {
            record = new LambdaDispatcher2(this, observedScope, (byte) 17);
            int slot = objectMap.findInsertIndex(observedScope);
            // a negative result encodes a free slot as its complement
            if (slot < 0) {
                slot ^= -1;
            }
            Object[] values = objectMap.values;
            // Writing both the key and the value array slot stores the new record without going
            // through the map's put method.
            Object previous = values[slot];
            objectMap.keys[slot] = observedScope;
            values[slot] = record;
        }
        return record;
    }

    @Override
    public final void dispatch(ScopeNode scopeNode) {
        // Drops the cached record, queues a removal for the scope and applies all pending actions
        // at once, including any queued earlier.
        this.pendingRemovals.remove(scopeNode);
        enqueueAction(scopeNode);
        applyChanges();
    }
}
