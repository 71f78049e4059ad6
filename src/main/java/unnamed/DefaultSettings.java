/*
 * Singleton SettingsBase built on ScopeMarker2.EndMarker.INSTANCE; the private constructor blocks
 * any other instances.
 */
package unnamed;

public final class DefaultSettings extends SettingsBase {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
        super(ScopeMarker2.EndMarker.INSTANCE);
    }
}
