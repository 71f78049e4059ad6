package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Array-to-list conversions under the callers' names, handing on to the Kotlin standard library. */
public final class ArrayConverter {
    private ArrayConverter() {
    }

    /** The array's non-null elements, in order. */
    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** A new mutable list of the elements. */
    public static ArrayList toArrayList(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A new mutable list of the elements, under StrainTypeFinder's name (arrayListOf). */
    public static ArrayList asArrayList(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A read-only list of the elements. */
    public static List toList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
