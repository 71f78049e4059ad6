/*
 * A stateless layout policy, shared through one singleton, that measures every child with the
 * parent's constraints as given. It sizes the layout from those constraints, not from the
 * children, and sends the intrinsic-size queries to shared helpers that receive this policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildLayoutMeasurePolicy implements MeasurePolicyImpl {

    public static final ChildLayoutMeasurePolicy INSTANCE = new ChildLayoutMeasurePolicy();

    @Override
    public final int maxIntrinsicHeight(final LayoutContext layoutContext, final List list, final int n) {
        return CommonUtils2.maxIntrinsicHeight(this, layoutContext, list, n);
    }

    @Override
    public final int minIntrinsicHeight(final LayoutContext layoutContext, final List list, final int n) {
        return CommonUtils2.minIntrinsicHeight(this, layoutContext, list, n);
    }

    @Override
    public final int maxIntrinsicWidth(final LayoutContext layoutContext, final List list, final int n) {
        return CommonUtils2.maxIntrinsicWidth(this, layoutContext, list, n);
    }

    @Override
    public final int minIntrinsicWidth(final LayoutContext layoutContext, final List list, final int n) {
        return CommonUtils2.minIntrinsicWidth(this, layoutContext, list, n);
    }

    @Override
    public final LayoutMeasureResult measure(final LayoutMeasureScope measureScope, final List list, final long n) {
        // Pre-sized to the child count; results stay in child order for the placement step.
        final ArrayList list2 = new ArrayList(list.size());
        int i = 0;
        final int size = list.size();
        while (i < size) {
            // Every child receives the same packed constraints n that the parent received, without
            // adjustment.
            list2.add(((MeasurableItem)list.get(i)).measure(n));
            ++i;
        }
        // The layout's width and height come from the constraints alone, so children larger or
        // smaller than that do not change the layout's own size.
        return MiscHelpers.createCollectionItems(measureScope, Constraints2.layoutWidth(n), Constraints2.layoutHeight(n), new PlacementLambda(list2, (byte)1));
    }
}
