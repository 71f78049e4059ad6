package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's one-element list (kotlin.collections listOf(element), a java.util singleton list) under the
 * names the compiled code calls it by: listOf, wrap, wrapSingle, createList.
 */
public final class AdapterFactory {
    private AdapterFactory() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List wrap(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List wrapSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List createList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
