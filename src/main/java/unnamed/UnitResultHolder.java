/*
 * Node that supplies Kotlin's Unit on every provideValue call and holds a mutable
 * CaptureDispatcher reference.
 */
package unnamed;
import kotlin.Unit;

public final class UnitResultHolder extends BaseNode implements ValueSupplier3 {

    public CaptureDispatcher delegate;

    @Override
    public final Object provideValue() {
        return Unit.INSTANCE;
    }
}
