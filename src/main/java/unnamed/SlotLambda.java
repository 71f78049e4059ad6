package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The order list search field's callbacks: 6 reports whether the field has the focus (the console
 * stops taking scanner input as a search while the user types), 7 hands on the typed text.
 */
public final class SlotLambda implements Function1 {
    public final Function1 callback;
    public final byte kind;

    public SlotLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 6:
                callback.invoke(((FocusState) value).isFocused());
                return Unit.INSTANCE;
            case 7:
                callback.invoke((String) value);
                return Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
