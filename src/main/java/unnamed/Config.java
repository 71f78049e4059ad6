/*
 * Exposes one flag, ENABLE_CHECKS, set to true when the class loads.
 */
package unnamed;

public abstract class Config {
    public static final ConfigCompanion COMPANION = new ConfigCompanion(0);
    public static final boolean ENABLE_CHECKS;

    static {
        ENABLE_CHECKS = true;
    }
}
