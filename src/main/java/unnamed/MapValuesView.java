/*
 * Live collection view of a BackingMap's values: size, membership and clear go to the map, and
 * adding through the view is refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionView
{
    public final BackingMap map;
    
    public MapValuesView(final BackingMap map) {
        this.map = map;
    }
    
    @Override
    public final int getSize() {
        return this.map.getSize();
    }
    
    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.map.containsValue(o);
    }
    
    @Override
    public final Iterator iterator() {
        // Every iterator gets eight fresh ArrayIterator segments, which ValuesIterator uses
        // alongside the map.
        final Segment[] segments = new Segment[8];
        for (int i = 0; i < 8; ++i) {
            segments[i] = new ArrayIterator();
        }
        return new ValuesIterator(this.map, segments);
    }
}
