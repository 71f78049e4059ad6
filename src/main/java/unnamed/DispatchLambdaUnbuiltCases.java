// Case moved whole and unchanged out of DispatchLambda: kind 1 is built nowhere (`grep -rn "new DispatchLambda("`:
// kinds 4 and 5) and calls RefundCheckoutConsoleFragment.startGiftCardRefund, which exists nowhere. This file stays out of
// the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.salesV2.InvoiceSummaryContent;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceLambda;
import com.dorlelia.pos.models.customer.Customer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class DispatchLambdaUnbuiltCases {
    byte kind;
    Object extra;
    Object target;

    Object invoke(Object arg1, Object arg2) {
        byte k = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch(k) {
            case 1: {
                return RefundCheckoutConsoleFragment.startGiftCardRefund(
                        (RefundCheckoutConsoleFragment) target,
                        (Customer) extra,
                        (Payment2) arg1,
                        (DecimalValue) arg2
                );
            }
            // The old default (kinds above 5, built nowhere): WhatsNewConsoleFragment.renderContent exists nowhere.
            default:
                return WhatsNewConsoleFragment.renderContent(
                        (WhatsNewConsoleFragment) target,
                        (ColorState) extra,
                        (Composer) arg1,
                        (Integer) arg2
                );
        }
        return null;
    }
}
