/*
 * Static initialization creates a SettingsDefaults, keeps no reference to it, and stores a
 * LiveDataMapFunction built with byte 3.
 */
package unnamed;

public abstract class DefaultConfig2 {

    public static final LiveDataMapFunction DEFAULT_SETTINGS;

    static {
        new SettingsDefaults();
        DEFAULT_SETTINGS = new LiveDataMapFunction((byte) 3);
    }
}
