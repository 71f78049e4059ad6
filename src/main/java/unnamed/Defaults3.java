/*
 * Holds a DEFAULT_MODE of zero and builds a DefaultsMarker during static initialization.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_MODE = 0;

    static {
        new DefaultsMarker(0);
    }
}
