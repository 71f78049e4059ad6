/*
 * A read-only view over a range of a backing list. get shifts the index by offset and reads the
 * backing list. subList builds a new view directly on the same backing list instead of wrapping
 * this view.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSubList extends AbstractListBase implements RandomAccess {
    public final AbstractListBase list;
    public final int offset;
    public final int size;

    public ImmutableSubList(AbstractListBase list, int offset, int length) {
        // getClass() throws NullPointerException if list is null.
        list.getClass();
        this.list = list;
        this.offset = offset;
        // The third argument acts as an end index: checkRange validates offset..length against the
        // backing size, and size is their difference. For example, offset 2 and length 5 give a
        // 3-item view.
        AbstractListBase.Companion.checkRange(offset, length, list.size());
        this.size = length - offset;
    }

    @Override
    public final Object get(int index) {
        AbstractListBase.Companion.checkIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AbstractListBase.Companion.checkRange(fromIndex, toIndex, this.size);
        AbstractListBase abstractListBase = this.list;
        int i = this.offset;
        // Positions are converted to backing-list positions: a view at offset 2 asked for 1..3
        // yields backing range 3..5.
        return new ImmutableSubList(abstractListBase, fromIndex + i, i + toIndex);
    }
}
