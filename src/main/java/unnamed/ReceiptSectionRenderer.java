/*
 * Applies one constraint recipe, chosen by layoutType, to the ConstrainScope it is given. Each
 * branch pins the scope's edges to the parent and to the styles reference through the
 * ConstraintLinks helpers, then fixes or wraps the width and height. The branches differ only in
 * which anchors they pair and in the values they pass (0, 8 or 16), and several share a recipe.
 * Both fields are final, so each call on one instance applies the same links.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of fourteen constraint blocks (ConstraintLayout-Compose's constrainAs) of the refund and loyalty
 * layouts. layoutType, fixed at construction, picks the branch. styles is the other reference the
 * block links against, beside the parent.
 */
public final class ReceiptSectionRenderer implements Function1 {
   public final byte layoutType;
   public final ConstrainedLayoutReference styles;

   /**
    * layoutType is a byte, so only -128 to 127 reach the switch; values 0-13 have their own
    * branch.
    */
   public ReceiptSectionRenderer(ConstrainedLayoutReference styles, byte layoutType) {
      this.layoutType = layoutType;
      this.styles = styles;
   }

   @Override
   public final Object invoke(Object input) {
      byte layoutType = this.layoutType;
      ConstrainedLayoutReference styles = this.styles;
      // Every branch casts input to ConstrainScope, so any other type throws ClassCastException. Every
      // branch returns Unit.
      switch (layoutType) {
         // Spans the parent edge to edge with value 0, sits below styles' bottom with 8 and
         // reaches down to the parent's bottom; no width or height is set here.
         case 0: {
            ConstrainScope scope = (ConstrainScope)input;
            // A null input fails here with NullPointerException before any link is made.
            scope.getClass();
            VerticalAnchorable titleBounds = scope.getStart();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLinks.linkTo(titleBounds, insets.getStart(), 0.0F, 6);
            ConstraintLinks.linkTo(scope.getEnd(), insets.getEnd(), 0.0F, 6);
            HorizontalAnchorable valueBounds = scope.getTop();
            ConstraintLayoutBaseScope.HorizontalAnchor endShape = styles.getBottom();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(valueBounds, endShape, 8.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 0.0F, 6);
            return Unit.INSTANCE;
         }
         // Spans the parent with 16 on each side, 16 from the parent's top and 8 above styles'
         // top; the width fills the constraints and the height wraps, so it sits as a full-width
         // row above styles.
         case 1: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = insets.getEnd();
            Dp.Companion spacing = Dp.Companion;
            // This overload takes the scope and both horizontal anchors at once, with 16 for each
            // side.
            ConstraintLinks.linkTo(scope, startColor, endColor, 16.0F, 16.0F, 0.0F, 48);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            // Linking the bottom to styles' top, rather than the top to its bottom, places this
            // block above styles.
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 8.0F, 4);
            Dimension.Companion.getClass();
            scope.setWidth(Dimension.Companion.getFillToConstraints());
            scope.setHeight(Dimension.Companion.getWrapContent());
            return Unit.INSTANCE;
         }
         // Pinned 16 from the parent's start and top and 16 above styles' top; wrapWithinLinks
         // sets the size.
         case 2: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable titleBounds = scope.getStart();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(titleBounds, startColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Mirror of case 2 on the end side: 16 from the parent's end, 16 from the parent's top
         // and 16 above styles' top.
         case 3: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable labelBounds = scope.getEnd();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = insets.getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(labelBounds, endColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Same links as case 1, but the size comes from wrapWithinLinks instead of an explicit
         // fill-to-constraints width and wrap-content height.
         case 4: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = insets.getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(scope, startColor, endColor, 16.0F, 16.0F, 0.0F, 48);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 8.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Fills the gap between the parent's start (16) and styles' start (8), with 8 from the
         // parent's top and bottom; the width fills that gap and the height wraps.
         case 5: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(scope, startColor, styles.getStart(), 16.0F, 8.0F, 0.0F, 48);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 8.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 8.0F, 4);
            Dimension.Companion.getClass();
            scope.setWidth(Dimension.Companion.getFillToConstraints());
            scope.setHeight(Dimension.Companion.getWrapContent());
            return Unit.INSTANCE;
         }
         // Same links and sizing as case 2.
         case 6: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable titleBounds = scope.getStart();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(titleBounds, startColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Same links and sizing as case 3.
         case 7: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable labelBounds = scope.getEnd();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = insets.getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(labelBounds, endColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), styles.getTop(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Starts 16 from the parent's start, ends at styles' start with 0 and keeps 8 from the
         // parent's top and bottom; the fill-to-constraints width makes it take all the room
         // before styles.
         case 8: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable titleBounds = scope.getStart();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLayoutBaseScope.VerticalAnchor startColor = insets.getStart();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(titleBounds, startColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 8.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 8.0F, 4);
            // Ending at styles' start with value 0 keeps this block flush against styles.
            ConstraintLinks.linkTo(scope.getEnd(), styles.getStart(), 0.0F, 6);
            Dimension.Companion.getClass();
            scope.setWidth(Dimension.Companion.getFillToConstraints());
            scope.setHeight(Dimension.Companion.getWrapContent());
            return Unit.INSTANCE;
         }
         // Starts right at styles' end with 0, ends 16 from the parent's end and is centred
         // vertically on styles.
         case 9: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstraintLinks.linkTo(scope.getStart(), styles.getEnd(), 0.0F, 6);
            VerticalAnchorable labelBounds = scope.getEnd();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = scope.getParent().getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(labelBounds, endColor, 16.0F, 4);
            ConstraintLinks.centerVerticallyTo(scope, styles);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Like case 9, but with 8 between styles' end and its start.
         case 10: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstraintLinks.centerVerticallyTo(scope, styles);
            VerticalAnchorable labelBounds = scope.getEnd();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = scope.getParent().getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstraintLinks.linkTo(labelBounds, endColor, 16.0F, 4);
            ConstraintLinks.linkTo(scope.getStart(), styles.getEnd(), 8.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Between styles' end (8) and the parent's end (16), with 16 from the parent's top and
         // bottom; wrapWithinLinks sets the size.
         case 11: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = styles.getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstrainedLayoutReference insets = scope.getParent();
            // Styles' end is passed as the start anchor, so this block begins where styles ends.
            ConstraintLinks.linkTo(scope, endColor, insets.getEnd(), 8.0F, 16.0F, 0.0F, 48);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
         // Runs from the parent's start to styles' start and hangs from the parent's top, all with
         // 0; only the height is set, to wrap content, and the bottom is left unlinked.
         case 12: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            VerticalAnchorable titleBounds = scope.getStart();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLinks.linkTo(titleBounds, insets.getStart(), 0.0F, 6);
            ConstraintLinks.linkTo(scope.getEnd(), styles.getStart(), 0.0F, 6);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 0.0F, 6);
            Dimension.Companion.getClass();
            scope.setHeight(Dimension.Companion.getWrapContent());
            return Unit.INSTANCE;
         }
         // Runs from styles' end to the parent's end and spans the parent's full height, with 0
         // everywhere; the width is not set here.
         case 13: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            // Starting at styles' end puts this block after styles, just as case 12 puts its block
            // before styles.
            ConstraintLinks.linkTo(scope.getStart(), styles.getEnd(), 0.0F, 6);
            VerticalAnchorable labelBounds = scope.getEnd();
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLinks.linkTo(labelBounds, insets.getEnd(), 0.0F, 6);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 0.0F, 6);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 0.0F, 6);
            Dimension.Companion.getClass();
            // A fill-to-constraints height stretches it between the parent's top and bottom links.
            scope.setHeight(Dimension.Companion.getFillToConstraints());
            return Unit.INSTANCE;
         }
         // Any other layoutType, negative values included, gets the same recipe as case 11.
         default: {
            ConstrainScope scope = (ConstrainScope)input;
            scope.getClass();
            ConstraintLayoutBaseScope.VerticalAnchor endColor = styles.getEnd();
            Dp.Companion spacing = Dp.Companion;
            ConstrainedLayoutReference insets = scope.getParent();
            ConstraintLinks.linkTo(scope, endColor, insets.getEnd(), 8.0F, 16.0F, 0.0F, 48);
            ConstraintLinks.linkTo(scope.getTop(), insets.getTop(), 16.0F, 4);
            ConstraintLinks.linkTo(scope.getBottom(), insets.getBottom(), 16.0F, 4);
            ConstraintLinks.wrapWithinLinks(Dimension.Companion, scope);
            return Unit.INSTANCE;
         }
      }
   }
}
