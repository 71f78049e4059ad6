/*
 * Provides a single shared instance; the private constructor blocks any others.
 */
package unnamed;

public final class Singleton3 {
    public static final Singleton3 INSTANCE = new Singleton3();

    private Singleton3() {
    }
}
