// Unbuilt cases moved whole and unchanged out of DispatchingLambda. No line of the tree constructs DispatchingLambda with
// these kinds (grep "DispatchingLambda(": only OrderListKt.OrderListHeader's restart, kind 8), and their bodies call composables that
// exist nowhere: 0 RefundHeaderRowKt.RefundHeaderRow, 3 GiftCardHeaderKt.GiftCardHeader, 5 and 6 RefundSummaryKt.showPaymentsHeader /
// showInvoiceSummaryHeader, 7 OrderItemHeadersKt.OrderItemHeaders, the default ListHeaderKt.ListHeader. This file stays out of the build.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The moved cases, as they stood in DispatchingLambda's switch. */
final class DispatchingLambdaUnbuiltCases {
    static Object invoke(byte kind, int flags, Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                RefundHeaderRowKt.RefundHeaderRow(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                GiftCardHeaderKt.GiftCardHeader(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                net.elrozo.refunds.RefundSummaryKt.showPaymentsHeader(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                net.elrozo.refunds.RefundSummaryKt.showInvoiceSummaryHeader(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                OrderItemHeadersKt.OrderItemHeaders(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                ListHeaderKt.ListHeader(composer, RecomposeFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
