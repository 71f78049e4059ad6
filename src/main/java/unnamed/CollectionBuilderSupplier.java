/*
 * Supplier whose kind byte, fixed at construction, decides what each get call returns. Most kinds
 * give a fresh Guava immutable-collection builder or a new mutable JDK or Guava collection. A few
 * give null, a fixed string, a property lookup or a SearchOptions. The supplier holds no other
 * state, so one instance can serve any number of calls.
 */
package unnamed;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class CollectionBuilderSupplier implements Supplier {
    /**
     * Chooses the case in get: 0 to 15 each pick a branch, and any other byte falls to the
     * WeakHashMap default. Java bytes are signed, so negative kinds also reach the default.
     */
    public final byte kind;

    public CollectionBuilderSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (kind) {
            case 0:
                // Builder cases hand back a new, empty builder on each call; the caller must add
                // entries and call build itself.
                return ImmutableRangeMap.builder();
            case 1:
                return ImmutableList.builder();
            case 2:
                return ImmutableSet.builder();
            case 3:
                return ImmutableRangeSet.builder();
            case 4:
                return LinkedHashMultiset.create();
            case 5:
                return new ImmutableMap.Builder();
            case 6:
                return ImmutableListMultimap.builder();
            case 7:
                return ImmutableSetMultimap.builder();
            case 8:
                return new LinkedHashMap();
            case 9:
                return new ImmutableBiMap.Builder();
            case 10:
                return new HashSet();
            case 11:
                // Kind 11 returns null rather than a container, so its callers must handle a null
                // result.
                return null;
            case 12:
                // Kind 12 returns the same string literal on every call, not a container.
                return "99.0";
            case 13:
                {
                    // reads RegionSettings before looking up the property
                    String region = RegionSettings.REGION;
                    // The result is whatever SystemPropertyReader.read returns for the key
                    // user.region, with DefaultValueProvider.INSTANCE passed as the second
                    // argument.
                    return SystemPropertyReader.read("user.region", DefaultValueProvider.INSTANCE);
                }
            case 14:
                return new SearchOptions(0);
            case 15:
                return new ImmutableTable.Builder();
            default:
                // Reached for any kind outside 0 to 15, e.g. 16 or -1.
                return new WeakHashMap();
        }
    }
}
