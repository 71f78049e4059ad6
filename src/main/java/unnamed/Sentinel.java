/*
 * A single shared instance; the private constructor keeps INSTANCE the only one, so it can be
 * compared by identity.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {}
}
