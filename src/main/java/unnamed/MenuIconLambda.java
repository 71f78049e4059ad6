/*
 * Saves a top bar's click action, two booleans and changed flags, so that each time Compose reruns
 * the restart block, invoke calls the same bar composable again with those values. kind chooses
 * which bar is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the two top bars: the refund bar (MenuIconButton) and the order list's bar
 * (MenuIconButtonSection, kind 2); each recomposes its bar with the same arguments.
 */
public final class MenuIconLambda implements Function2 {
    public final Function0 onClick;
    public final boolean first;
    public final boolean second;
    public final int changed;
    public final byte kind;

    /**
     * Leaves kind at 0, so this constructor always restarts MenuIconButton.
     */
    public MenuIconLambda(Function0 onClick, boolean first, boolean second, int changed) {
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = 0;
    }

    public MenuIconLambda(boolean first, boolean second, Function0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags are used, not invoke's own second argument: bit 0 is set and
        // updateChangedFlags adjusts them before the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 2 selects MenuIconButtonSection; every other value, including the first
        // constructor's 0, goes to MenuIconButton.
        if (kind == 2) {
            OrderComposablesKt.MenuIconButtonSection(flags, (Composer) composer, onClick, first, second);
        } else {
            OrderComposablesKt.MenuIconButton(flags, (Composer) composer, onClick, first, second);
        }
        return Unit.INSTANCE;
    }
}
