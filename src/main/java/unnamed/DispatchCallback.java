/*
 * One-argument callback that passes a device session, together with the held calculator, to one of
 * two dispatcher targets. The target is chosen by a type code fixed at construction.
 */
package unnamed;
import kotlin.Unit;

public final class DispatchCallback implements Lambda1 {

    /**
     * Code 0 selects primaryTarget.process; every other value selects secondaryTarget.complete.
     */
    public final byte type;

    public final DispatchHolder dispatcher;

    public final CalculatorHolder calculator;

    public DispatchCallback(DispatchHolder dispatcher, CalculatorHolder calculator, byte b) {
        this.type = b;
        this.dispatcher = dispatcher;
        this.calculator = calculator;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        CalculatorHolder calculatorHolder = this.calculator;
        DispatchHolder dispatchHolder = this.dispatcher;
        switch (b) {
            case 0:
                // The argument must be a DeviceSession in both branches, or the cast throws
                // ClassCastException.
                DeviceSession deviceSession = (DeviceSession) obj;
                dispatchHolder.primaryTarget.process(deviceSession, calculatorHolder);
                return Unit.INSTANCE;
            default:
                DeviceSession deviceSession2 = (DeviceSession) obj;
                dispatchHolder.secondaryTarget.complete(deviceSession2, calculatorHolder);
                return Unit.INSTANCE;
        }
    }
}
