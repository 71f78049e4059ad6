/*
 * Keeps a set of listeners behind a lock together with a closed flag. Once closed is set,
 * onSessionClosed returns without touching the listeners, and further close calls return at the
 * flag check. close changes the flag inside the lock but reads and clears the listener set after
 * releasing it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;

public final class ListenerRegistry2 implements AutoCloseable {
    public final Object lock = new Object();
    public final ListenerSet listeners = new ListenerSet();
    public boolean closed;

    public final void onSessionClosed(SessionClosedInfo sessionClosedInfo) {
        // A null sessionClosedInfo throws NullPointerException here, before the lock is taken.
        sessionClosedInfo.getClass();
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            ListenerSet listenerSet = this.listeners;
            Iterator it = listenerSet.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // The flag is set while the lock is held, so only the first of several concurrent
            // close calls gets past this point.
            this.closed = true;
            Unit unit = Unit.INSTANCE;
        }
        ListenerSet listenerSet = this.listeners;
        Iterator it = listenerSet.iterator();
        if (!it.hasNext()) {
            // With no listeners, the set is cleared and close returns normally.
            listenerSet.clear();
            return;
        }
        if (it.next() == null) {
            CloseSignal.INSTANCE.getClass();
            throw null;
        }
        TypeErrors.castFailure();
    }
}
