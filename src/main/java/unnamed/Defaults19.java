/*
 * Holds a zero marker; static setup also reads the default entry.
 */
package unnamed;

public abstract class Defaults19 {

    public static final int MARKER;

    static {
        MARKER = 0;
        DefaultEntry entry = DefaultValues.DEFAULT_ENTRY;
    }
}
