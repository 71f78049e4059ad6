package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sale invoice panel's location callback as the invoice screen remembers it
 * (ViewSaleInvoiceLambda): nothing in the screen acts on the location, so it does nothing.
 */
public final class DefaultLocationAction implements Function1<Object, Unit> {
    public static final DefaultLocationAction INSTANCE = new DefaultLocationAction();

    private DefaultLocationAction() {
    }

    @Override
    public Unit invoke(Object location) {
        return Unit.INSTANCE;
    }
}
