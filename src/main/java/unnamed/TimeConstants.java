/*
 * Copies Color2.DEFAULT into DEFAULT_VALUE once, at class initialization.
 */
package unnamed;

public abstract class TimeConstants {

    public static final long DEFAULT_VALUE;

    static {
        Color2.Companion.getClass();
        DEFAULT_VALUE = Color2.DEFAULT;
    }
}
