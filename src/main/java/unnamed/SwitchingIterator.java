/*
 * Single iterator type whose behaviour depends on a mode byte fixed at construction. Mode 0 yields
 * the keys and mode 1 the values of a Map.Entry iterator, and mode 2 yields an ItemOwner's items
 * cast to Item. Any other mode delegates to a BuilderBaseIterator over a MapBuilder's entries.
 * Only that last mode supports remove; the other modes throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SwitchingIterator implements Iterator, RemovableIterator {
    public final Iterator source;
    public final byte mode;

    public SwitchingIterator(ItemOwner owner) {
        this.mode = 2;
        this.source = owner.items.iterator();
    }

    public SwitchingIterator(MapBuilder builder) {
        this.mode = 3;
        // Eight MutableEntryNodeIterator instances, each given this iterator, are passed to
        // BuilderBaseIterator together with the builder.
        NodeIterator[] nodeIterators = new NodeIterator[8];

        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new MutableEntryNodeIterator(this);
        }
        this.source = new BuilderBaseIterator(builder, nodeIterators);
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                return this.source.hasNext();

            case 1:
                return this.source.hasNext();

            case 2:
                return this.source.hasNext();

            default:
                // Builder mode reads the hasNextEntry flag instead of calling hasNext on the
                // source.
                return ((BuilderBaseIterator) this.source).hasNextEntry;
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                // Modes 0 and 1 expect the source to yield Map.Entry objects; any other element
                // causes a ClassCastException.
                return ((Map.Entry) this.source.next()).getKey();
            case 1:
                return ((Map.Entry) this.source.next()).getValue();
            case 2:
                Object item = this.source.next();
                return (Item) item;
            default:
                Map.Entry entry = (Map.Entry) ((BuilderBaseIterator) this.source).next();
                return entry;
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((BuilderBaseIterator) this.source).remove();
                break;
        }
    }

    /**
     * Any mode other than 0, 1 or 2 takes the builder branch and casts source to
     * BuilderBaseIterator, so such modes need a source of that type. Modes 0 and 1 can only be
     * reached through this constructor.
     */
    public SwitchingIterator(Iterator in, byte mode) {
        this.mode = mode;
        this.source = in;
    }
}
