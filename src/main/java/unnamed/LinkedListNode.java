/*
 * Base node of a lock-free doubly linked list whose next and prev links are volatile fields, read
 * and swapped through Unsafe at offsets found once by reflection. A next link holding the end
 * marker marks the tail, which getNext reports as null. Subclasses decide when a node counts as
 * removed. remove then splices the node out by linking its nearest live predecessor and its
 * nearest live successor to each other, and restarts while concurrent removals keep changing those
 * neighbours.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedListNode{
    public static final int STATE_ACTIVE;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    /**
     * Holds either the successor node or ListSymbols.END_MARKER; in this class it is read and
     * written only through Unsafe at NEXT_OFFSET.
     */
    private volatile Object _next$volatile;
    /**
     * Back link set by the constructor, later rewritten by remove's compare-and-swap or cleared by
     * clearPrev.
     */
    private volatile Object _prev$volatile;

    public abstract boolean isRemoved();

    static {
        try {
            STATE_ACTIVE = 0;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // A failure to find a field or its offset is rethrown unchecked, so class
            // initialization fails with the original exception.
            throw rethrow$(th);
        }
    }

    public LinkedListNode(ListSegment prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LinkedListNode getNext() {
        Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (objectVolatile == ListSymbols.END_MARKER) {
            return null;
        }
        return (LinkedListNode) objectVolatile;
    }

    public final void remove() {
        // The tail is never unlinked, even once it reports itself removed, so later nodes always
        // have a node to append after.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevOffset = PREV_OFFSET;
            // Skip back over predecessors that are already removed
            LinkedListNode linkedListNode;
            for (linkedListNode = (LinkedListNode) unsafe.getObjectVolatile(this, prevOffset); linkedListNode != null && linkedListNode.isRemoved(); linkedListNode = (LinkedListNode) UnsafeAccess.UNSAFE.getObjectVolatile(linkedListNode, prevOffset)) {
            }
            LinkedListNode next = getNext();
            while (true) {
                LinkedListNode current = next;
                // Skip forward over removed successors, stopping at the last node
                if (current.isRemoved()) {
                    next = current.getNext();
                    // At the tail the scan stops even if the tail is removed, because the tail
                    // must stay as the splice target.
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object objectVolatile3 = UnsafeAccess.UNSAFE.getObjectVolatile(current, prevOffset);
                    // A successor whose prev is already null keeps null; otherwise it is pointed
                    // back at the live predecessor found above.
                    LinkedListNode newPrev = objectVolatile3 == null ? null : linkedListNode;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        // Compare-and-swap on the successor's back link. If it fails while the
                        // link still holds the value just read, the swap is tried again; if the
                        // link changed, the inner loop rereads it first.
                        if (casUnsafe.compareAndSwapObject(current, PREV_OFFSET, objectVolatile3, newPrev)) {
                            if (linkedListNode != null) {
                                // The forward link is set only after the back link succeeds, which
                                // makes the predecessor skip this node.
                                casUnsafe.putObjectVolatile(linkedListNode, NEXT_OFFSET, current);
                            }
                            // If the chosen successor or predecessor was removed in the meantime,
                            // the new links may point at a dead node, so the whole removal
                            // restarts from the beginning.
                            if (current.isRemoved() && current.getNext() != null || linkedListNode != null && linkedListNode.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(current, prevOffset) == objectVolatile3);
                }
            }
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave without a throws clause
     * on the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
