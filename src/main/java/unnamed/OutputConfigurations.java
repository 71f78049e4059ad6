/*
 * Holds a list, two insertion-ordered maps and one nullable postviewOutput, and gives the four
 * value equality, a matching hash and a readable string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OutputConfigurations {

    public final ArrayList all;
    public final LinkedHashMap deferred;
    public final Hooks postviewOutput;
    public final LinkedHashMap outputSurfaceMap;

    /**
     * The collections are stored as given, not copied, so later changes to them show in equals and
     * hashCode.
     */
    public OutputConfigurations(ArrayList configWrappersList, LinkedHashMap keyValuePair, OutputConfigWrapper outputConfigWrapper, LinkedHashMap outputSurfaceMap) {
        this.all = configWrappersList;
        this.deferred = keyValuePair;
        this.postviewOutput = outputConfigWrapper;
        this.outputSurfaceMap = outputSurfaceMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutputConfigurations) {
                OutputConfigurations cfg = (OutputConfigurations) obj;
                // Only postviewOutput is compared null-safely; the list and maps compare by
                // contents and must be non-null.
                return this.all.equals(cfg.all) && this.deferred.equals(cfg.deferred) && Intrinsics.areEqual(this.postviewOutput, cfg.postviewOutput) && this.outputSurfaceMap.equals(cfg.outputSurfaceMap);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((all*31 + deferred)*31 + postview hash or 0)*31 + outputSurfaceMap, following
        // the field order.
        return this.outputSurfaceMap.hashCode() +
                (((this.deferred.hashCode() + (this.all.hashCode() * 31)) * 31 +
                (this.postviewOutput == null ? 0 : this.postviewOutput.hashCode()))
                * 31);
    }

    @Override
    public final String toString() {
        return "OutputConfigurations(all=" + this.all 
        + ", deferred=" + this.deferred 
        + ", postviewOutput=" + this.postviewOutput 
        + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
