/*
 * Prepares a configuration bundle for stream sharing with a video capture target, and turns it
 * into a StreamSharingConfig snapshot when asked. The constructor validates the bundle first, then
 * writes the capture type, the target class and a default target name into the bundle it was
 * given, which getConfig returns as is.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public class StreamSharingConfigBuilder implements SnapshotSource {
    public final ConfigBundle config;

    public StreamSharingConfigBuilder(ConfigBundle configBundle) {
        config = configBundle;
        Class<?> oldConfigClass = (Class<?>) configBundle.getOption(ConfigOptions2.TARGET_CLASS, null);
        // A preset target class other than VideoCaptureTarget is rejected before anything is
        // written, so a failure leaves the bundle unchanged.
        if (oldConfigClass != null && !oldConfigClass.equals(VideoCaptureTarget.class)) {
            ErrorMessages.throwIllegalArgument(
                    "Invalid target class configuration for ",
                    this,
                    ": ", oldConfigClass
            );
            throw null;
        }

        config.putOption(ConfigDefaults.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.STREAM_SHARING);
        config.putOption(ConfigOptions2.TARGET_CLASS, VideoCaptureTarget.class);
        // An existing target name is kept; otherwise a unique one is built from the class's
        // canonical name, a dash and a random UUID.
        if (config.getOption(ConfigOptions2.TARGET_NAME, null) == null) {
            config.putOption(
                    ConfigOptions2.TARGET_NAME,
                    VideoCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID()
            );
        }
    }

    public StreamSharingConfigBuilder() {
        this(ConfigBundle.create());
    }

    @Override
    public final ConfigBundle getConfig() {
        return config;
    }

    @Override
    public final ConfigDefaults getSnapshot() {
        return new StreamSharingConfig(ConfigConverter2.from(config));
    }
}
