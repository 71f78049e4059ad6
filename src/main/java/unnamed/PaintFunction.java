/*
 * Stateless draw callback shared through INSTANCE. It applies the insets' first and second styles
 * to the scope's first and second bounds, then draws the indicator shape into the indicator
 * bounds, and returns ypb.a.
 */
package unnamed;

public final class PaintFunction implements g74 {
    public static final PaintFunction INSTANCE = new PaintFunction();

    @Override
    public final Object invoke(Object receiver) {
        DrawScope2 scope = (DrawScope2) receiver;
        scope.getClass();
        ChartBounds bounds = scope.firstBounds;
        ChartInsets insets = scope.insets;
        HashUtil.applyStyle(bounds, insets.firstStyle, 0.0f, 6);
        HashUtil.applyStyle(scope.secondBounds, insets.secondStyle, 0.0f, 6);
        ChartBounds scopeBounds = scope.indicatorBounds;
        IndicatorShape shape = insets.indicatorShape;
        f23 companion = g23.b;
        CommonUtils3.drawWithAlpha(scopeBounds, shape, 16.0f, 4);
        return ypb.a;
    }
}
