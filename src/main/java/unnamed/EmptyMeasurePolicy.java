/*
 * Measure policy singleton whose measure fills the incoming constraints' maximum size; its
 * intrinsic sizes come from CommonUtils2 helpers that are given this policy.
 */
package unnamed;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicyImpl {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    /**
     * Each intrinsic method hands this policy, the density, the measurables and the size argument
     * to the matching CommonUtils2 helper.
     */
    @Override
    public final int maxIntrinsicHeight(DensityDelegate density, List measurables, int i) {
        return CommonUtils2.maxIntrinsicHeight(this, density, measurables, i);
    }

    @Override
    public final RenderSurface measure(MeasuringScope scope, List measurables, long constraints) {
        // The result is built with the maximum width and height of the constraints and a
        // LiveDataMapFunction in mode 8.
        return MiscHelpers.createCollectionItems(scope, Constraints2.maxWidth(constraints), Constraints2.maxHeight(constraints), new LiveDataMapFunction((byte) 8));
    }

    @Override
    public final int maxIntrinsicWidth(DensityDelegate density, List measurables, int i) {
        return CommonUtils2.maxIntrinsicWidth(this, density, measurables, i);
    }

    @Override
    public final int minIntrinsicHeight(DensityDelegate density, List measurables, int i) {
        return CommonUtils2.minIntrinsicHeight(this, density, measurables, i);
    }

    @Override
    public final int minIntrinsicWidth(DensityDelegate density, List measurables, int i) {
        return CommonUtils2.minIntrinsicWidth(this, density, measurables, i);
    }
}
