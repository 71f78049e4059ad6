/*
 * Shared defaults: an empty ModeDefaults built with 0, a debug flag, and mode value 2.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final ModeDefaults EMPTY_INSTANCE = new ModeDefaults(0);
    public static final boolean DEBUG_ENABLED = true;
    public static final byte DEFAULT_MODE = 2;
}
