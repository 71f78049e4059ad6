/*
 * Defines one ConfigOption for a CaptureRequestCustomizer, created through ConfigOptionFactory.
 */
package unnamed;

public abstract class CaptureConfigKeys {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR = ConfigOptionFactory.create(CaptureRequestCustomizer.class, "camerax.core.appConfig.captureRequestConfigurator");
}
