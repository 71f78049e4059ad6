/*
 * Contract for a sorted multiset: elements ordered by a comparator, each with a count, with first
 * and last entries, removal from either end, a reversed view and bounded sub-ranges described by
 * Guava's BoundType.
 */
package unnamed;

import com.google.common.collect.BoundType;

import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Set;

public interface OrderedCountedSet extends BagCollection, SortedIterable {
   @Override
   Comparator comparator();

   OrderedCountedSet descendingMultiset();

   NavigableSet elementSet();

   @Override
   Set entrySet();

   CountedElement firstEntry();

   OrderedCountedSet headMultiset(Object upperBound, BoundType boundType);

   CountedElement lastEntry();

   CountedElement pollFirstEntry();

   CountedElement pollLastEntry();

   /**
    * Each bound's BoundType says whether that endpoint is OPEN or CLOSED.
    */
   OrderedCountedSet subMultiset(Object lowerBound, BoundType lowerBoundType, Object upperBound, BoundType upperBoundType);

   OrderedCountedSet tailMultiset(Object lowerBound, BoundType boundType);
}
