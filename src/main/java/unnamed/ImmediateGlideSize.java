/*
 * Wraps one PixelSize as a GlideSizeBase. Equality, hashing and text all come from that size
 * alone, so two instances holding equal sizes are interchangeable, for example as map keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ImmediateGlideSize extends GlideSizeBase {
    public final PixelSize size;

    public ImmediateGlideSize(PixelSize size) {
        super(0);
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmediateGlideSize)) {
            return false;
        }
        ImmediateGlideSize immediateGlideSize = (ImmediateGlideSize) obj;
        // areEqual is null-safe, so two null sizes compare equal here.
        return Intrinsics.areEqual(this.size, immediateGlideSize.size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmediateGlideSize(size=" + this.size + ")";
    }
}
