/*
 * Placement callback for a measured child. When invoked with a placer, it positions target at the
 * origin in the way kind selects. Kinds 0, 1, 3, 6, 10, 11, 12 and 15 use place; kinds 2, 4, 7, 9,
 * 13 and 14 and any other value use placeRelative; kind 8 uses placeRelativeWithLayer; and kind 5
 * computes its own offset from the layout direction. Every call returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutMeasureHandler implements Function1 {
    /**
     * Set at construction and read once on each call to invoke to choose the placement branch.
     */
    public final byte kind;
    public final LayoutMeasureScope target;

    public LayoutMeasureHandler(LayoutMeasureScope layoutMeasureScope, byte b) {
        this.kind = b;
        this.target = layoutMeasureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 2:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 3:
                LayoutMeasureScope.Placer placer = (LayoutMeasureScope.Placer) obj;
                placer.getClass();
                LayoutMeasureScope.Placer.place(placer, this.target, 0, 0);
                return Unit.INSTANCE;
            case 4:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 5:
                LayoutMeasureScope.Placer placer2 = (LayoutMeasureScope.Placer) obj;
                LayoutDirections.Companion.getClass();
                // Only a layout direction other than Ltr takes the width-based branch. Ltr always
                // places the child at x 0.
                if (placer2.layoutDirection() != LayoutDirection.Ltr) {
                    int measuredWidth = placer2.measuredWidth();
                    LayoutMeasureScope layoutMeasureScope = this.target;
                    // When the parent's measured width is zero, the child is placed at x 0 instead
                    // of at the width difference.
                    if (measuredWidth != 0) {
                        // x is the parent's measured width minus the child's width, for example
                        // 300 - 100 = 200. That value is shifted into the upper 32 bits and passed
                        // to offsetOf together with the child's height.
                        long measuredWidth2 = (long) (placer2.measuredWidth() - layoutMeasureScope.width);
                        // In this case placeable is called on the target before every
                        // placeWithLayer, which gets zero as its float argument and no layer
                        // block.
                        placer2.placeable(layoutMeasureScope);
                        layoutMeasureScope.placeWithLayer(LayoutDirections.offsetOf(measuredWidth2 << 32, layoutMeasureScope.height), 0.0f, (Function1) null);
                    } else {
                        placer2.placeable(layoutMeasureScope);
                        layoutMeasureScope.placeWithLayer(LayoutDirections.offsetOf(0, layoutMeasureScope.height), 0.0f, (Function1) null);
                    }
                } else {
                    placer2.placeable(this.target);
                    LayoutMeasureScope layoutMeasureScope2 = this.target;
                    layoutMeasureScope2.placeWithLayer(LayoutDirections.offsetOf(0, layoutMeasureScope2.height), 0.0f, (Function1) null);
                }
                return Unit.INSTANCE;
            case 6:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 7:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 8:
                LayoutMeasureScope.Placer placer3 = (LayoutMeasureScope.Placer) obj;
                Registry registry = Registry.INSTANCE;
                LayoutMeasureScope.Placer.placeRelativeWithLayer(placer3, this.target, 0, 0);
                return Unit.INSTANCE;
            case 9:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 10:
                LayoutMeasureScope.Placer placer4 = (LayoutMeasureScope.Placer) obj;
                Tokens token2 = Tokens.INSTANCE;
                LayoutMeasureScope.Placer.place(placer4, this.target, 0, 0);
                return Unit.INSTANCE;
            case 11:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 12:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 13:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 14:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 15:
                LayoutMeasureScope.Placer.place((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            // Reached for kinds above 15 and for negative kinds.
            default:
                LayoutMeasureScope.Placer.placeRelative((LayoutMeasureScope.Placer) obj, this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
