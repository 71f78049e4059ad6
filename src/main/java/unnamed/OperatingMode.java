/*
 * Static constants for an operating mode: DEFAULT, ENABLED set to true, and MODE set to 2.
 * describeMode formats an ordinal; for example, 3 gives OperatingMode(mode=3).
 */
package unnamed;

public abstract class OperatingMode {

    public static final ModeHolder DEFAULT;
    public static final boolean ENABLED;
    public static final byte MODE;

    static {
        DEFAULT = new ModeHolder(0);
        ENABLED = true;
        MODE = 2;
    }

    public static String describeMode(int ordinal) {
        return ObjectUtils2.appendIntChar("OperatingMode(mode=", ordinal, ')');
    }
}
