/*
 * Orders KeyedItem objects by the int that the index provider's a returns for each item's key.
 * Kinds 0 and 1 sort ascending; kind 2 and any other value swap the operands and sort descending.
 * For example, with keys mapping to 3 and 7, kind 0 returns a negative number and kind 2 a
 * positive one.
 */
package unnamed;

import java.util.Comparator;

public final class LazyItemIndexComparator implements Comparator {
    public final byte kind;
    public final androidx.compose.foundation.lazy.layout.f itemIndexProvider;

    public LazyItemIndexComparator(androidx.compose.foundation.lazy.layout.f indexProvider, byte b) {
        this.kind = b;
        this.itemIndexProvider = indexProvider;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        androidx.compose.foundation.lazy.layout.f provider = this.itemIndexProvider;
        switch (b) {
            case 0:
                // Integer.compareTo avoids the overflow that subtracting two indices could cause.
                return ((Comparable) Integer.valueOf(provider.a(((KeyedItem) obj).getKey()))).compareTo(Integer.valueOf(provider.a(((KeyedItem) obj2).getKey())));
            case 1:
                return ((Comparable) Integer.valueOf(provider.a(((KeyedItem) obj).getKey()))).compareTo(Integer.valueOf(provider.a(((KeyedItem) obj2).getKey())));
            case 2:
                return ((Comparable) Integer.valueOf(provider.a(((KeyedItem) obj2).getKey()))).compareTo(Integer.valueOf(provider.a(((KeyedItem) obj).getKey())));
            default:
                return ((Comparable) Integer.valueOf(provider.a(((KeyedItem) obj2).getKey()))).compareTo(Integer.valueOf(provider.a(((KeyedItem) obj).getKey())));
        }
    }
}
