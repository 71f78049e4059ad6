/*
 * Exposes the shared CommonDefaultsCompanion singleton as a constant on the interface.
 */
package unnamed;

public interface CommonDefaults {
    CommonDefaultsCompanion Companion = CommonDefaultsCompanion.INSTANCE;
}
