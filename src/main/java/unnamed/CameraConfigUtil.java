/*
 * Static helpers over a CameraConfig. The getters read single options through get with a fallback,
 * or through retrieve, and unbox or copy the result. validateResolutionConfig rejects configs that
 * combine resolution settings which cannot be used together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraConfigUtil {
    public static final int DEFAULT_ROTATION;

    static {
        DEFAULT_ROTATION = 0;
        ConfigOption option = CameraConfig.ROTATION;
    }

    public static int getPrimarySetting(CameraConfig cameraConfig) {
        // Unboxes the stored Integer; -1 is the fallback passed to get.
        return (Integer) cameraConfig.get(CameraConfig.PRIMARY_SETTING, -1);
    }

    public static ArrayList getSupportedResolutions(CameraConfig cameraConfig) {
        List list = (List) cameraConfig.get(CameraConfig.SUPPORTED_RESOLUTIONS, null);
        if (list != null) {
            // Copies into a new ArrayList so the caller gets its own list; when get yields null,
            // null is returned rather than an empty list.
            return new ArrayList(list);
        }
        return null;
    }

    public static int getSecondarySetting(CameraConfig cameraConfig) {
        return (Integer) cameraConfig.get(CameraConfig.SECONDARY_SETTING, -1);
    }

    public static int getRotation(CameraConfig cameraConfig) {
        return (Integer) cameraConfig.retrieve(CameraConfig.ROTATION);
    }

    public static int getDefaultedSetting(CameraConfig cameraConfig, int defaultValue) {
        return (Integer) cameraConfig.get(CameraConfig.DEFAULTED_SETTING, defaultValue);
    }

    public static void validateResolutionConfig(CameraConfig cameraConfig) {
        boolean hasTargetResolution = cameraConfig.hasTargetResolution();
        boolean hasAspectRatio = cameraConfig.getTargetAspectRatio() != null;
        // The target-resolution and aspect-ratio conflict is checked first, and the return keeps
        // the selector check below from reporting a second failure for the same config.
        if (hasTargetResolution && hasAspectRatio) {
            Unreachable.fail("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            return;
        }
        // Setting a resolution selector is a conflict only when either of the two older settings
        // is also present.
        if (cameraConfig.getResolutionSelector() != null && (hasTargetResolution || hasAspectRatio)) {
            Unreachable.fail("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
