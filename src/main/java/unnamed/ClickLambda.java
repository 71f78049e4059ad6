package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Click handlers around a callback: 0 is the order list search field's clear button (a composable
 * slot: (composer, changed)), which empties the text through the callback.
 */
public final class ClickLambda implements Function2 {
    public final Function1 callback;
    public final byte kind;

    public ClickLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Composer checker = (Composer) composer;
        // Skips when nothing changed and the composer may skip, as a composable lambda does.
        if (checker.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            SearchFieldSlots.clearButton(callback, checker);
        } else {
            checker.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
