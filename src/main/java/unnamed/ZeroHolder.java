/*
 * Abstract holder of the constant ZERO, 0; loading the class constructs one ZeroHolderDefaults
 * with argument 0.
 */
package unnamed;

public abstract class ZeroHolder {
    public static final int ZERO = 0;

    static {
        new ZeroHolderDefaults(0);
    }
}
