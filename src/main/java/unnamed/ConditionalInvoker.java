package unnamed;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final boolean enabled;
    public final g74 action;
    public final ItemAmount amount;

    public ConditionalInvoker(boolean enabled, g74 action, ItemAmount amount) {
        this.enabled = enabled;
        this.action = action;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke(this.amount);
        }

        return ypb.a;
    }
}
