/*
 * Mutable bundle of the density, layout direction, canvas and packed long size that a draw pass
 * uses. equals, hashCode and toString cover all four fields, and size is compared and printed
 * through Duration3 helpers rather than as a raw long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public DrawCanvas canvas;
    public Density density;
    public LayoutDirection layoutDirection;
    public long size;

    /**
     * Checks density first, then layoutDirection by reference, which is enough for an enum value,
     * then canvas and size. It returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        if (!Intrinsics.areEqual(this.density, drawParams.density)) {
            return false;
        }
        if (this.layoutDirection != drawParams.layoutDirection) {
            return false;
        }
        return Intrinsics.areEqual(this.canvas, drawParams.canvas) && Duration3.isEqual(this.size, drawParams.size);
    }

    /**
     * density, layoutDirection and canvas must be non-null here, or hashCode throws
     * NullPointerException. size adds its two 32-bit halves XORed, so 0x0000000100000002 adds 1 ^
     * 2 = 3.
     */
    @Override
    public final int hashCode() {
        long size = this.size;
        DurationCompanion companion = Duration3.Companion;
        return ((int) (size ^ (size >>> 32))) + ((this.canvas.hashCode() + 
                ((this.layoutDirection.hashCode() + (
                        this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" 
                + this.density 
                + ", layoutDirection=" 
                + this.layoutDirection 
                + ", canvas=" 
                + this.canvas 
                + ", size=" 
                + ((Object) Duration3.toStringImpl(this.size)) 
                + ")";
    }
}
