/*
 * Holds the crop rectangle applied before scaling, the child size to scale and the originally
 * selected child size. Equality and hashing cover all three. hashCode calls hashCode on every
 * field, so all three must be non-null. equals calls equals on the crop rect, so that field must
 * be non-null there, while the two sizes are compared null-safely.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

public final class PreferredChildSize {
    public final Rect cropRectBeforeScaling;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect rect, Size size, Size size2) {
        this.cropRectBeforeScaling = rect;
        this.childSizeToScale = size;
        this.originalSelectedChildSize = size2;
    }

    @Override
    public String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ')';
    }

    @Override
    public int hashCode() {
        return (((this.cropRectBeforeScaling.hashCode() * 31) + this.childSizeToScale.hashCode()) * 31) + this.originalSelectedChildSize.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredChildSize)) {
            return false;
        }
        PreferredChildSize preferredChildSize = (PreferredChildSize) obj;
        if (this.cropRectBeforeScaling.equals(preferredChildSize.cropRectBeforeScaling) && Intrinsics.areEqual(this.childSizeToScale, preferredChildSize.childSizeToScale) && Intrinsics.areEqual(this.originalSelectedChildSize, preferredChildSize.originalSelectedChildSize)) {
            return true;
        }
        return false;
    }
}
