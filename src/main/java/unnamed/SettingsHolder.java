/*
 * Holds one field, defaultPolicy, fixed to the shared GaloisField.INSTANCE.
 */
package unnamed;

public final class SettingsHolder {
    public final GaloisField defaultPolicy = GaloisField.INSTANCE;
}
