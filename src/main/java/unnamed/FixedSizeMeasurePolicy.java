/*
 * Provides one measure policy that takes the largest size its constraints allow and never measures
 * its children. Intrinsic width and height queries are handed to the shared CommonUtils2 helpers,
 * with this policy passed along.
 */
package unnamed;

import java.util.List;

public final class FixedSizeMeasurePolicy implements MeasurePolicyImpl {
    public static final FixedSizeMeasurePolicy Instance = new FixedSizeMeasurePolicy();

    /**
     * Built once and passed to every layout call made by e.
     */
    public static final OpcodeFunction intrinsicsPolicy = new OpcodeFunction((byte) 25);

    @Override // unnamed.MeasurePolicyImpl
    public final int a(LayoutContext context, List measurables, int i) {
        return CommonUtils2.maxIntrinsicHeight(this, context, measurables, i);
    }

    @Override // unnamed.MeasurePolicyImpl
    public final RenderSurface e(rn6 measure, List measurables, long j) {
        // The size depends only on the constraints j; for example, a maximum width of 300 and a
        // maximum height of 200 give a 300 by 200 layout whatever the measurables are.
        return MiscHelpers.layout(measure, Constraints2.maxWidthOf(j), Constraints2.maxHeightOf(j), intrinsicsPolicy);
    }

    @Override // unnamed.MeasurePolicyImpl
    public final int f(LayoutContext context, List measurables, int i) {
        return CommonUtils2.maxIntrinsicWidth(this, context, measurables, i);
    }

    @Override // unnamed.MeasurePolicyImpl
    public final int g(LayoutContext context, List measurables, int i) {
        return CommonUtils2.minIntrinsicHeight(this, context, measurables, i);
    }

    @Override // unnamed.MeasurePolicyImpl
    public final int i(LayoutContext context, List measurables, int i) {
        return CommonUtils2.minIntrinsicWidth(this, context, measurables, i);
    }

    private FixedSizeMeasurePolicy() {
    }
}
