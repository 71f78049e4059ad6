package unnamed;

/**
 * Keys that differ only by label are equal, so a map keeps one entry per index.
 */
public final class IndexedLabelKey {
    public final int index;
    public final String label;

    public IndexedLabelKey(int index, String label) {
        this.index = index;
        this.label = label;
    }

    // Only the index is compared; the label is ignored
    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && this.getClass() == o.getClass() && this.index == ((IndexedLabelKey) o).index;
    }

    // See equals - only the index is used
    @Override
    public final int hashCode() {
        return this.index;
    }
}
