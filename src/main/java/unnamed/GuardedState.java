package unnamed;

/**
 * Pairs the mutex field with an observable state. Both are created once per instance and never
 * reassigned.
 */
public final class GuardedState {
    public final kotlinx.coroutines.sync.a mutex = new kotlinx.coroutines.sync.a();
    public final ObservableValue state = androidx.compose.runtime.k.g(null);
}
