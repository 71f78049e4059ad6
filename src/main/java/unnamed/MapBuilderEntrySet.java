package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntrySet extends EntrySetBase {
    public final MapBuilder mapBuilder;

    public MapBuilderEntrySet(MapBuilder mapBuilder) {
        this.mapBuilder = mapBuilder;
    }

    @Override
    public final boolean add(Object o) {
        // A bare entry cannot be added here; new entries go through the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsEntry(Map.Entry entry) {
        return this.mapBuilder.containsEntry$kotlin_stdlib(entry);
    }

    @Override
    public final int getSize() {
        return this.mapBuilder.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.mapBuilder.isEmpty();
    }

    @Override
    public final boolean removeEntry(Map.Entry entry) {
        return this.mapBuilder.removeEntry$kotlin_stdlib(entry);
    }

    @Override
    public final Iterator iterator() {
        return this.mapBuilder.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final void clear() {
        this.mapBuilder.clear();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Checked first, so a built, read-only map throws before any element is examined.
        this.mapBuilder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.mapBuilder.checkIsMutable$kotlin_stdlib();
        // Same mutability check as removeAll, made before delegating to the base class.
        return super.retainAll(collection);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Delegates to the builder's own entry check.
        return this.mapBuilder.containsAllEntries$kotlin_stdlib(collection);
    }
}
