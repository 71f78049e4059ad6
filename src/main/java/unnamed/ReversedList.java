/*
 * Live view that presents source in reverse order, with reads and writes going through to source.
 * Element positions map to size - 1 - index, while insertion and boundary positions map to size -
 * index. With size 5, get(0) reads source 4 and add(0, x) appends at source 5, so x becomes
 * element 0.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
  public final List source;

  public ReversedList(List list) {
    list.getClass();
    this.source = list;
  }

  // Maps a position in this list to the matching position in the source list
  public final int toReversedIndex(int index) {
    // checkPosition accepts an index equal to size, so 0 maps to size and size maps to 0.
    int size = this.source.size();
    Preconditions2.checkPosition(index, size);
    return size - index;
  }

  @Override
  public final void add(int index, Object element) {
    this.source.add(toReversedIndex(index), element);
  }

  @Override
  public final void clear() {
    this.source.clear();
  }

  @Override
  public final Object get(int index) {
    List list = this.source;
    int size = list.size();
    Preconditions2.checkElement(index, size);
    return list.get((size - 1) - index);
  }

  @Override
  public final Iterator iterator() {
    // AbstractList's listIterator() starts at 0, which maps to the end of source, where
    // ReversedListIterator starts.
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    int start = toReversedIndex(index);
    ListIterator listIterator = this.source.listIterator(start);
    return new ReversedListIterator(this, listIterator);
  }

  @Override
  public final Object remove(int index) {
    List list = this.source;
    int size = list.size();
    Preconditions2.checkElement(index, size);
    return list.remove((size - 1) - index);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    // Clearing the sublist view removes the matching range directly from source.
    subList(fromIndex, toIndex).clear();
  }

  @Override
  public final Object set(int index, Object element) {
    List list = this.source;
    int size = list.size();
    Preconditions2.checkElement(index, size);
    return list.set((size - 1) - index, element);
  }

  @Override
  public final int size() {
    return this.source.size();
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    List list = this.source;
    Preconditions2.checkRange(fromIndex, toIndex, list.size());
    // The bounds are swapped: subList(1, 3) on size 5 takes source 2 to 4, the elements at
    // reversed positions 2 and 1, and passes that view to Lists.c.
    return Lists.c(list.subList(toReversedIndex(toIndex), toReversedIndex(fromIndex)));
  }
}
