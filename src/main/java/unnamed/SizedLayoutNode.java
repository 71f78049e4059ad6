/*
 * Base for layout modifiers that change only the constraints a child is measured with. Subclasses
 * compute the new constraints in adjustConstraints. measure hands them to the child and sizes the
 * layout to the child's result. Intrinsic size queries pass straight through to the child.
 */
package unnamed;

public abstract class SizedLayoutNode extends BaseFunction implements Lifecycle2 {
   public abstract long adjustConstraints(MeasurableNode measurable, long constraints);

   @Override
   public int maxIntrinsicHeight(androidx.compose.ui.node.h node, IntrinsicSource measurable, int size) {
      return measurable.maxIntrinsicHeight(size);
   }

   @Override
   public int maxIntrinsicWidth(androidx.compose.ui.node.h node, IntrinsicSource measurable, int size) {
      return measurable.maxIntrinsicWidth(size);
   }

   @Override
   public int minIntrinsicHeight(androidx.compose.ui.node.h node, IntrinsicSource measurable, int size) {
      return measurable.minIntrinsicHeight(size);
   }

   @Override
   public int minIntrinsicWidth(androidx.compose.ui.node.h node, IntrinsicSource measurable, int size) {
      return measurable.minIntrinsicWidth(size);
   }

   @Override
   public final RenderSurface measure(MeasuringScope scope, MeasurableNode measurable, long constraints) {
      long adjusted = this.adjustConstraints(measurable, constraints);
      long childConstraints;
      // When usesDirectOffset is true, the adjusted constraints are combined with the incoming
      // ones through ConstraintsFactory.constrain; otherwise they go to the child unchanged.
      if (this.usesDirectOffset()) {
         childConstraints = ConstraintsFactory.constrain(constraints, adjusted);
      } else {
         childConstraints = adjusted;
      }

      LayoutMeasureScope placeable = measurable.exceptInstrumentationTracing(childConstraints);
      int width = placeable.width;
      int height = placeable.height;
      // The layout takes exactly the child's measured width and height, and the PlaceAction places
      // that same child.
      return SharedHelpers.layout(scope, width, height, new PlaceAction(placeable, (byte)5));
   }

   public abstract boolean usesDirectOffset();
}
