/*
 * Caches the measured sizes of a flow row's expand and collapse indicators. update measures each
 * supplied indicator under horizontal constraints and stores its size. getIndicator then picks the
 * cached size that applies, based on the overflow type and on whether the item is the last one.
 * equals, hashCode and toString depend only on type.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;
import androidx.compose.foundation.layout.LayoutOrientation;

/**
 * Class containing the measurables and placeables required to compute the size of the overflow
 * indicators of a horizontal flow row group and also provides methods to measure them.
 */
public final class FlowOverflowState {
    public final FlowLayoutOverflow$OverflowType type;
    /**
     * The placeable fields are reset to null each time update re-measures the matching indicator.
     */
    public Measurable mainMeasurable;
    public Measurable collapseMeasurable;
    public PackedSize expandIndicatorSize;
    public PackedSize collapseIndicatorSize;
    public LayoutMeasureScope mainPlaceable;
    public LayoutMeasureScope collapsePlaceable;

    public FlowOverflowState(FlowLayoutOverflow$OverflowType type) {
        this.type = type;
    }

    /**
     * Returns the size of the indicator for expand (if {@code isLastItem} is `true`) or collapse
     * (if {@code isLastItem} is `false`).
     */
    public final PackedSize getIndicator(int itemsInRow, int rowIndex, boolean isLastItem) {
        // Visible and Clip never show an indicator, and ExpandIndicator shows one only for the
        // last item.
        switch (type) {
            case Visible:
            case Clip:
                return null;
            case ExpandIndicator:
                if (isLastItem) {
                    return expandIndicatorSize;
                }
                return null;
            case ExpandOrCollapseIndicator:
                if (isLastItem) {
                    return expandIndicatorSize;
                }
                // For example, itemsInRow 3 with rowIndex 0 returns the collapse size, while
                // rowIndex -1 returns null. The itemsInRow check passes for any value of -1 or
                // more.
                if (itemsInRow + 1 >= 0 && rowIndex >= 0) {
                    return collapseIndicatorSize;
                }
                return null;
            default:
                // An enum constant not handled above goes to Unreachable.fail, followed by null.
                Unreachable.fail();
                return null;
        }
    }

    /** Measures the overflow indicator composables. */
    public final void update(IntrinsicSizeSource mainMeasurable, IntrinsicSizeSource collapseMeasurable,
                             long constraints) {
        // The constraints are first converted for the horizontal orientation, and both indicators
        // are measured against that result's max height.
        long mainAxisConstraints = OrientationConstraints.forOrientation(constraints, LayoutOrientation.Horizontal);

        // A null argument leaves that indicator's earlier size, measurable and placeable
        // unchanged.
        if (mainMeasurable != null) {
            // The width comes from the intrinsic width at the max height, and the height from the
            // intrinsic height at that width; both are packed into one PackedSize.
            int axisSize = mainMeasurable.intrinsicWidth(ConstraintValues.maxHeight(mainAxisConstraints));
            this.expandIndicatorSize = new PackedSize(PackedSize.pack(axisSize,
                    mainMeasurable.intrinsicHeight(axisSize)));
            // The measurable is kept only if it is a Measurable; otherwise the field becomes null
            // even though the size was still recorded.
            this.mainMeasurable = (mainMeasurable instanceof Measurable ?
                    (Measurable) mainMeasurable : null);
            this.mainPlaceable = null;
        }
        if (collapseMeasurable != null) {
            int axisSize = collapseMeasurable.intrinsicWidth(ConstraintValues.maxHeight(mainAxisConstraints));
            this.collapseIndicatorSize = new PackedSize(PackedSize.pack(axisSize,
                    collapseMeasurable.intrinsicHeight(axisSize)));
            this.collapseMeasurable = (collapseMeasurable instanceof Measurable ?
                    (Measurable) collapseMeasurable : null);
            this.collapsePlaceable = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlowOverflowState)) return false;

        FlowOverflowState that = (FlowOverflowState) other;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 twice with nothing added keeps the hash dependent on type alone,
        // consistent with equals.
        int result = type.hashCode();
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + type + ", minLinesToShowCollapse=" + 0
                + ", minCrossAxisSizeToShowCollapse=" + 0
                + ')';
    }

}
