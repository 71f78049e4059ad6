/*
 * Final KeyIterator subclass that only passes the given Iterator to its parent constructor.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends KeyIterator {
    public IteratorWrapper(Iterator it) {
        super(it);
    }
}
