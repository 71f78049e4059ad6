/*
 * Keeps listeners in a CopyOnWriteArrayList, so iteration walks a snapshot that is unaffected by
 * adds or removes made during it.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackList2 implements Iterable, RemovableIterator {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final Iterator iterator() {
        return this.listeners.iterator();
    }
}
