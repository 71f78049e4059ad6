/*
 * Shared default Config instance built once from fixed arguments.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final Config DEFAULT_CONFIG = new Config(15, DefaultStrategy.INSTANCE, 2);
}
