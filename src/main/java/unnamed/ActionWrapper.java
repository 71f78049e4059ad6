package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The order screen's remembered click lambdas (OrderPrintUtils' order action buttons and header):
 * each calls the action it was built with. The kind says which button it serves (20 labels,
 * 21 delivery receipt, 22 edit, 23 confirm and tender, 24 complete, 26 back, 27 delete,
 * 28 packing receipt); all of them only hand the click on.
 */
public final class ActionWrapper implements Function0<Unit> {
    public final Function0 action;
    public final byte kind;

    public ActionWrapper(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
