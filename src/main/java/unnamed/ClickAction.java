package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click handler that calls its callback (the screens' buttons: print, reprint, back,
 * sign-up actions, the menu toggle); kind tells the call sites apart and changes nothing.
 */
public final class ClickAction implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public ClickAction(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
