/*
 * Adds a constant DEFAULT_VALUE to ConstantsHolder, assigned zero in the static initializer.
 */
package unnamed;

public abstract class FlagsBase extends ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
