/*
 * Places a menu horizontally against an anchor. It is an OffsetCalculator value object. The anchor
 * alignment picks a point within the anchor's width and the menu alignment picks a point within
 * the menu's width. The offset between those two points sets the menu's left edge, and a fixed
 * offset is added, mirrored for right-to-left layouts. Equality and hashing cover all three
 * fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalPositionProvider implements OffsetCalculator {
    public final HorizontalAlignment menuAlignment;
    public final HorizontalAlignment anchorAlignment;
    public final int offset;

    public HorizontalPositionProvider(HorizontalAlignment menuAlignment, HorizontalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculateOffset(AnchorBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        // For example, take anchor left 100, anchorAlignment returning 100 for width 200,
        // menuAlignment returning 40 for width 80, and offset 8. Ltr gives 100 + 100 - 40 + 8 =
        // 168. Any direction other than Ltr subtracts the offset instead, giving 152.
        return anchorBounds.left + this.anchorAlignment.align(0, anchorBounds.getWidth(), layoutDirection) + (-this.menuAlignment.align(0, menuWidth, layoutDirection)) + (layoutDirection != LayoutDirection.Ltr ? -this.offset : this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalPositionProvider)) {
            return false;
        }
        HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) other;
        return Intrinsics.areEqual(this.menuAlignment, horizontalPositionProvider.menuAlignment) && Intrinsics.areEqual(this.anchorAlignment, horizontalPositionProvider.anchorAlignment) && this.offset == horizontalPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        return (((this.menuAlignment.hashCode() * 31) + this.anchorAlignment.hashCode()) * 31) + this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return sb.append(this.offset).append(')').toString();
    }
}
