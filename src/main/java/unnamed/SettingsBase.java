/*
 * Abstract base that keeps the SettingsKeys given to its constructor for subclasses.
 */
package unnamed;

public abstract class SettingsBase {
    public final SettingsKeys keys;

    public SettingsBase(SettingsKeys keys) {
        this.keys = keys;
    }
}
