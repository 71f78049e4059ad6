/*
 * Acts as one Function1 whose behaviour is fixed by the mode byte given at construction, so a
 * single class can serve as several different lambdas. Modes 12 to 18 turn a RefundState into a
 * path, its results, a size check or a fixed value from RefundRoutes. Mode 20 takes a route and
 * refund data pair and returns a Boolean chosen per route. Any other mode throws.
 */
package unnamed;




import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher2 implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch in invoke; it is final, so an instance keeps one behaviour for life.
     */
    public final byte mode;

    public TaskDispatcher2(byte b) {
        this.mode = b;
    }

    /**
     * Branches that only mutate their argument return kotlin.Unit.INSTANCE; branches that reach
     * Unreachable.raise return null after it.
     */
    @Override
    public final Object invoke(Object obj) {
        List list;
        boolean zIsEmpty;
        List list2;
        switch (this.mode) {
            case 12:
                return RefundRoutes.fullPath((RefundState) obj);
            case 13:
                return RefundRoutes.searchPath((RefundState) obj);
            case 14:
                return RefundRoutes.orderPath((RefundState) obj);
            case 15:
                RefundState refundState4 = (RefundState) obj;
                // A null state or a null results list yields Kotlin's shared empty list, so this
                // branch never returns null.
                return (refundState4 == null || (list2 = refundState4.results) == null) ? EmptyList.INSTANCE : list2;
            case 16:
                // True once the search path holds six or more entries: five gives false and six
                // gives true.
                return RefundRoutes.searchPath((RefundState) obj).size() >= 6;
            case 17:
                return RefundRoutes.initialValue();
            case 18:
                return RefundRoutes.fallbackValue();
            case 20:
                Pair pair = (Pair) obj;
                // Intrinsics.areEqual accepts a null route, which matches no branch and ends in
                // Unreachable.raise.
                RefundRoute refundRoute = (RefundRoute) pair.component1();
                RefundData refundData = (RefundData) pair.component2();
                if (Intrinsics.areEqual(refundRoute, RefundRoute.ChooseOriginalPaymentToRefund.INSTANCE)) {
                    // Null data or a null payment list counts as empty, so the result is true when
                    // there are no current refund payments.
                    zIsEmpty = (refundData == null || (list = refundData.currentRefundPayments) == null) ? true : list.isEmpty();
                } else if (Intrinsics.areEqual(refundRoute, RefundRoute.ChooseLinesToRefund.INSTANCE)) {
                    // Some routes give fixed answers that ignore the data: lines and calculator
                    // give true, while gift card and summary give false.
                    zIsEmpty = true;
                } else if (Intrinsics.areEqual(refundRoute, RefundRoute.ChosePaymentToRefundTo.INSTANCE)) {
                    zIsEmpty = (refundData == null || (list = refundData.currentRefundPayments) == null) ? true : list.isEmpty();
                } else if (Intrinsics.areEqual(refundRoute, RefundRoute.GiftCardPayment.INSTANCE)) {
                    zIsEmpty = false;
                } else if (Intrinsics.areEqual(refundRoute, RefundRoute.PaymentCalculator.INSTANCE)) {
                    zIsEmpty = true;
                } else if (Intrinsics.areEqual(refundRoute, RefundRoute.RefundSummary.INSTANCE)) {
                    zIsEmpty = false;
                } else {
                    // A route outside the six listed singletons is treated as impossible, and the
                    // null return gives the branch a value if raise returns.
                    Unreachable.raise();
                    return null;
                }
                return Boolean.valueOf(zIsEmpty);
            default:
                // Only kinds 12-18 (ProfileViewModel) and 20 (the refund checkout route) are built; the others stand in TaskDispatcher2LibraryCases/UnbuiltCases.
                throw new IllegalArgumentException("TaskDispatcher2 mode " + this.mode);
        }
    }
}
