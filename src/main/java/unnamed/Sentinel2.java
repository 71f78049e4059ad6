/*
 * A stateless singleton: the private constructor leaves INSTANCE as its only object.
 */
package unnamed;

public final class Sentinel2 {
    public static final Sentinel2 INSTANCE = new Sentinel2();

    private Sentinel2() {
    }
}
