// Unbuilt cases moved whole and unchanged out of ActionInvoker4. No line of the tree constructs ActionInvoker4 with these
// kinds (grep "new ActionInvoker4(": OrderListKt builds kinds 3 and 4, OrderComposablesKt kind 1), and their bodies call composables
// that exist nowhere: kind 0 DecimalConverter.ChoiceRow (the order status selector), the default (kind 7) SalesInvoiceKt.RefundButtonIfEligible.
// This file stays out of the build.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.utilities.ISecurityUtility;
import net.elrozo.orders.orderDetails.OrderDetailsKt;
import net.elrozo.orders.orderList.OrderListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The moved cases, as they stood in ActionInvoker4's switch. */
final class ActionInvoker4UnbuiltCases {
    static Object invoke(byte kind, boolean flag, Object arg0, Object arg1, Object arg2, int changedBits, Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer valueChecker = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every inline branch sets bit 0 of changedBits before passing it through mixBits.
                int mixBits = ComposeUtilsKt.mixBits(this.changedBits | 1);
                DecimalConverter.ChoiceRow(this.flag, (Choice) this.arg0, (Function0) this.arg1, (Function1) this.arg2, valueChecker, mixBits);
                return Unit.INSTANCE;
            default:
                Composer valueChecker7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits7 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                SalesInvoiceKt.RefundButtonIfEligible((CompletedInvoice) this.arg0, (ISecurityUtility) this.arg2, (Function0) this.arg1, this.flag, valueChecker7, mixBits7);
                return Unit.INSTANCE;
        }
    }
}
