/*
 * Routes a CartIdMap to one of two handler callbacks chosen by mode at construction: mode 0 calls
 * onAdded with the stored DeviceSession, and any other value calls onRemoved. invoke returns Unit
 * in both cases.
 */
package unnamed;
import kotlin.Unit;

public final class ActionInvoker3 implements g74 {
    public final byte mode;

    public final CartIdMapHandler handler;

    public final DeviceSession target;

    public ActionInvoker3(CartIdMapHandler handler, DeviceSession target, byte mode) {
        this.mode = mode;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        DeviceSession ranOn = this.target;
        CartIdMapHandler handler = this.handler;
        // Input that is not a CartIdMap throws ClassCastException here, before either callback
        // runs.
        CartIdMap ranOff = (CartIdMap) input;
        switch (mode) {
            case 0:
                handler.onAdded(ranOn, ranOff);
                return Unit.INSTANCE;

            default:
                handler.onRemoved(ranOn, ranOff);
                return Unit.INSTANCE;
        }
    }
}
