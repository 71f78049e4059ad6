/*
 * Exposes one shared instance and one shared mvb default value.
 */
package unnamed;

public final class EmptyDefaults {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
    public static final mvb DEFAULT = new mvb();

    private EmptyDefaults() {
    }
}
