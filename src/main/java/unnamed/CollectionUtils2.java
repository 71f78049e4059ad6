package unnamed;

/** The compiled index overflow of an indexed loop (kotlin's throwIndexOverflow). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** A read-only list of the given elements (kotlin's listOf). */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The list of a collection that may be null (Kotlin's `?.toList()`): null stays null. */
    public static java.util.List toListOrNull(Iterable elements) {
        return elements == null ? null : kotlin.collections.CollectionsKt.toList(elements);
    }
}
