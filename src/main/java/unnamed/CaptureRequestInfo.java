/*
 * Immutable value that holds a list of capture configs, a capture mode, a flash type and a result
 * marker, with equals, hashCode and toString all built from those four fields. The constructor
 * refuses a null list or marker, so hashCode can call methods on them without checks.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureRequestInfo {
    public final List captureConfigs;
    public final int captureMode;
    public final int flashType;
    public final Marker3 result;

    public CaptureRequestInfo(List list, int captureMode, int flashType, Marker3 marker) {
        // Calling getClass on a null reference throws NullPointerException, which rejects a null
        // list or marker before any field is set.
        list.getClass();
        marker.getClass();
        this.captureConfigs = list;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = marker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequestInfo)) {
            return false;
        }

        CaptureRequestInfo other = (CaptureRequestInfo) obj;
        if (!Intrinsics.areEqual(this.captureConfigs, other.captureConfigs)) {
            return false;
        }
        if (this.captureMode != other.captureMode) {
            return false;
        }
        if (this.flashType != other.flashType) {
            return false;
        }
        return Intrinsics.areEqual(this.result, other.result);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 31 in declaration order. For example, an empty
        // list (hash 1), mode 0 and flash 2 give (31*1+0)*31+2 = 963 before the marker's hash is
        // mixed in.
        int result = this.captureConfigs.hashCode();
        result = 31 * result + this.captureMode;
        result = 31 * result + this.flashType;
        result = 31 * result + this.result.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled CaptureRequest rather than with the class name.
        return "CaptureRequest(" +
                "captureConfigs=" +
                this.captureConfigs +
                ", captureMode=" +
                this.captureMode +
                ", flashType=" +
                this.flashType +
                ", result=" +
                this.result +
                ")";
    }
}
