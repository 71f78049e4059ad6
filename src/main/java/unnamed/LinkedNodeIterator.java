/*
 * Forward iterator over an ff9 list that starts at list.a and follows each node's c link. atHead
 * means iteration has not started yet, or has been reset. b repositions the cursor when it is
 * handed the current node.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends ff9.a implements Iterator {
    public final ff9 list;
    public cf9 current;
    public boolean atHead = true;

    public LinkedNodeIterator(ff9 linkedList) {
        super();
        this.list = linkedList;
    }

    @Override
    public final void b(cf9 linkNode) {
        cf9 node = this.current;
        if (linkNode == node) {
            // The cursor moves to the node's d link; if that is null, the iterator returns to the
            // head state and the next call to next starts at list.a again.
            this.current = node.d;
            this.atHead = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atHead) {
            return this.list.a != null;
        }
        cf9 cur = this.current;
        return (cur != null) && (cur.c != null);
    }

    @Override
    public final Object next() {
        cf9 it;
        if (this.atHead) {
            this.atHead = false;
            this.current = this.list.a;
            it = this.current;
        } else {
            cf9 cur = this.current;
            this.current = (cur != null) ? cur.c : null;
            it = this.current;
        }
        return it;
    }
}
