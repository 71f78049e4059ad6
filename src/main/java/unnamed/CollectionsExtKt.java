package unnamed;

import java.util.Collection;

/**
 * Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections.CollectionsKt) under the names the Java callers use:
 * adds every element of elements to destination and answers whether it changed.
 */
public final class CollectionsExtKt {
    private CollectionsExtKt() {
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }

    public static boolean addAllTo(Collection destination, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
