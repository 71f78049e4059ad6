package unnamed;

/**
 * The shrunk name the Java mappers give the standard library's hash-map sizing
 * (kotlin.collections.MapsKt.mapCapacity: the initial capacity that holds n entries without
 * rehashing); it hands each call on.
 */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
