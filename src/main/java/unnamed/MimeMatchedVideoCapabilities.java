/*
 * Answers video size queries for one MIME type and camera from capability data computed on first
 * use. Every query reads that single lazy value. Size lookups apply only when the requested
 * dynamic range matches one of the supported ranges.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.Lazy;

public final class MimeMatchedVideoCapabilities implements SizeProvider {
    public final Lazy capabilitiesLazy;
    public final ew0 cameraInfo;
    public final String mimeType;

    public MimeMatchedVideoCapabilities(String mimeType, ew0 cameraInfo, CapabilitySource source) {
        Objects.requireNonNull(mimeType);
        Objects.requireNonNull(cameraInfo);
        Objects.requireNonNull(source);
        this.mimeType = mimeType;
        this.cameraInfo = cameraInfo;
        // Kotlin lazy runs the SwitchTask at most once and synchronizes that first run by default.
        // This instance is passed to it while still under construction.
        this.capabilitiesLazy = kotlin.LazyKt.lazy(new SwitchTask(source, this));
    }

    @Override
    public final Set getSupportedFormats() {
        return ((ValidatedData) this.capabilitiesLazy.getValue()).dynamicRanges;
    }

    @Override
    public final Size getPreviewSize(QualityRatios quality, n63 dynamicRange) {
        Objects.requireNonNull(quality);
        if (RangeMatcher.containsMatchingRange(dynamicRange, ((ValidatedData) this.capabilitiesLazy.getValue()).dynamicRanges)) {
            // The result is also null when the map has no entry for the quality.
            return (Size) ((ValidatedData) this.capabilitiesLazy.getValue()).qualityToSizeMap.get(quality);
        }
        return null;
    }

    @Override
    public final List getOutputSizes(n63 dynamicRange) {
        if (RangeMatcher.containsMatchingRange(dynamicRange, ((ValidatedData) this.capabilitiesLazy.getValue()).dynamicRanges)) {
            // Returns a new list of the map's keys, not its Size values.
            return kotlin.collections.CollectionsKt.toList(((ValidatedData) this.capabilitiesLazy.getValue()).qualityToSizeMap.keySet());
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        return "MimeMatchedVideoCapabilities(mime=" + this.mimeType + ", cameraInfo=" + this.cameraInfo + ")";
    }
}
