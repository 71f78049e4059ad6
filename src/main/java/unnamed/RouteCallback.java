/*
 * Adapts a one-argument callback into a no-argument one: on invoke it passes a constant chosen by
 * the stored type byte to the wrapped Function1 and returns Unit. The type is fixed at
 * construction, so one instance always delivers the same value. Values include Boolean.FALSE,
 * Choice singletons, route singletons, small integers, an empty string and null.
 */
package unnamed;

import net.elrozo.orders.OrderRoute;
import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteCallback implements Function0 {
    public final byte type;
    public final Function1 callback;

    /**
     * The callback comes before the type in the constructor, the reverse of field order.
     */
    public RouteCallback(Function1 function1, byte type) {
        this.type = type;
        this.callback = function1;
    }

    @Override
    // the type selects the value handed to the callback
    public final Object invoke() {
        Object obj;
        // Cases 7 to 16 pass the integers 0 to 9 in a different order from the case numbers, e.g.
        // case 9 passes 0 and case 16 passes 1, so the mapping cannot be derived from the type.
        switch (type) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
            case 1:
                this.callback.invoke(Choice.SecondChoice.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 2:
                this.callback.invoke(Choice.FirstChoice.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 3:
                this.callback.invoke(Choice.ThirdChoice.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 4:
                this.callback.invoke("");
                obj = Unit.INSTANCE;
                break;
            case 5:
                // The callback must accept null here.
                this.callback.invoke(null);
                obj = Unit.INSTANCE;
                break;
            case 6:
                this.callback.invoke(OrderRoute.OrderList.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            case 7:
                this.callback.invoke(2);
                obj = Unit.INSTANCE;
                break;
            case 8:
                this.callback.invoke(3);
                obj = Unit.INSTANCE;
                break;
            case 9:
                this.callback.invoke(0);
                obj = Unit.INSTANCE;
                break;
            case 10:
                this.callback.invoke(7);
                obj = Unit.INSTANCE;
                break;
            case 11:
                this.callback.invoke(8);
                obj = Unit.INSTANCE;
                break;
            case 12:
                this.callback.invoke(9);
                obj = Unit.INSTANCE;
                break;
            case 13:
                this.callback.invoke(4);
                obj = Unit.INSTANCE;
                break;
            case 14:
                this.callback.invoke(5);
                obj = Unit.INSTANCE;
                break;
            case 15:
                this.callback.invoke(6);
                obj = Unit.INSTANCE;
                break;
            case 16:
                this.callback.invoke(1);
                obj = Unit.INSTANCE;
                break;
            case 17:
                // Cases 0 and 17 both deliver Boolean.FALSE.
                this.callback.invoke(Boolean.FALSE);
                obj = Unit.INSTANCE;
                break;
            case 18:
                this.callback.invoke(RefundRoute.ChooseOriginalPaymentToRefund.INSTANCE);
                obj = Unit.INSTANCE;
                break;
            default:
                // Any type above 18, or negative, falls here and behaves exactly like case 18.
                this.callback.invoke(RefundRoute.ChooseOriginalPaymentToRefund.INSTANCE);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
