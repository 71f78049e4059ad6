/*
 * Applies a fixed layout step to a chart draw scope. The start and end bounds are inset by their
 * matching insets, and the middle bounds take the middle indicator shape with size 16.
 */
package unnamed;

public final class ItemRenderer implements g74 {
    public static final ItemRenderer Instance = new ItemRenderer();

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 dst = (DrawScope2) obj;
        ChartBounds chartBounds = dst.startBounds;
        ChartInsets chartInsets = dst.insets;
        HashUtils.inset(chartBounds, chartInsets.start, 0.0f, 6);
        HashUtils.inset(dst.endBounds, chartInsets.end, 0.0f, 6);
        ChartBounds chartBounds2 = dst.middleBounds;
        IndicatorShape indicatorShape = chartInsets.middle;
        CommonUtils3.applyShape(chartBounds2, indicatorShape, 16.0f, 4);
        return ypb.a;
    }
}
