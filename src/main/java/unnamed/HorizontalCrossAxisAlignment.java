/*
 * Cross-axis aligner that delegates to a HorizontalAlignment and compares, hashes and prints by
 * that alignment alone.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends CrossAxisAligner {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxisAlignment(HorizontalAlignment horizontalAlignment) {
        super(0);
        this.alignment = horizontalAlignment;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection, MeasuredItem measuredItem, int i3) {
        // The two leading ints reach the alignment in swapped order, second then first;
        // measuredItem and the trailing int are ignored.
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of this class whose alignment matches via
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (!(obj instanceof HorizontalCrossAxisAlignment) || !Intrinsics.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, but throws NullPointerException when alignment is null.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
