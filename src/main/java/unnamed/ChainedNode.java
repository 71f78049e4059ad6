/*
 * Base class for tree nodes whose children form a doubly linked list. The parent holds firstChild
 * and lastChild, and each child holds next, previous and parent. appendChild and unlink keep both
 * ends of the list and both link directions consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChainedNode {
    public ArrayList items = null;
    public ChainedNode next = null;
    public ChainedNode parent = null;
    public ChainedNode firstChild = null;
    public ChainedNode lastChild = null;
    public ChainedNode previous = null;

    public abstract void accept(c5 visitor);

    public void appendChild(ChainedNode child) {
        // Detaching first takes the child out of any list it is already in and clears its next
        // link, so the new tail ends the list.
        child.unlink();
        child.setParent(this);
        ChainedNode last = this.lastChild;
        if (last != null) {
            last.next = child;
            child.previous = last;
        } else {
            this.firstChild = child;
        }
        this.lastChild = child;
    }

    public String describe() {
        return "";
    }

    public void setParent(ChainedNode newParent) {
        this.parent = newParent;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(getClass().getSimpleName(), "{", describe(), "}");
    }

    public final void setItems(List list) {
        // An empty list is stored as null and any other list is copied, so later changes to the
        // caller's list do not reach items; a null list throws NullPointerException.
        if (list.isEmpty()) {
            this.items = null;
        } else {
            this.items = new ArrayList(list);
        }
    }

    /**
     * With children A, B, C, unlinking A sets the parent's firstChild to B and B.previous to null,
     * and unlinking B joins A and C directly.
     */
    public final void unlink() {
        ChainedNode prev = this.previous;
        if (prev != null) {
            prev.next = this.next;
        } else {
            ChainedNode owner = this.parent;
            if (owner != null) {
                owner.firstChild = this.next;
            }
        }
        ChainedNode following = this.next;
        if (following != null) {
            following.previous = prev;
        } else {
            ChainedNode owner = this.parent;
            if (owner != null) {
                owner.lastChild = prev;
            }
        }
        this.parent = null;
        this.next = null;
        this.previous = null;
    }
}
