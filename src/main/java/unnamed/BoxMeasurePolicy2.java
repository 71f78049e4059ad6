/*
 * Measures every child with the same constraints and sizes the layout to the largest child width
 * and the largest child height. The measured children are kept in input order for the placement
 * step. The four intrinsic-size queries pass this policy to shared helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy2 implements MeasurePolicyImpl {
    public static final BoxMeasurePolicy2 INSTANCE = new BoxMeasurePolicy2();

    @Override
    public final LayoutResult measure(MeasuringScope receiver, List list, long constraints) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            // Each child gets the incoming constraints unchanged, so no child narrows the room
            // left for another.
            PlacedNode placed = ((MeasurableNode) list.get(i)).measure(constraints);
            // The box size is a running maximum per axis: children of 40x10 and 25x30 give a box
            // of 40x30.
            maxWidth = Math.max(maxWidth, placed.width);
            maxHeight = Math.max(maxHeight, placed.height);
            arrayList.add(placed);
        }
        // With no children, the size falls back to the minimum constraints
        if (list.isEmpty()) {
            // Both minimums are read from the packed constraints, so the result still meets a
            // minimum above zero.
            maxWidth = ConstraintsFactory2.minWidth(constraints);
            maxHeight = ConstraintsFactory2.minHeight(constraints);
        }
        // PlaceChildren receives the measured children in the same order as the input list.
        return MiscHelpers.createCollectionItems(receiver, maxWidth, maxHeight, new PlaceChildren(arrayList, (byte) 0));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutContext layoutContext, List list, int height) {
        return CommonUtils2.maxIntrinsicWidth(this, layoutContext, list, height);
    }

    @Override
    public final int minIntrinsicWidth(LayoutContext layoutContext, List list, int height) {
        return CommonUtils2.minIntrinsicWidth(this, layoutContext, list, height);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutContext layoutContext, List list, int width) {
        return CommonUtils2.maxIntrinsicHeight(this, layoutContext, list, width);
    }

    @Override
    public final int minIntrinsicHeight(LayoutContext layoutContext, List list, int width) {
        return CommonUtils2.minIntrinsicHeight(this, layoutContext, list, width);
    }
}
