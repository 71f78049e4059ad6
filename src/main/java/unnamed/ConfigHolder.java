/*
 * Every holder wraps one options value that is built once at class load.
 */
package unnamed;

public final class ConfigHolder {

    public final OptionsRef options;

    public static final ConfigOptions3 DEFAULT_OPTIONS;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        builder.enabled = true;
        DEFAULT_OPTIONS = new ConfigOptions3(true, builder.firstOption, builder.secondOption);
    }

    /**
     * Declared after the static block so the constructor sees DEFAULT_OPTIONS already set, not
     * null.
     */
    public static final ConfigHolder DEFAULT = new ConfigHolder();

    public ConfigHolder() {
        this.options = new OptionsRef(DEFAULT_OPTIONS);
    }
}
