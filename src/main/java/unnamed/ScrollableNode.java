/*
 * Layout and semantics node that lets one child be larger than itself along a single axis, chosen
 * by isVertical. measure leaves the child unbounded along that axis, sizes itself to the child
 * clamped to the incoming maximums, and writes the overflow, visible size and child size into the
 * shared ScrollableStateImpl before placing the child through PlacementLambda. setListener marks
 * the node scrollable and attaches a ScrollAction under the key for its axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollableNode extends BaseFunction implements Lifecycle2, LimitGaugeView {
    /**
     * Picks the axis for every method: true is vertical, false horizontal.
     */
    public boolean isVertical;
    /**
     * Must be non-null before measure runs, since measure writes several of its states.
     */
    public ScrollableStateImpl state;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.h hVar, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // In vertical mode the given size is replaced with Integer.MAX_VALUE before asking the
        // child; the two width methods do the same in horizontal mode, and minIntrinsicHeight
        // follows the vertical rule.
        if (this.isVertical) {
            i = Integer.MAX_VALUE;
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.h hVar, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!this.isVertical) {
            i = Integer.MAX_VALUE;
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.h hVar, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!this.isVertical) {
            // i is unchanged
        } else {
            i = Integer.MAX_VALUE;
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.h hVar, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!this.isVertical) {
            i = Integer.MAX_VALUE;
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final RenderSurface measure(MeasureScope measureScope, Measurable measurable, long j) {
        int i;
        int i2;
        Orientation scrollDirection = this.isVertical ? Orientation.Vertical : Orientation.Horizontal;
        CoroutineRunner.checkConstraints(j, scrollDirection);
        // The child gets an unbounded maximum along the scroll axis and the incoming maximum
        // across it; both minimums are 0.
        if (this.isVertical) {
            i = Integer.MAX_VALUE;
        } else {
            i = Constraints2.maxHeight(j);
        }
        if (this.isVertical) {
            i2 = Constraints2.maxWidth(j);
        } else {
            i2 = Integer.MAX_VALUE;
        }
        long childConstraints = Constraints2.copyWithLimits(j, 0, i2, 0, i, 5);
        LayoutMeasureScope layoutMeasureScope = measurable.measure(childConstraints);
        // This node's size is the child's size clamped to the incoming maximums.
        int min = Math.min(layoutMeasureScope.width, Constraints2.maxWidth(j));
        int min2 = Math.min(layoutMeasureScope.height, Constraints2.maxHeight(j));
        // The overflow along the axis becomes the maximum position: a vertical child 1500 tall
        // under a 1000 maximum gives min2 1000 and i3 500.
        int i3 = layoutMeasureScope.height - min2;
        int i4 = layoutMeasureScope.width - min;
        if (!this.isVertical) {
            i3 = i4;
        }
        ScrollableStateImpl scrollableState = this.state;
        IntState maxState = scrollableState.maxPositionState;
        IntState positionState = scrollableState.positionState;
        maxState.setIntValue(i3);

        // Clamp the current position to the new maximum inside a snapshot.
        Snapshot.Companion.getClass();
        Snapshot snapshot = SnapshotHelper.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot oldSnapshot = SnapshotHelper.enterSnapshot(snapshot);
        try {
            // Here the position can only shrink: in that example a stored 700 drops to 500, while
            // 300 is kept.
            if (positionState.getIntValue() > i3) {
                positionState.setIntValue(i3);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            // exitSnapshot runs in finally, so the previous snapshot is restored even if a state
            // write throws.
            SnapshotHelper.exitSnapshot(snapshot, oldSnapshot, readObserver);
        }

        int minSize;
        if (!this.isVertical) {
            minSize = min;
        } else {
            minSize = min2;
        }
        // minPositionState gets the visible size along the axis, 1000 in the example.
        this.state.minPositionState.setIntValue(minSize);

        int viewportSize;
        if (!this.isVertical) {
            viewportSize = layoutMeasureScope.width;
        } else {
            viewportSize = layoutMeasureScope.height;
        }
        // viewportSizeState gets the child's full size along the axis, 1500 in the example, not
        // the clamped one.
        this.state.viewportSizeState.setIntValue(viewportSize);
        this.state.isScrollInProgressState.setValue(Boolean.FALSE);

        // The placement block receives the overflow, this node and the measured child; the
        // reported size is min by min2.
        Function1 placementBlock = new PlacementLambda((byte) 1, i3, this, layoutMeasureScope);
        return MiscHelpers.createCollectionItems(
                measureScope, min, min2, placementBlock
        );
    }

    @Override
    public final void setListener(ConstrainScope constrainScope) {
        PropertyDescriptor[] propertyDescriptorArr = RuleSet.PROPERTIES;
        RuleSource ruleSource = RuleSource.INSTANCE;
        ruleSource.getClass();
        PropertyKey isScrollableKey = RuleSource.IS_SCROLLABLE;
        PropertyDescriptor[] properties = RuleSet.PROPERTIES;
        PropertyDescriptor propertyDescriptor = properties[6];
        Boolean bool = Boolean.TRUE;
        isScrollableKey.getClass();
        constrainScope.set(isScrollableKey, bool);

        ScrollAction scrollAction = new ScrollAction(
                new ScrollActionLambda(this, (byte) 0),
                new ScrollActionLambda(this, (byte) 1)
        );
        // Only one direction key is set: VERTICAL_SCROLL_KEY in vertical mode,
        // HORIZONTAL_SCROLL_KEY otherwise, each holding the same two-lambda ScrollAction.
        if (this.isVertical) {
            ruleSource.getClass();
            PropertyKey verticalKey = RuleSource.VERTICAL_SCROLL_KEY;
            PropertyDescriptor propertyDescriptor2 = properties[13];
            verticalKey.getClass();
            constrainScope.set(verticalKey, scrollAction);
        } else {
            ruleSource.getClass();
            PropertyKey horizontalKey = RuleSource.HORIZONTAL_SCROLL_KEY;
            PropertyDescriptor propertyDescriptor3 = properties[12];
            horizontalKey.getClass();
            constrainScope.set(horizontalKey, scrollAction);
        }
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isLayoutNode() {
        return true;
    }
}
