/*
 * Exposes one shared LocalDefault, built by DecimalConverter.derived from
 * DefaultsProducer.INSTANCE.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final LocalDefault defaults = DecimalConverter.derived(DefaultsProducer.INSTANCE);
}
