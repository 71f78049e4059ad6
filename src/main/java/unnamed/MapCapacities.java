package unnamed;

/** The capacity of a hash map that holds the given number of entries without growing (kotlin's mapCapacity). */
public final class MapCapacities {
    private MapCapacities() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
