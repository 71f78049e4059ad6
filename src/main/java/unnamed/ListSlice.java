/*
 * Presents a contiguous window of a backing list as a mutable List. Each slice index is translated
 * by startI, and endI is kept in step with every insertion or removal done through the slice.
 * Reads and searches walk the backing list from startI up to endI. Structural changes go straight
 * to the backing list and then adjust endI. Changes made to the backing list by other means do not
 * update endI. subList nests another ListSlice over this one, so its edits pass through this
 * slice's own bookkeeping.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// A live view of list[startI, endI); flags selects the bounds checker and iterator flavour.
public final class ListSlice implements List, MutableCollectionMarker {
   /**
    * Backing list; the slice holds no elements itself, so every read and write goes through it.
    */
   public final List list;
   /**
    * First backing index in the slice; fixed for the slice's lifetime.
    */
   public final int startI;
   /**
    * Exclusive end in backing indices; mutable because adds and removes through the slice shift
    * it.
    */
   public int endI;
   /**
    * Value 0 selects ListBounds and iterator flavour 0; any other value selects SliceBounds and
    * flavour 1.
    */
   public final byte flags;

   public ListSlice(List list, int start, int end, byte flags) {
      this.flags = flags;
      this.list = list;
      this.startI = start;
      this.endI = end;
   }

   @Override
   public boolean add(Object element) {
      // Post-increment inserts at the old end and then grows endI, so the new element becomes the
      // slice's last; e.g. startI 2, endI 5 inserts at backing index 5 and endI becomes 6.
      int index = this.endI++;
      this.list.add(index, element);
      return true;
   }

   @Override
   public boolean addAll(Collection elements) {
      // Returns true exactly when elements was non-empty; an empty collection leaves endI
      // unchanged.
      boolean atEnd = false;
      this.list.addAll(this.endI, elements);
      this.endI += elements.size();
      if(elements.size() > 0) {
         atEnd = true;
      }

      return atEnd;
   }

   @Override
   public void add(int index, Object element) {
      // No slice bounds check here: the index is shifted by startI and its validity is left to the
      // backing list's add.
      this.list.add(index + this.startI, element);
      ++this.endI;
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      boolean atEnd = false;
      this.list.addAll(index + this.startI, elements);
      this.endI += elements.size();
      if(elements.size() > 0) {
         atEnd = true;
      }

      return atEnd;
   }

   @Override
   public void clear() {
      List arg0 = this.list;
      int startLoc = this.startI;
      // Removes from the last slice element down to startI so each removal leaves the indices
      // still to be removed unshifted; e.g. startI 1, endI 4 removes backing indices 3, 2, then 1.
      int theEnd = this.endI - 1;
      if(startLoc <= theEnd) {
         while(true) {
            arg0.remove(theEnd);
            if(theEnd == startLoc) {
               break;
            }

            --theEnd;
         }
      }

      // The slice is empty afterwards, since endI equals startI.
      this.endI = startLoc;
   }

   @Override
   public boolean contains(Object element) {
      boolean atEnd = false;
      List arg0 = this.list;
      int end = this.endI;

      for(int i = this.startI; i < end; ++i) {
         if(fi5.b(arg0.get(i), element)) {
            atEnd = true;
            break;
         }
      }

      return atEnd;
   }

   @Override
   public boolean containsAll(Collection elements) {
      boolean atEnd = true;

      // Each contains call is a linear scan of the slice; an empty collection yields true.
      for(Object next : elements) {
         if(!this.contains(next)) {
            atEnd = false;
            break;
         }
      }

      return atEnd;
   }

   @Override
   public Object get(int index) {
      switch(this.flags) {
         case 0:
            ListBounds.checkIndex(index, this);
            break;
         default:
            SliceBounds.checkIndex(index, this);
            break;
      }

      // The bounds check runs on the slice index before it is shifted by startI.
      return this.list.get(index + this.startI);
   }

   @Override
   public int indexOf(Object element) {
      int atEnd = -1;
      List arg0 = this.list;
      int index = this.startI;
      int end = this.endI;

      for(int i = index; i < end; ++i) {
         if(fi5.b(arg0.get(i), element)) {
            // The result is relative to the slice: a match at backing index 7 with startI 4
            // returns 3; -1 when absent.
            atEnd = i - index;
            break;
         }
      }

      return atEnd;
   }

   @Override
   public boolean isEmpty() {
      return this.endI == this.startI;
   }

   @Override
   public Iterator iterator() {
      switch(this.flags) {
         case 0:
            // Both iterator flavours start at slice position 0.
            return new ListSliceIterator(this, 0, (byte)0);
         default:
            return new ListSliceIterator(this, 0, (byte)1);
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      List arg0 = this.list;
      int arg2 = this.startI;
      int arg1 = -1;
      // Scans backward from the last slice element so the first match is the last occurrence; the
      // i-- != arg2 test stops right after startI has been checked.
      int i = this.endI - 1;
      if(arg2 <= i) {
         do {
            if(fi5.b(arg0.get(i), element)) {
               arg1 = i - arg2;
               break;
            }
         } while(i-- != arg2);
      }

      return arg1;
   }

   @Override
   public ListIterator listIterator() {
      switch(this.flags) {
         case 0:
            return new ListSliceIterator(this, 0, (byte)0);
         default:
            return new ListSliceIterator(this, 0, (byte)1);
      }
   }

   @Override
   public boolean remove(Object element) {
      boolean atEnd = false;
      List arg0 = this.list;
      int end = this.endI;

      for(int i = this.startI; i < end; ++i) {
         if(fi5.b(arg0.get(i), element)) {
            // Only the first match is removed, and endI drops by one to stay aligned with the
            // shrunken backing list.
            arg0.remove(i);
            --this.endI;
            atEnd = true;
            break;
         }
      }

      return atEnd;
   }

   @Override
   public boolean removeAll(Collection elements) {
      boolean atEnd = false;
      // Saves endI so the result reflects whether anything was removed; each remove call deletes
      // at most one occurrence, so duplicates of a listed element can remain in the slice.
      int start = this.endI;

      for(Object next : elements) {
         this.remove(next);
      }

      if(start != this.endI) {
         atEnd = true;
      }

      return atEnd;
   }

   @Override
   public boolean retainAll(Collection elements) {
      boolean atEnd = false;
      List arg0 = this.list;
      int arg1 = this.startI;
      int argStartVal = this.endI;
      // Walks backward so a removal does not shift the lower indices not yet visited.
      int theEnd = argStartVal - 1;
      if(arg1 <= theEnd) {
         do {
            if(!elements.contains(arg0.get(theEnd))) {
               arg0.remove(theEnd);
               --this.endI;
            }

            if(theEnd == arg1) {
               break;
            }

            --theEnd;
         } while(true);
      }

      // True when at least one element was dropped.
      if(argStartVal != this.endI) {
         atEnd = true;
      }

      return atEnd;
   }

   @Override
   public Object remove(int index) {
      switch(this.flags) {
         case 0:
            ListBounds.checkIndex(index, this);
            break;
         default:
            SliceBounds.checkIndex(index, this);
            break;
      }

      // endI is decremented only after the backing remove returns, so an exception there leaves
      // the slice bounds unchanged.
      Object removed = this.list.remove(index + this.startI);
      --this.endI;
      return removed;
   }

   @Override
   public Object set(int index, Object element) {
      switch(this.flags) {
         case 0:
            ListBounds.checkIndex(index, this);
            break;
         default:
            SliceBounds.checkIndex(index, this);
            break;
      }

      // Replaces in place: size and endI are unchanged, and the previous element is returned.
      return this.list.set(index + this.startI, element);
   }

   @Override
   public int size() {
      // Width of the half-open window; 0 when empty.
      return this.endI - this.startI;
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      switch(this.flags) {
         case 0:
            ListBounds.checkRange(this, fromIndex, toIndex);
            // The child wraps this slice rather than the backing list, so the child's adds and
            // removes also update this slice's endI.
            return new ListSlice(this, fromIndex, toIndex, (byte)0);
         default:
            SliceBounds.checkRange(this, fromIndex, toIndex);
            return new ListSlice(this, fromIndex, toIndex, (byte)1);
      }
   }

   @Override
   public Object[] toArray(Object[] buf) {
      return DecimalConverter.fillArray(this, buf);
   }

   @Override
   public Object[] toArray() {
      return DecimalConverter.toObjectArray(this);
   }

   @Override
   public ListIterator listIterator(int index) {
      switch(this.flags) {
         case 0:
            // The starting position is passed to the iterator without a check here.
            return new ListSliceIterator(this, index, (byte)0);
         default:
            return new ListSliceIterator(this, index, (byte)1);
      }
   }
}
