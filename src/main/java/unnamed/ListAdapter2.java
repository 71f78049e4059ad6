/*
 * BaseList that forwards each operation to the wrapped ArrayList it shares with the caller, so
 * changes made through either are visible through both. Indexes go through IndexChecks, and the
 * returned value is what reaches the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListAdapter2 extends BaseList {

    public final ArrayList list;

    public ListAdapter2(ArrayList list2) {
        super();
        this.list = list2;
    }

    @Override
    public void add(int index, Object element) {
        // add validates its index with checkPositionIndex, while get, set and removeAt use
        // checkElementIndex.
        list.add(IndexChecks.checkPositionIndex(index, this), element);
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    public Object get(int index) {
        return list.get(IndexChecks.checkElementIndex(index, this));
    }

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public Iterator iterator() {
        // Both iterator forms return a ListItr over this adapter, starting at 0 or at the given
        // index, rather than the ArrayList's own iterator.
        return new ListItr(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new ListItr(this, 0);
    }

    @Override
    public Object removeAt(int index) {
        return list.remove(IndexChecks.checkElementIndex(index, this));

    }

    @Override
    public Object set(int index, Object element) {
        return list.set(IndexChecks.checkElementIndex(index, this), element);

    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListItr(this, index);
    }

}
