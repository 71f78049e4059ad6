/*
 * Pairs a coroutine Mutex, created unlocked, with a state field built from null.
 */
package unnamed;

public final class GuardedState {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final ObservableValue state = androidx.compose.runtime.k.g(null);
}
