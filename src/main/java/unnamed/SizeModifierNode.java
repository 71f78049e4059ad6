/*
 * Layout modifier node that turns optional minimum and maximum width and height, with NaN meaning
 * unset, into pixel constraints. It uses those constraints to measure its child and to answer
 * intrinsic size queries. resolveConstraints is the shared first step and is recomputed on every
 * measure and intrinsic call. With enforceIntrinsic, the incoming and resolved constraints are
 * combined in one call. Without it, each bound that is set takes its resolved value, and each
 * unset bound follows the incoming constraints, kept inside the resolved range.
 */
package unnamed;

public final class SizeModifierNode extends BaseFunction implements Lifecycle2 {
   public float minWidth;
   public float minHeight;
   public float maxWidth;
   public float maxHeight;
   public boolean enforceIntrinsic;

   /**
    * An unset max becomes Integer.MAX_VALUE and a negative max becomes 0. A min is clamped to [0,
    * max], and an unset min is 0. For example, a max of 100px with a min of 150px resolves to min
    * 100 and max 100.
    */
   public final long resolveConstraints(MeasureScope scope) {
      int maxWidthPx;
      if (Float.isNaN(this.maxWidth)) {
         maxWidthPx = Integer.MAX_VALUE;
      } else {
         maxWidthPx = scope.roundToPx(this.maxWidth);
         if (maxWidthPx < 0) {
            maxWidthPx = 0;
         }
      }

      int maxHeightPx;
      if (Float.isNaN(this.maxHeight)) {
         maxHeightPx = Integer.MAX_VALUE;
      } else {
         maxHeightPx = scope.roundToPx(this.maxHeight);
         if (maxHeightPx < 0) {
            maxHeightPx = 0;
         }
      }

      int minWidthPx;
      if (!Float.isNaN(this.minWidth)) {
         minWidthPx = scope.roundToPx(this.minWidth);
         if (minWidthPx < 0) {
            minWidthPx = 0;
         }

         if (minWidthPx > maxWidthPx) {
            minWidthPx = maxWidthPx;
         }

         // A minimum of Integer.MAX_VALUE can arise only against an unbounded maximum. It is reset
         // to 0 so the minimum stays finite.
         if (minWidthPx == Integer.MAX_VALUE) {
            minWidthPx = 0;
         }
      } else {
         minWidthPx = 0;
      }

      int minHeightPx;
      if (!Float.isNaN(this.minHeight)) {
         minHeightPx = scope.roundToPx(this.minHeight);
         if (minHeightPx < 0) {
            minHeightPx = 0;
         }

         if (minHeightPx > maxHeightPx) {
            minHeightPx = maxHeightPx;
         }

         if (minHeightPx == Integer.MAX_VALUE) {
            minHeightPx = 0;
         }
      } else {
         minHeightPx = 0;
      }

      return ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
   }

   @Override
   public final int minIntrinsicHeight(androidx.compose.ui.node.h scope, IntrinsicSource measurable, int width) {
      // When the resolved height is fixed, its max is returned without querying the child.
      long target = this.resolveConstraints(scope);
      int result;
      if (Constraints2.hasFixedHeight(target)) {
         result = Constraints2.maxHeight(target);
      } else {
         int childWidth = width;
         // Without enforceIntrinsic, the given width is first clamped into the resolved width
         // range, and the child's answer is then clamped into the height range. For example, a
         // resolved width range of 50..100 and an input width of 200 query the child at 100.
         if (!this.enforceIntrinsic) {
            childWidth = ConstraintsFactory.constrainWidth(width, target);
         }

         result = ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(childWidth), target);
      }

      return result;
   }

   @Override
   public final MeasuredLayout measure(MeasureScope scope, MeasurableLayout measurable, long constraints) {
      long target = this.resolveConstraints(scope);
      long childConstraints;
      // Both constraint sets go through constrain together, so the incoming bounds are not rebuilt
      // bound by bound.
      if (this.enforceIntrinsic) {
         childConstraints = ConstraintsFactory.constrain(constraints, target);
      } else {
         // Unset bounds follow the incoming constraints, kept within the resolved ones
         int childMinWidth;
         // For example, with the min width unset, an incoming min of 300 and a resolved max of
         // 200, the child gets a min of 200.
         if (!Float.isNaN(this.minWidth)) {
            childMinWidth = Constraints2.minWidth(target);
         } else {
            childMinWidth = Constraints2.minWidth(constraints);
            int targetMaxWidth = Constraints2.maxWidth(target);
            if (childMinWidth > targetMaxWidth) {
               childMinWidth = targetMaxWidth;
            }
         }

         int childMaxWidth;
         // For example, with the max width unset, an incoming max of 40 and a resolved min of 60,
         // the child gets a max of 60.
         if (!Float.isNaN(this.maxWidth)) {
            childMaxWidth = Constraints2.maxWidth(target);
         } else {
            childMaxWidth = Constraints2.maxWidth(constraints);
            int targetMinWidth = Constraints2.minWidth(target);
            if (childMaxWidth < targetMinWidth) {
               childMaxWidth = targetMinWidth;
            }
         }

         int childMinHeight;
         if (!Float.isNaN(this.minHeight)) {
            childMinHeight = Constraints2.minHeight(target);
         } else {
            childMinHeight = Constraints2.minHeight(constraints);
            int targetMaxHeight = Constraints2.maxHeight(target);
            if (childMinHeight > targetMaxHeight) {
               childMinHeight = targetMaxHeight;
            }
         }

         int childMaxHeight;
         if (!Float.isNaN(this.maxHeight)) {
            childMaxHeight = Constraints2.maxHeight(target);
         } else {
            childMaxHeight = Constraints2.maxHeight(constraints);
            int targetMinHeight = Constraints2.minHeight(target);
            if (childMaxHeight < targetMinHeight) {
               childMaxHeight = targetMinHeight;
            }
         }

         childConstraints = ConstraintsFactory.create(childMinWidth, childMaxWidth, childMinHeight, childMaxHeight);
      }

      LayoutMeasureScope placeable = measurable.measure(childConstraints);
      // The reported size is the child's own measured width and height. The handler is built
      // around the same placeable.
      return MiscHelpers.createCollectionItems(scope, placeable.width, placeable.height, new LayoutMeasureHandler(placeable, (byte) 9));
   }

   @Override
   public final int minIntrinsicWidth(androidx.compose.ui.node.h scope, IntrinsicSource measurable, int height) {
      // Same scheme as minIntrinsicHeight with the axes swapped: a fixed width short-circuits, and
      // otherwise the height is clamped before the child is asked.
      long target = this.resolveConstraints(scope);
      int result;
      if (Constraints2.hasFixedWidth(target)) {
         result = Constraints2.maxWidth(target);
      } else {
         int childHeight = height;
         if (!this.enforceIntrinsic) {
            childHeight = ConstraintsFactory.constrainHeight(height, target);
         }

         result = ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(childHeight), target);
      }

      return result;
   }

   @Override
   public final int maxIntrinsicWidth(androidx.compose.ui.node.h scope, IntrinsicSource measurable, int height) {
      // Same as minIntrinsicWidth, except that it asks the child for its maximum intrinsic width.
      long target = this.resolveConstraints(scope);
      int result;
      if (Constraints2.hasFixedWidth(target)) {
         result = Constraints2.maxWidth(target);
      } else {
         int childHeight = height;
         if (!this.enforceIntrinsic) {
            childHeight = ConstraintsFactory.constrainHeight(height, target);
         }

         result = ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(childHeight), target);
      }

      return result;
   }

   @Override
   public final int maxIntrinsicHeight(androidx.compose.ui.node.h scope, IntrinsicSource measurable, int width) {
      // Same as minIntrinsicHeight, except that it asks the child for its maximum intrinsic
      // height.
      long target = this.resolveConstraints(scope);
      int result;
      if (Constraints2.hasFixedHeight(target)) {
         result = Constraints2.maxHeight(target);
      } else {
         int childWidth = width;
         if (!this.enforceIntrinsic) {
            childWidth = ConstraintsFactory.constrainWidth(width, target);
         }

         result = ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(childWidth), target);
      }

      return result;
   }
}
