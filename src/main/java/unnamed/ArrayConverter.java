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

    /**
     * A new mutable list of the array's non-null elements, in order: the compiled form of Kotlin's
     * listOfNotNull (ArraysKt.filterNotNull), as the sale mapper's callers build their lists of the
     * discounts and users that apply, each null where it doesn't.
     */
    public static ArrayList toArrayList(Object[] elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList());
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
