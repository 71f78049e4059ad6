/*
 * Captures the arguments of an OrderStatusTabs call in final fields, so the recompose scope can
 * call it again with the same values and the composer it passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of the order list's status tabs and search field: recomposes them with the same arguments. */
public final class OrderStatusTabsLambda implements Function2 {
    public final Choice filter;
    public final Function1 onFilter;
    public final String text;
    public final Function1 onTextChange;
    public final Function1 onFocusChange;
    /**
     * These are the changed flags of the original call. invoke's own changed argument is ignored.
     */
    public final int changed;

    public OrderStatusTabsLambda(Choice filter, Function1 onFilter, String text, Function1 onTextChange, Function1 onFocusChange, int changed, byte kind) {
        this.filter = filter;
        this.onFilter = onFilter;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORs in the low bit before updateChangedFlags adjusts the flags, as Compose restart
        // blocks do.
        OrderComposablesKt.OrderStatusTabs(filter, onFilter, text, onTextChange, onFocusChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
