/*
 * Draw callback that paints bands for the plot and axis bounds and an alpha-drawn legend, sized by
 * the stored chart size and inset padding. Kind 0 also sets the scope's arrangement to
 * Arrangement.spread(); any other kind only draws.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CanvasDrawBlock implements Function1 {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final byte kind;
    public final float $chartSize;
    public final ChartInsets $insets;

    public CanvasDrawBlock(float f, ChartInsets chartInsets, byte kind) {
        this.kind = kind;
        this.$chartSize = f;
        this.$insets = chartInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope2 scope = (DrawScope2) obj;
                // getClass() throws on a null scope before any drawing.
                scope.getClass();
                HashUtil.drawBand(scope.plotBounds, scope.insets.indicatorColor, this.$chartSize, 4);
                ChartInsets insets = scope.insets;
                HashUtil.drawBand(scope.axisBounds, insets.gridColor, this.$chartSize, 4);
                // The padding comes from the stored insets, not from the scope's insets that
                // supply the colors.
                CommonUtils3.drawWithAlpha(scope.legendBounds, this.$insets.padding, 8.0f, 4);
                DrawDefaults.INSTANCE.getClass();
                scope.setArrangement(Arrangement.spread());
                return Unit.INSTANCE;
            default:
                DrawScope2 otherScope = (DrawScope2) obj;
                otherScope.getClass();
                HashUtil.drawBand(otherScope.plotBounds, otherScope.insets.indicatorColor, this.$chartSize, 4);
                ChartInsets otherInsets = otherScope.insets;
                HashUtil.drawBand(otherScope.axisBounds, otherInsets.gridColor, this.$chartSize, 4);
                CommonUtils3.drawWithAlpha(otherScope.legendBounds, this.$insets.padding, 8.0f, 4);
                return Unit.INSTANCE;
        }
    }
}
