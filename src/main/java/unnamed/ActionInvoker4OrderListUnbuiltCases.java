// Kinds 3 and 4 of ActionInvoker4 (OrderListKt.OrderRow / OrderTable restarts), moved whole and unchanged out of
// ActionInvoker4: no line of the tree builds them any more (OrderListKt's rows and table restart through their
// own lambdas), so the order list no longer reaches ActionInvoker4. This file stays out of the build.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.Composer;
import net.elrozo.orders.orderList.OrderListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The moved cases and the kind 3 constructor, as they stood in ActionInvoker4. */
final class ActionInvoker4OrderListUnbuiltCases {
    public final Object arg0 = null;
    public final Object arg1 = null;
    public final Object arg2 = null;
    public final int changedBits = 0;
    public final boolean flag = false;
    public final byte kind = 0;

    // from ActionInvoker4.invoke
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                Composer valueChecker4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits4 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                OrderListKt.OrderRow((Function1) this.arg2, (Function0) this.arg1, (OrderSummary2) this.arg0, this.flag, valueChecker4, mixBits4);
                return Unit.INSTANCE;
            case 4:
                Composer valueChecker5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits5 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                OrderListKt.OrderTable((LazyPagingItems) this.arg0, (Function1) this.arg2, this.flag, (Function0) this.arg1, valueChecker5, mixBits5);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ActionInvoker4 kind " + this.kind);
        }
    }

    // from ActionInvoker4
    /**
     * arg2 gets the function and arg0 the order summary, as case 3 expects.
     */
    public ActionInvoker4(Function1 function1, Function0 noArgFunction, OrderSummary2 orderSummary2, boolean z, int i) {
        this.kind = 3;
        this.arg2 = function1;
        this.arg1 = noArgFunction;
        this.arg0 = orderSummary2;
        this.flag = z;
        this.changedBits = i;
    }
}
