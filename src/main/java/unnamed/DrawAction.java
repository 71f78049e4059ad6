/*
 * Singleton Kotlin function that takes a ChartDrawScope and draws in three steps, then returns
 * Unit. It draws the chart bounds in the insets' color, then the label bounds in the insets' label
 * color, both with 16.0F and 4. Last it draws the content with the default paint style.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawAction implements Function1 {
   public static final DrawAction INSTANCE = new DrawAction();

   @Override
   public final Object invoke(Object value) {
      ChartDrawScope scope = (ChartDrawScope)value;
      ChartBounds bounds = scope.bounds;
      ChartInsets insets = scope.insets;
      IndicatorColor color = insets.color;
      LayoutAlignment alignment = AlignmentDefaults.DEFAULT;
      HashUtils.drawBounds(bounds, color, 16.0F, 4);
      LabelPainter.drawLabel(scope.labelBounds, insets.labelColor, 16.0F, 4);
      ContentPainter.drawContent(PaintDefaults.DEFAULT_STYLE, scope);
      return Unit.INSTANCE;
   }
}
