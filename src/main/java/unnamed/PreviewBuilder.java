/*
 * Collects camera preview use-case options in a ConfigBundle. The constructor first checks the
 * bundle's target class. It then fixes the capture type to PREVIEW and sets the target class. It
 * fills in a target name and an output mode only where they are unset. Setters write into the same
 * bundle and return this builder, so calls can chain. getSnapshot wraps the result of
 * ConfigConverter2.copyOf on the bundle in a PreviewConfig.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public final class PreviewBuilder implements SnapshotSource, SizedValueProvider
{
    public final ConfigBundle config;

    /**
     * Creates a new Builder object.
     */

    public PreviewBuilder() {
        this(ConfigBundle.create());
    }

    public PreviewBuilder(ConfigBundle config) {
        this.config = config;

        // Only this builder's target class may be configured
        ConfigOption targetClassOption = TargetOptions.OPTION_TARGET_CLASS;
        // Passing null as the default makes an absent option read as null, so a fresh bundle
        // passes the check.
        Class<?> oldTargetClass = (Class<?>) config.retrieveOption(targetClassOption, null);
        if (oldTargetClass != null && !oldTargetClass.equals(androidx.camera.core.e.class)) {
            ExceptionFactory.illegalArgument("Invalid target class configuration for ", this, ": ", oldTargetClass);
            throw null;
        }

        UseCaseConfigFactory$CaptureType captureType = UseCaseConfigFactory$CaptureType.PREVIEW;
        // Written after the check, so these two options end up set whatever the bundle held
        // before.
        config.insertOption(ConfigDefaults.OPTION_CAPTURE_TYPE, captureType);
        config.insertOption(targetClassOption, androidx.camera.core.e.class);

        // If no target name is set, derive one from the class name and a random UUID
        ConfigOption targetNameOption = TargetOptions.OPTION_TARGET_NAME;
        if (config.retrieveOption(targetNameOption, null) == null) {
            // The name is the class's canonical name, a hyphen and a random UUID, so each builder
            // created without a name gets a different one.
            config.insertOption(targetNameOption, androidx.camera.core.e.class.getCanonicalName() + "-" + UUID.randomUUID());
        }

        // If the output mode is unset (-1), default it to 2
        ConfigOption outputModeOption = OutputOptions.OPTION_OUTPUT_MODE;
        // -1 is the lookup default, so only a missing option, or one stored as -1, is replaced.
        if (((Integer) config.retrieveOption(outputModeOption, Integer.valueOf(-1))).intValue() == -1) {
            config.insertOption(outputModeOption, 2);
        }
    }

    @Override
    public final Object setTargetResolution(Size resolution) {
        config.insertOption(OutputOptions.OPTION_TARGET_RESOLUTION, resolution);
        return this;
    }

    @Override
    public final Object setTargetRotation(int rotation) {
        Integer boxedRotation = rotation;
        config.insertOption(OutputOptions.OPTION_TARGET_ROTATION, boxedRotation);
        // The same rotation is written under both the target rotation option and the requested
        // rotation option.
        config.insertOption(OutputOptions.OPTION_REQUESTED_ROTATION, rotation);
        return this;
    }

    @Override
    public final ConfigBundle getSource() {
        return config;
    }

    @Override
    public final Object setOutputSelector(OutputSelector selector) {
        config.insertOption(OutputOptions.OPTION_OUTPUT_SELECTOR, selector);
        return this;
    }

    @Override
    public final ConfigDefaults getSnapshot() {
        return new PreviewConfig(ConfigConverter2.copyOf(getSource()));
    }
}
