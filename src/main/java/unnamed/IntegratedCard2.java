/*
 * Payment kind for an integrated card payment: last four digits, payment transaction id and
 * amount, with field-by-field equality, hashing and text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IntegratedCard2 extends PaymentKind {
    public final String last4;
    public final long paymentTransactionId;
    public final DollarValue amount;

    public IntegratedCard2(long j, DollarValue dollarValue, String str) {
        // Rejects a null last4 before the superclass is built; the id and amount are stored as
        // given.
        str.getClass();
        super(0);
        last4 = str;
        paymentTransactionId = j;
        amount = dollarValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntegratedCard2)) return false;
        IntegratedCard2 integratedCard2 = (IntegratedCard2) obj;
        if (!Intrinsics.areEqual(last4, integratedCard2.last4)) return false;
        if (paymentTransactionId != integratedCard2.paymentTransactionId) return false;
        if (!Intrinsics.areEqual(amount, integratedCard2.amount)) return false;
        return true;
    }

    public final int hashCode() {
        int j = last4.hashCode() * 31;
        long j2 = paymentTransactionId;
        // Folds the id as Long.hashCode does (high and low 32 bits XORed): ((31*h(last4) +
        // fold(id)) * 31) + h(amount.value); for id 5 the fold is 5.
        return amount.value.hashCode() + ((((int) (j2 ^ (j2 >>> 32))) + j) * 31);
    }

    public final String toString() {
        // The printed name is IntegratedCard, without the 2.
        return MiscHelpers.builderWithLong(paymentTransactionId, "IntegratedCard(last4=", last4, ", paymentTransactionId=")
                .append(", amount=").append(amount).append(")").toString();
    }
}
