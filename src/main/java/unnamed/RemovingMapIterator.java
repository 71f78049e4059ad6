/*
 * Fail-fast key iterator over a LinkedKeySet that also supports remove.
 */
package unnamed;

public final class RemovingMapIterator extends KeyIteratorBase {
    public final LinkedKeySet map;
    public Object lastKey;
    public int expectedModCount;
    public boolean canRemove;

    public RemovingMapIterator(LinkedKeySet map) {
        super(map.first, map.map);
        this.map=map;
        this.expectedModCount = map.map.modCount;
    }

    @Override
    public final Object next() {
        // Any change to the backing map's modCount since construction or since this iterator's
        // last remove aborts iteration.
        if (this.map.map.modCount == this.expectedModCount) {
            Object key = super.next();
            this.lastKey = key;
            this.canRemove = true;
            return key;
        } else {
            ThrowHelpers.throwConcurrentModification();
            return null;
        }
    }

    @Override
    public final void remove() {
        // remove is allowed once per next; afterwards expectedModCount is resynced to the
        // iterator's own change, and the inherited index steps back one for the removed entry.
        if (this.canRemove) {
            MutableCasts.asMutable(this.map).remove(this.lastKey);
            this.lastKey = null;
            this.canRemove = false;
            this.expectedModCount = this.map.map.modCount;
            --this.index;
        } else {
            StateErrors.fail();
        }
    }

}
