/*
 * Supplies a new container ordered by the stored comparator, with the kind chosen by the variant
 * byte. Variant 0 yields a TreeMap, 1 and 2 construct e1 and c1_2 with the comparator, and any
 * other value returns ImmutableSortedMultiset.e(comparator).
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.stream.Collector;

import java.util.Comparator;
import java.util.TreeMap;

public final class SortedCollectionSupplier implements java.util.function.Supplier {
    public final Comparator comparator;
    public final byte variant;

    public SortedCollectionSupplier(Comparator comparator, byte b) {
        variant = b;
        this.comparator = comparator;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = variant;
        Comparator comparator = this.comparator;
        switch (i) {
            case 0:
                Collector collector = com.google.common.collect.g0.a;
                // Each call builds a fresh map, so callers never share one instance.
                return new TreeMap(comparator);
            case 1:
                Collector collector2 = com.google.common.collect.g0.a;
                return new com.google.common.collect.e1(comparator);
            case 2:
                Collector collector3 = com.google.common.collect.g0.a;
                return new com.google.common.collect.c1_2(comparator);
            // Every value other than 0, 1 and 2 lands here, negative bytes included.
            default:
                return ImmutableSortedMultiset.e(comparator);
        }
    }
}
