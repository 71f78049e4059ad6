/*
 * Pairs a fixed index with a mutable consumed flag that starts false.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public boolean consumed;

    public IndexedFlag(int i) {
        this.index = i;
        this.consumed = false;
    }
}
