// Library case moved whole and unchanged out of DispatchLambda2: kind 22 is Compose UI's LayoutNode check ("Apply is called
// on deactivated node", the node applier's internals); no app code builds it. This file stays out of the build.
package unnamed;

import com.dorlelia.pos.R;
import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import net.elrozo.domain.invoice.commands.orders.OrderResult;
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck;
import net.elrozo.domain.order.confirm.commands.LineMatchType;
import org.apache.log4j.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on kind: only kind 22 does anything, and every other kind returns null without
 * reading the input.
 */
final class DispatchLambda2LibraryCases {
    /**
     * No constructor sets kind, so it starts at 0, which matches no case; it must be set to 22
     * before invoke does any work.
     */
    byte kind;

    Object invoke(Object input) {
        boolean result = false;
        switch (this.kind) {
            case 22:
                // The input must be a ComposeCompanion or null, or this cast throws
                // ClassCastException; the report below runs only when that value is also a
                // LayoutNode.
                ComposeCompanion object = (ComposeCompanion) input;
                androidx.compose.ui.node.a nodeCompanion = androidx.compose.ui.node.a.a;
                LayoutNode node = null;
                if (object instanceof LayoutNode) {
                    node = (LayoutNode) object;
                }
                if (node != null) {
                    // A report is logged only for a LayoutNode whose o1 is set, and the message
                    // ends with the input's string form.
                    if (node.o1) {
                        Logger4.report("Apply is called on deactivated node " + object);
                    }
                }
                // Case 22 answers Unit whether or not anything was logged, so the result can't
                // tell the two paths apart.
                return Unit.INSTANCE;

        }
        return null;
    }
}
