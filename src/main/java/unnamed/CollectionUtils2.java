package unnamed;

/** The compiled index overflow of an indexed loop (kotlin's throwIndexOverflow). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
