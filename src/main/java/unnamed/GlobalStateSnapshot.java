/*
 * Mutable state snapshot that stands for the global snapshot. Nested snapshots taken from it,
 * whether mutable or read-only, are created through Clock.takeNewSnapshot with the given observers
 * wrapped in a factory. advance also takes a new snapshot, using an empty action, and dispose
 * closes this snapshot while holding Clock.lock. Applying it directly, or activating or
 * deactivating nested snapshots on it, throws instead.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GlobalStateSnapshot extends MutableStateSnapshot {
    public GlobalStateSnapshot(long id, androidx.compose.runtime.snapshots.a invalid, Function1 firstObserver, Function1 secondObserver) {
        super(id, invalid, firstObserver, secondObserver);
    }

    @Override
    public final MutableStateSnapshot takeNestedMutable(Function1 firstObserver, Function1 secondObserver) {
        // Pairs the two observers so the new nested mutable snapshot is built with both of them.
        ObserverPairFunction factory = new ObserverPairFunction(firstObserver, secondObserver, (byte) 12);
        return (MutableStateSnapshot) (StateSnapshot) Clock.takeNewSnapshot(new SnapshotFunctionWrapper(factory, (byte) 16));
    }

    @Override
    public final void dispose() {
        // Holding Clock.lock serializes the close with any other code that synchronizes on the
        // same lock.
        synchronized (Clock.lock) {
            closeLocked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void nestedActivated() {
        // If unsupported() ever returns, throw null still ends the call with a
        // NullPointerException, so this method never returns normally.
        CoroutineRunner.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        CoroutineRunner.unsupported();
        throw null;
    }

    @Override
    public final void advance() {
        // Advancing means taking a fresh snapshot with no extra work to run.
        Clock.takeNewSnapshot(Clock.emptyAction);
    }

    @Override
    public final StateSnapshot takeNestedReadOnly(Function1 observer) {
        ObserverFunction factory = new ObserverFunction(observer, (byte) 0);
        return (ReadOnlyStateSnapshot) (StateSnapshot) Clock.takeNewSnapshot(new SnapshotFunctionWrapper(factory, (byte) 16));
    }

    @Override
    public final ApplyResult apply() {
        // Only advance, or the Snapshot.advanceGlobalSnapshot the message names, moves the global
        // snapshot forward.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }
}
