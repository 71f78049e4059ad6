/*
 * Compile-time constants: an enabled flag, five level values from 2 to 12, and a shared
 * DEFAULT_OPTIONS built with 0.
 */
package unnamed;

public abstract class ConstantsHolder8 {

    public static final boolean FLAG_ENABLED = true;

    public static final int LEVEL_MAX = 10;
    public static final int LEVEL_HIGH = 9;
    public static final byte LEVEL_MIN = 2;
    public static final byte LEVEL_MID = 8;
    public static final int LEVEL_TOP = 12;

    public static final ConstantsHolder7 DEFAULT_OPTIONS =
            new ConstantsHolder7(0);

}
