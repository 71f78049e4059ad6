/*
 * Exposes the shared TypographyDefaultsImpl instance as the constant Defaults.
 */
package unnamed;

public interface TypographyDefaults {
    public static final TypographyDefaultsImpl Defaults = TypographyDefaultsImpl.Instance;
}
