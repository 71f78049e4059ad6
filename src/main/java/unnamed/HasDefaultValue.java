/*
 * Gives implementors the shared DefaultValues instance as an interface constant.
 */
package unnamed;

public interface HasDefaultValue {
    public static final DefaultValues defaultValue = DefaultValues.INSTANCE;
}
