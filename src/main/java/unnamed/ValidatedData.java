/*
 * Immutable pair of a dynamic-range set and a quality-to-size map, compared by content. The int
 * and no-argument constructors fall back to Kotlin's empty set and empty map, so a default
 * instance equals any other whose set and map are both empty.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatedData {

    public final Set dynamicRanges;

    public final Map qualityToSizeMap;

    public ValidatedData(Set dynamicRanges, Map qualityToSizeMap) {
        super();
        // getClass() throws NullPointerException for a null set, while the map gets no such check.
        dynamicRanges.getClass();
        this.dynamicRanges = dynamicRanges;
        this.qualityToSizeMap = qualityToSizeMap;
    }

    public ValidatedData(int unused) {
        this(EmptySet.INSTANCE, kotlin.collections.MapsKt.emptyMap());
    }

    public ValidatedData() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatedData)) {
            return false;
        }
        ValidatedData other2 = (ValidatedData) other;
        // Intrinsics.areEqual handles nulls and otherwise calls equals, so the set and map
        // contents decide equality.
        if (!Intrinsics.areEqual(this.dynamicRanges, other2.dynamicRanges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualityToSizeMap, other2.qualityToSizeMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 × set hash + map hash, built from content hashes so it stays consistent with equals.
        return this.qualityToSizeMap.hashCode() + (this.dynamicRanges.hashCode() * 31);
    }

    public final String toString() {

        String str = "ValidatedData(dynamicRanges=" + this.dynamicRanges + ", qualityToSizeMap=" + this.qualityToSizeMap + ")";

        return str;
    }

}
