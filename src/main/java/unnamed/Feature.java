/*
 * Exposes a feature check whose isSupported answers true on every call.
 */
package unnamed;

public final class Feature {
    private Feature() {
    }

    public static boolean isSupported() {
        return true;
    }
}
