/*
 * Reference-counts pins on an item. The first pin registers the item with its owner and pins the
 * parent read from parentRef. Each release lowers the count, and reaching zero disposes the item,
 * which unregisters it and releases the parent captured at that first pin. For example, two pins
 * register once and pin the parent once; only the second release disposes.
 */
package unnamed;

public final class PinnedItem {
    public int pinCount;
    public PinnedItem parentItem;
    public boolean disposed;
    public final Object key;
    public final PinnedItemOwner owner;
    public int index;
    public final MutableValue parentRef;

    public PinnedItem(Object key, PinnedItemOwner owner) {
        this.key = key;
        this.owner = owner;
        index = -1;
        parentRef = androidx.compose.runtime.k.g(null);
    }

    /**
     * A pin after disposal reaches the illegal-state check; otherwise it increments pinCount and
     * returns this for chaining.
     */
    public final PinnedItem pin() {
        if (disposed) {
            ComposePreconditions.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (pinCount == 0) {
            // first pin
            owner.items.add(this);

            // and pin the parent as well
            PinnedItem parent = (PinnedItem) parentRef.getValue();
            if (parent != null) {
                parent.pin();
            } else {
                parent = null;
            }
            // The parent is captured here, so dispose releases the same parent even if parentRef
            // changes later.
            parentItem = parent;
        }
        pinCount++;
        return this;
    }

    /**
     * Calling release more times than pin reaches the illegal-state check.
     */
    public final void release() {
        if (!disposed) {
            if (pinCount <= 0) {
                ComposePreconditions.throwIllegalState("Release should only be called once");
            }
            if (--pinCount == 0) {
                dispose();
            }
        }
    }

    /**
     * Releases the captured parent at most once and clears the reference, so a second dispose does
     * not release it again.
     */
    public final void dispose() {
        owner.items.remove(this);
        PinnedItem parent = this.parentItem;
        if (parent != null) {
            parent.release();
        }
        this.parentItem = null;
    }
}
