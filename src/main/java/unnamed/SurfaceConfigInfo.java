/*
 * Abstract description of a surface configuration whose getters subclasses supply. createVideoSpec
 * copies resolution, timebase, frame rate and dynamic range into a SurfaceStreamSpec builder along
 * with the caller's input, then builds the spec.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class SurfaceConfigInfo {
    public abstract List getTargets();

    public abstract int getFormat();

    public abstract DynamicRangeInfo getDynamicRange();

    public abstract int getRotation();

    public abstract QualityOption getQualitySelector();

    public abstract int getTimebase();

    public abstract Size getResolution();

    public abstract EncoderProfileSource getEncoderProfiles();

    public abstract Range getFrameRate();

    public abstract boolean isHighSpeed();

    public final SurfaceStreamSpec createVideoSpec(VideoSpecBuilderInput videoSpecBuilderInput) {
        SurfaceStreamSpecBuilder builder = SurfaceStreamSpec.builder(getResolution());
        builder.timebase = getTimebase();
        builder.setFrameRate(getFrameRate());
        DynamicRangeInfo dynamicRange = getDynamicRange();
        // A missing dynamic range stops the build instead of yielding a spec without one.
        if (dynamicRange != null) {
            builder.dynamicRange = dynamicRange;
            builder.input = videoSpecBuilderInput;
            return builder.build();
        }
        // The null return is reached only if this helper returns rather than throwing.
        ThrowHelpers.throwNullPointer("Null dynamicRange");
        return null;
    }
}
