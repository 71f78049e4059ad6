/*
 * Presents the keys of a wrapped map as a NavigableSet by casting the map held in KeySetBase to
 * NavigableMap and forwarding each query to the matching key method. Head, tail, sub and
 * descending sets are the map's own key-set views, so changes made through them reach the map. The
 * constructor accepts any Map, but every method here needs a NavigableMap and fails with
 * ClassCastException otherwise.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends KeySetBase implements NavigableSet {
   @Override
   public Map backingMap() {
      return (NavigableMap)this.map;
   }

   @Override
   public Object ceiling(Object o) {
      return ((NavigableMap)this.map).ceilingKey(o);
   }

   @Override
   public Iterator descendingIterator() {
      return this.descendingSet().iterator();
   }

   @Override
   public NavigableSet descendingSet() {
      return ((NavigableMap)this.map).descendingKeySet();
   }

   @Override
   public SortedMap sortedMap() {
      return (NavigableMap)this.map;
   }

   @Override
   public Object floor(Object o) {
      return ((NavigableMap)this.map).floorKey(o);
   }

   @Override
   public NavigableSet headSet(Object o, boolean flag) {
      return ((NavigableMap)this.map).headMap(o, flag).navigableKeySet();
   }

   @Override
   public Object higher(Object o) {
      return ((NavigableMap)this.map).higherKey(o);
   }

   @Override
   public Object lower(Object o) {
      return ((NavigableMap)this.map).lowerKey(o);
   }

   @Override
   public Object pollFirst() {
      // Removes the first entry from the backing map itself; the removed entry is passed through
      // Maps.d.
      return Maps.d(((NavigableMap)this.map).pollFirstEntry());
   }

   @Override
   public Object pollLast() {
      return Maps.d(((NavigableMap)this.map).pollLastEntry());
   }

   @Override
   public NavigableSet subSet(Object o, boolean flag, Object o2, boolean flag2) {
      return ((NavigableMap)this.map).subMap(o, flag, o2, flag2).navigableKeySet();
   }

   @Override
   public NavigableSet tailSet(Object o, boolean flag) {
      return ((NavigableMap)this.map).tailMap(o, flag).navigableKeySet();
   }

   /**
    * The one-argument forms keep SortedSet rules: head excludes its bound, tail includes it, and
    * sub includes the lower bound but excludes the upper.
    */
   @Override
   public SortedSet headSet(Object o) {
      return this.headSet(o, false);
   }

   @Override
   public SortedSet subSet(Object o, Object o2) {
      return this.subSet(o, true, o2, false);
   }

   @Override
   public SortedSet tailSet(Object o) {
      return this.tailSet(o, true);
   }

   public NavigableKeySet(Map map) {
      super(map);
   }
}
