/*
 * Feature switch whose check always reports enabled; it cannot be instantiated.
 */
package unnamed;

public final class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }

    private  FeatureGate() {
    }
}
