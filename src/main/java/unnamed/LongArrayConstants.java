/*
 * Holds a shared zero-length long array, created once when the class initializes.
 */
package unnamed;

public abstract class LongArrayConstants {
    public static final long[] emptyLongs;

    static {
        new NonInstantiableMarker(0);
        emptyLongs = new long[0];
    }
}
