package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list helpers (kotlin.collections listOf, throwIndexOverflow) under the name the compiled
 * validations call them by.
 */
public final class Lists {
    private Lists() {
    }

    /** The elements as a read-only list, in order (listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A counted loop's index passed Int.MAX_VALUE (the indexed iteration's overflow check). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
