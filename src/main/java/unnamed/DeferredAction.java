/*
 * Function0 that runs a target and then disposes an associated job handle.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final byte type;
    public final Function0 target;
    public final JobHandle action;

    public DeferredAction(Function0 target, JobHandle action, byte type) {
        this.type = type;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every type value, whether 0, 1 or any other, takes the same path: invoke the target,
        // dispose the action and return Unit. The action is therefore disposed only after the
        // target returns without throwing.
        switch (this.type) {
            case 0: {
                this.target.invoke();
                CommonUtils3.dispose(this.action);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.invoke();
                CommonUtils3.dispose(this.action);
                return Unit.INSTANCE;
            }
            default: {
                this.target.invoke();
                CommonUtils3.dispose(this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
