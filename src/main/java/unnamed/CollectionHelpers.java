package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The compiled `listOf(a, b, ...)` the Java callers make, handed on to Kotlin's collections. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The elements as a read-only list, in order (kotlin's listOf over an array). */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
