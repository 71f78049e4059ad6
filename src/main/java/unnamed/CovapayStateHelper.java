/*
 * Classifies a PaymentState. The error, declined and failure subtypes and the Completed, Idle and
 * Processing singletons give false, while Cancelled and Failed give true.
 */
package unnamed;

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState;

public abstract class CovapayStateHelper {

    public static boolean isPendingState(PaymentState state) {
        // Type checks come first, then the singletons are matched by equality in order.
        if (state instanceof ErrorState || state instanceof Declined || state instanceof FailureState) {
            return false;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, PaymentState.Completed.instance)) {
            return false;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, PaymentState.Idle.instance)) {
            return false;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, PaymentState.Processing.instance)) {
            return false;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, PaymentState.Cancelled.instance)) {
            return true;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, PaymentState.Failed.instance)) {
            return true;
        } else {
            // Any other state reaches Unreachable.noWhenBranchMatched(), and the false after it is
            // returned only if that call returns.
            Unreachable.noWhenBranchMatched();
            return false;
        }
    }

}
