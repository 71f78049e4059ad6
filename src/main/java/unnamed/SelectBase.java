/*
 * Abstract subclass of b that passes null to its constructor; DEFAULT_INDEX is set to 0 in a
 * static block.
 */
package unnamed;

public abstract class SelectBase extends kotlinx.coroutines.selects.b {
    public static final int DEFAULT_INDEX;

    protected SelectBase() {
        super(null);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
