/*
 * Iterator that yields the elements of many iterators as one stream: outer produces inner
 * iterators, current is the one being drained, and stack holds outer iterators to resume later.
 * hasNext advances to the next non-empty inner iterator, and when an inner iterator is itself a
 * FlatteningIterator its state is taken over rather than nested, so deep nesting does not deepen
 * the call chain. last remembers which inner iterator produced the latest element so remove can
 * delegate to it. current must be set before the first call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator {
    public Iterator current;
    public Iterator outer;
    public ArrayDeque stack;
    public Iterator last;

    @Override
    public boolean hasNext() {
        while (true) {
            if (this.current.hasNext()) {
                return true;
            }

            // Pops stacked outer iterators until one still has elements; when none is left, outer
            // becomes null and iteration ends.
            while (true) {
                if (!(this.outer != null && this.outer.hasNext())) {
                    if (this.stack == null || this.stack.isEmpty()) {
                        this.outer = null;
                    } else {
                        this.outer = (Iterator) this.stack.removeFirst();
                        continue;
                    }
                }
                break;
            }
            if (this.outer == null) {
                return false;
            }
            this.current = (Iterator) this.outer.next();

            // splice a nested flattening iterator's state into this one
            if (this.current instanceof FlatteningIterator) {
                FlatteningIterator it = (FlatteningIterator) this.current;
                this.current = it.current;

                if (this.stack == null) {
                    this.stack = new ArrayDeque();
                }

                // Our outer is pushed first, then the nested stack is moved across from its last
                // element with addFirst, which keeps its order ahead of ours. Example: our stack
                // [S], nested stack [A, B] and our outer O give [A, B, O, S], and the nested outer
                // is drained before A.
                this.stack.addFirst(this.outer);
                if (it.stack != null) {
                    while (!it.stack.isEmpty()) {
                        this.stack.addFirst((Iterator) it.stack.removeLast());
                    }
                }
                this.outer = it.outer;
            }
        }
    }

    @Override
    public Object next() {
        // hasNext does all the advancing, so next never reads from an exhausted inner iterator.
        if (this.hasNext()) {
            Iterator curr = this.current;
            this.last = curr;
            return curr.next();
        } else {
            Unreachable.noSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        // remove acts on the inner iterator that produced the last element, even if current has
        // moved on since, and is allowed once per next; a second call goes to
        // ThrowHelpers.throwIllegalState.
        Iterator l = this.last;
        if (l != null) {
            l.remove();
            this.last = null;
        } else {
            ThrowHelpers.throwIllegalState("no calls to next() since the last call to remove()");
        }
    }
}
