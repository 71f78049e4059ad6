/*
 * Builds, once at class load, a table from each CameraX UseCaseConfigFactory.CaptureType ordinal
 * to a case number from 1 to 5, the form a switch over that enum reads. Each entry is set in its
 * own try, so a constant missing from the runtime enum raises NoSuchFieldError only for its own
 * slot and the other entries still fill.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CaptureTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType;

    static {
        // Sized from values() at run time, so any constant not listed below keeps 0, which matches
        // none of the case numbers.
        int[] ordinals = new int[UseCaseConfigFactory.CaptureType.values().length];
        try {
            ordinals[UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[UseCaseConfigFactory.CaptureType.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[UseCaseConfigFactory.CaptureType.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType = ordinals;
    }
}
