/*
 * Holds a shared ConfigEntry built with 0 and an enabled flag set to true.
 */
package unnamed;

public abstract class Constants10 {
    public static final ConfigEntry defaultInstance;
    public static final boolean enabled;

    static {
        defaultInstance = new ConfigEntry(0);
        enabled = true;
    }
}
