package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The keyboard's done action of a text field (its KeyboardActionScope is unused): drops the focus, which hides the keyboard. */
public final class FocusClearer implements Function1 {
    public final FocusManager focusManager;
    public final byte kind;

    public FocusClearer(FocusManager focusManager, byte kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
