package unnamed;

import java.util.Collection;

/** Adds every element of an iterable to a collection (kotlin's addAll). */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
