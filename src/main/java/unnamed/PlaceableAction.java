/*
 * Function1 that, for each Event2 it receives, calls LayoutMeasureScope.Event2.dispatch with the
 * stored placeable and two zero arguments, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlaceableAction implements Function1 {
    public final LayoutMeasureScope placeable;

    public PlaceableAction(LayoutMeasureScope placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutMeasureScope.Event2.dispatch((LayoutMeasureScope.Event2) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
