/*
 * Stateless function that takes a DrawScope2, applies its insets' padding to the chart bounds and
 * then to the primary and secondary areas, in that order, and returns Unit. Any other argument
 * type fails the cast.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawPaddingLambda implements Function1 {
    public static final DrawPaddingLambda INSTANCE = new DrawPaddingLambda();

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 scope = (DrawScope2) obj;
        scope.getClass();
        ChartBounds chartBounds = scope.bounds;
        ChartInsets chartInsets = scope.insets;
        HashUtil.padBounds(chartBounds, chartInsets.boundsPadding, 0.0f, 6);
        CommonUtils3.drawWithAlpha(scope.primaryArea, chartInsets.primaryPadding, 0.0f, 6);
        CommonUtils3.drawWithAlpha(scope.secondaryArea, chartInsets.secondaryPadding, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
