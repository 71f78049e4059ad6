/*
 * Immutable value holding when a scan-to-confirm step was skipped, its source and the skipped
 * quantity, compared field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ScanToConfirmSkip2 {
    public final String skippedAt;
    public final QuantityDto skippedQuantity;
    public final String source;

    public ScanToConfirmSkip2(String str, String str2, QuantityDto quantityDto) {
        // Only source is null-checked. A null skippedAt or skippedQuantity is accepted, but then
        // throws NullPointerException in equals or hashCode.
        str2.getClass();
        this.skippedAt = str;
        this.source = str2;
        this.skippedQuantity = quantityDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanToConfirmSkip2)) {
            return false;
        }
        ScanToConfirmSkip2 scanToConfirmSkip2 = (ScanToConfirmSkip2) obj;
        return this.skippedAt.equals(scanToConfirmSkip2.skippedAt) && Intrinsics.areEqual(this.source, scanToConfirmSkip2.source) && this.skippedQuantity.equals(scanToConfirmSkip2.skippedQuantity);
    }

    @Override
    public final int hashCode() {
        return this.skippedQuantity.hashCode() + HashUtil.w(this.skippedAt.hashCode() * 31, 31, this.source);
    }

    @Override
    public final String toString() {
        // The printed label is ScanToConfirmSkipDto, not the class name.
        return MessageFormatter.x("ScanToConfirmSkipDto(skippedAt=", this.skippedAt, ", source=", this.source, ", skippedQuantity=").append(this.skippedQuantity).append(")").toString();
    }
}
