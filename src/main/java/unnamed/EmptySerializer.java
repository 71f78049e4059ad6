/*
 * Uninstantiable singleton implementing Marker with no members of its own.
 */
package unnamed;

public final class EmptySerializer implements Marker {
    public static final EmptySerializer INSTANCE = new EmptySerializer();

    private EmptySerializer() {}
}
