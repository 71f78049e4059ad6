package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The order header's status menu clicks (OrderPrintUtils.OrderHeader), over the remembered open
 * state of the menu: kind 22 (the status button) opens the menu, kind 23 (the menu's dismissal)
 * closes it.
 */
public final class StatusWrapper implements Function0<Unit> {
    public final MutableState<Boolean> menuOpen;
    public final byte kind;

    public StatusWrapper(MutableState<Boolean> menuOpen, byte kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.menuOpen.setValue(this.kind == 22);
        return Unit.INSTANCE;
    }
}
