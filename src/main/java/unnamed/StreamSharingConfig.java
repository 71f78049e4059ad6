/*
 * Read-only view of a camera use-case configuration for stream sharing, backed by the wrapped
 * ConfigConverter2. It implements three configuration interfaces by forwarding almost every method
 * to static helpers in CommonUtils2, HashUtil, CameraConfigUtil and MiscHelpers, with this as an
 * argument. getConfig, which returns the wrapped value, is the only member that reads the field
 * directly. The typed getters are thin casts over getItem and getItemOrDefault.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StreamSharingConfig implements ConfigDefaults, OutputSizeConfig, ExecutorProvider {
    /**
     * Option key typed as List and named camerax.core.streamSharing.captureTypes, created once
     * through ConfigKey.create when the class loads.
     */
    public static final ConfigOption captureTypesOption = ConfigKey.create(List.class, "camerax.core.streamSharing.captureTypes");
    public final ConfigConverter2 value;

    public StreamSharingConfig(ConfigConverter2 value) {
        this.value = value;
    }

    @Override
    public final Size getTargetSize() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Returns null rather than failing when no target size is set, because null is passed as
        // the default; a stored value that is not a Size makes the cast throw ClassCastException.
        return (Size) this.getItemOrDefault(OutputSizeConfig.OPTION_TARGET_SIZE, null);
    }

    @Override
    public final UseCaseConfigFactory$CaptureType getCaptureType() {
        return HashUtil.getCaptureType(this);
    }

    @Override
    public final int getSurfacePriority() {
        return HashUtil.getSurfacePriority(this);
    }

    @Override
    public final int getSizeSetting(Size size) {
        return HashUtil.getSizeSetting(this, size);
    }

    @Override
    public final int getStabilizationMode() {
        return HashUtil.getStabilizationMode(this);
    }

    @Override
    public final void addItem(PowerOffTimeoutCallback callback) {
        CommonUtils2.addItem(this, callback);
    }

    /**
     * Passes no default, so CommonUtils2.getItem decides how an absent option is reported; use
     * getItemOrDefault where the option may be absent.
     */
    @Override
    public final Object getItem(ConfigKey option) {
        return CommonUtils2.getItem(this, option);
    }

    @Override
    public final Range getTargetFrameRate(Range range) {
        return HashUtil.getTargetFrameRate(this, range);
    }

    @Override
    public final String getTargetName() {
        return HashUtil.getTargetName(this);
    }

    @Override
    public final boolean hasAspectRatio() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Checks only whether an aspect-ratio option is present, not what its value is.
        return CommonUtils2.containsKey(this, OutputSizeConfig.OPTION_ASPECT_RATIO);
    }

    @Override
    public final int getDefaultResolution() {
        return CameraConfigUtil.getDefaultResolution(this);
    }

    @Override
    public final int getPreviewStabilizationMode() {
        return HashUtil.getPreviewStabilizationMode(this);
    }

    @Override
    public final boolean isZslDisabled() {
        return HashUtil.isZslDisabled(this);
    }

    @Override
    public final Object getItemWithPriority(ConfigKey option, Config$OptionPriority priority) {
        return CommonUtils2.getItemWithPriority(this, option, priority);
    }

    @Override
    public final boolean containsKey(ConfigKey option) {
        return CommonUtils2.containsKey(this, option);
    }

    @Override
    public final boolean hasCaptureSetting() {
        // True when ConfigDefaults.OPTION_CAPTURE_SETTING is present, whatever value it holds.
        return CommonUtils2.containsKey(this, ConfigDefaults.OPTION_CAPTURE_SETTING);
    }

    @Override
    public final Size getMaxSize() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Uses the same null-default lookup as getTargetSize, here for the maximum size.
        return (Size) this.getItemOrDefault(OutputSizeConfig.OPTION_MAX_SIZE, null);
    }

    @Override
    public final Set getSet(ConfigKey option) {
        return CommonUtils2.getSet(this, option);
    }

    @Override
    public final boolean isHighResolutionDisabled() {
        return HashUtil.isHighResolutionDisabled(this);
    }

    @Override
    public final TaskExecutor getExecutor() {
        return MiscHelpers.getExecutor(this);
    }

    @Override
    public final int getDefaultRotation(int fallback) {
        return CameraConfigUtil.getDefaultRotation(this, fallback);
    }

    @Override
    public final Config$OptionPriority getPriority(ConfigKey option) {
        return CommonUtils2.getPriority(this, option);
    }

    @Override
    public final List getSizeList() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Returns null when no size list is set. The cast checks only that the value is a List,
        // not the type of its elements.
        return (List) this.getItemOrDefault(OutputSizeConfig.OPTION_SIZE_LIST, null);
    }

    @Override
    public final int getTargetRotation() {
        return CameraConfigUtil.getTargetRotation(this);
    }

    @Override
    public final SessionConfig2 requireSessionConfig() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Unlike getSessionConfigOrNull, it supplies no default, so getItem handles an absent
        // session config instead of this method returning null.
        return (SessionConfig2) this.getItem(OutputSizeConfig.OPTION_SESSION_CONFIG);
    }

    /**
     * The size and session-config getters in this class call this method with null as the default.
     */
    @Override
    public final Object getItemOrDefault(ConfigKey option, Object defaultValue) {
        return CommonUtils2.getItemOrDefault(this, option, defaultValue);
    }

    @Override
    public final ConfigOptions getConfig() {
        // Returns the wrapped value itself, typed as ConfigOptions, not a copy.
        return this.value;
    }

    @Override
    public final int getInputFormat() {
        // The Object from getItem is cast to Integer and unboxed to int, so a null result throws
        // NullPointerException and a non-Integer value throws ClassCastException.
        return (Integer) CommonUtils2.getItem(this, k55.T);
    }

    @Override
    public final int getTargetAspectRatio() {
        return CameraConfigUtil.getTargetAspectRatio(this);
    }

    @Override
    public final SessionSettings getSessionSettings() {
        return HashUtil.getSessionSettings(this);
    }

    @Override
    public final boolean hasInputOption() {
        // Tests for the k55.V key, a different key from the k55.T that getInputFormat reads.
        return CommonUtils2.containsKey(this, k55.V);
    }

    @Override
    public final Set getAll() {
        return CommonUtils2.getAll(this);
    }

    @Override
    public final wu9 getDefaultSession() {
        return HashUtil.getDefaultSession(this);
    }

    @Override
    public final int getVideoStabilizationMode() {
        return HashUtil.getVideoStabilizationMode(this);
    }

    @Override
    public final CaptureSettings getCaptureSettings() {
        return HashUtil.getCaptureSettings(this);
    }

    @Override
    public final boolean isStrictFrameRate() {
        return HashUtil.isStrictFrameRate(this);
    }

    @Override
    public final ArrayList getSupportedResolutions() {
        return CameraConfigUtil.getSupportedResolutions(this);
    }

    @Override
    public final SessionConfig2 getSessionConfigOrNull() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Nullable counterpart of requireSessionConfig: it returns null when no session config is
        // set.
        return (SessionConfig2) this.getItemOrDefault(OutputSizeConfig.OPTION_SESSION_CONFIG, null);
    }

    @Override
    public final wu9 findDefaultSession() {
        return HashUtil.findDefaultSession(this);
    }

    @Override
    public final String getTargetNameOrDefault(String defaultName) {
        return HashUtil.getTargetNameOrDefault(this, defaultName);
    }

    @Override
    public final Size getDefaultSize() {
        int unset = CameraConfigUtil.UNSET_VALUE;
        // Null when no default size is set.
        return (Size) this.getItemOrDefault(OutputSizeConfig.OPTION_DEFAULT_SIZE, null);
    }

    @Override
    public final StreamUseCase getStreamUseCase() {
        return HashUtil.getStreamUseCase(this);
    }
}
