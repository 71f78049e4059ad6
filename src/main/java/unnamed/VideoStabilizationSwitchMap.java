/*
 * Lookup table from each VideoStabilization ordinal to a case number from 1 to 4 for switch
 * statements, built once when the class loads.
 */
package unnamed;

import androidx.camera.core.impl.stabilization.VideoStabilization;

abstract public class VideoStabilizationSwitchMap
{
    public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;

    static {
        // Slots for any other constants stay 0. Each assignment catches NoSuchFieldError, so a
        // constant missing at run time leaves its slot at 0 instead of failing class setup.
        int[] ordinals = new int[VideoStabilization.values().length];
        try {
            ordinals[VideoStabilization.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoStabilization.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoStabilization.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VideoStabilization.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = ordinals;
    }
}
