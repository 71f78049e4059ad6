/*
 * Derives a candidate's still-owed amount and its pending flag from its payment state. Each state
 * variant is handled explicitly, and any unknown variant goes to noWhenBranchMatched.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentStateKt {

    /**
     * Returns the remaining amount after accounting for the payment state, keeping the same
     * wrapper type as the input.
     */
    public static final UtilityBase adjustRemaining(Candidate candidate) {
        candidate.getClass();
        UtilityBase remaining = candidate.remaining;
        PaymentStateKind kind = candidate.paymentState;
        if (kind instanceof PartialPaymentState) {
            if (remaining instanceof EachQuantity2) {
                EachQuantity2 eachQuantity = (EachQuantity2) remaining;
                int existingReceived = ((PartialPaymentState) kind).quantity.value;
                // Subtracts the partially received count, e.g. remaining 5 with 2 received gives
                // 3. There is no clamping, so a larger received count gives a negative value.
                return new EachQuantity2(eachQuantity.value - existingReceived);
            }
            else if (remaining instanceof DecimalWrapper) {
                // Decimal remainders are returned unchanged, even in a partial state.
                return remaining;
            }
            else {
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }
        else if (Intrinsics.areEqual(kind, PaymentStateKind.Open.INSTANCE)) {
            return remaining;
        }
        else if (!Intrinsics.areEqual(kind, PaymentStateKind.Done.INSTANCE) && !Intrinsics.areEqual(kind, PaymentStateKind.Skipped.INSTANCE) && !Intrinsics.areEqual(kind, PaymentStateKind.Excluded.INSTANCE)) {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        else if (remaining instanceof EachQuantity2) {
            return new EachQuantity2(0);
        }
        else if (remaining instanceof DecimalWrapper) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            return new DecimalWrapper(zero);
        }
        else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Open and partial states are pending; Done, Skipped and Excluded are not.
     */
    public static final boolean isPending(Candidate candidate) {
        candidate.getClass();
        PaymentStateKind kind = candidate.paymentState;
        if (Intrinsics.areEqual(kind, PaymentStateKind.Done.INSTANCE)) return false;
        else if (Intrinsics.areEqual(kind, PaymentStateKind.Skipped.INSTANCE)) return false;
        else if (kind instanceof PartialPaymentState) return true;
        else if (Intrinsics.areEqual(kind, PaymentStateKind.Open.INSTANCE)) return true;
        else if (Intrinsics.areEqual(kind, PaymentStateKind.Excluded.INSTANCE)) return false;
        else {
            Unreachable.noWhenBranchMatched();
            return false;
        }
    }
}
