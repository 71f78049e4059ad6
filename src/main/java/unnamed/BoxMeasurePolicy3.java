/*
 * Stateless singleton measure policy that sizes its layout only from the incoming constraints and
 * never looks at the children list; intrinsic measurements are forwarded to CommonUtils2 together
 * with this policy.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy3 implements MeasurePolicyImpl {
    public static final BoxMeasurePolicy3 INSTANCE = new BoxMeasurePolicy3();

    private BoxMeasurePolicy3() {
    }

    @Override
    public final int maxIntrinsicWidth(LayoutContext layoutContext, List list, int i) {
        return CommonUtils2.maxIntrinsicWidth(this, layoutContext, list, i);
    }

    @Override
    public final RenderSurface measure(MeasureScope measureScope, List list, long j) {
        // Each axis takes its maximum only when the constraints fix that axis and otherwise
        // collapses to zero, so a fixed width of 200 with a loose height yields a 200 by 0 result.
        int i;
        if (Constraints2.hasFixedWidth(j)) {
            i = Constraints2.maxWidth(j);
        } else {
            i = 0;
        }
        int i2 = 0;
        if (Constraints2.hasFixedHeight(j)) {
            i2 = Constraints2.maxHeight(j);
        }
        return MiscHelpers.createCollectionItems(measureScope, i, i2, new RuleEvaluator((byte) 15));
    }

    @Override
    public final int minIntrinsicWidth(LayoutContext layoutContext, List list, int i) {
        return CommonUtils2.minIntrinsicWidth(this, layoutContext, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutContext layoutContext, List list, int i) {
        return CommonUtils2.maxIntrinsicHeight(this, layoutContext, list, i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutContext layoutContext, List list, int i) {
        return CommonUtils2.minIntrinsicHeight(this, layoutContext, list, i);
    }
}
