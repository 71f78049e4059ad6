/*
 * Static defaults set once when the class loads: an OptionSet built from 0, the flag true, and
 * mode 2.
 */
package unnamed;

public abstract class Defaults14 {
    public static final OptionSet DEFAULT_OPTIONS;
    public static final boolean ENABLED;
    public static final byte MODE;

    static {
        DEFAULT_OPTIONS = new OptionSet(0);
        ENABLED = true;
        MODE = 2;
    }
}
