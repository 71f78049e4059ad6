/*
 * Keeps listener-related state for a repository handle and a coroutine scope: an ordered active
 * set, a pending list and an insertion-ordered cache, all guarded by one lock object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ListenerRegistry3 implements RegistryContract {
    public final ResourceHandle repository;
    public final CoroutineScope scope;
    public final LinkedHashSet active;
    public final ArrayList pending;
    public final LinkedHashMap cache;
    public final Object lock;

    public ListenerRegistry3(ResourceHandle dependency1, CoroutineScope dependency2) {
        repository = dependency1;
        scope = dependency2;
        lock = new Object();
        pending = new ArrayList<>();
        active = new LinkedHashSet<>();
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void register(Listener arg) {
        // register holds the lock while it inspects pending; with pending empty it finishes
        // without changing any state.
        synchronized (lock) {
            Iterator iterator = pending.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
                throw null;
            }
            Unit unit = Unit.INSTANCE;
        }
    }


}
