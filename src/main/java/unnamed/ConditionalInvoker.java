/*
 * Zero-argument callback that passes the stored amount to the stored action only when enabled is
 * true; in both cases it returns Unit and discards whatever the action returns.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0 {
    public final boolean enabled;
    public final Function1 action;
    public final ItemAmount amount;

    public ConditionalInvoker(boolean enabled, Function1 action, ItemAmount amount) {
        this.enabled = enabled;
        this.action = action;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke(this.amount);
        }

        return kotlin.Unit.INSTANCE;
    }
}
