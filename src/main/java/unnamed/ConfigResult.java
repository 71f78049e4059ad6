/*
 * Provider result holding one CaptureConfig, returned by getConfig and used as the sole basis of
 * equals and hashCode.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigResult extends BaseProvider {

    public final CaptureConfig config;

    public ConfigResult(CaptureConfig captureConfig) {
        super(0);
        this.config = captureConfig;
    }

    @Override
    public final CaptureConfig getConfig() {
        return this.config;
    }

    @Override
    public final boolean equals(Object captureConfig) {
        if (this == captureConfig) {
            return true;
        }
        if (!(captureConfig instanceof ConfigResult)) {
            return false;
        }
        // Only the config is compared, so two results with equal configs are equal whatever the
        // base class holds.
        CaptureConfig otherCaptureConfig = ((ConfigResult) captureConfig).config;
        if (!Intrinsics.areEqual(this.config, otherCaptureConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls config.hashCode directly, so it requires a non-null config.
        return this.config.hashCode();
    }
}
