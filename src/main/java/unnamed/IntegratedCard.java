/*
 * Value object for an integrated card payment that holds the mapped payment method id, the last
 * four digits, the transaction id and the payment details. Equality, hashing and the readable
 * string all cover these four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IntegratedCard extends ItemAmount {
   public final int mappedPaymentMethodId;
   public final String last4Digits;
   public final long paymentTransactionId;
   public final PaymentDetails paymentDetails;

   public IntegratedCard(int mappedPaymentMethodId, String last4Digits, long paymentTransactionId, PaymentDetails paymentDetails) {
      super(0);
      this.mappedPaymentMethodId = mappedPaymentMethodId;
      this.last4Digits = last4Digits;
      this.paymentTransactionId = paymentTransactionId;
      this.paymentDetails = paymentDetails;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntegratedCard)) {
         return false;
      } else {
         IntegratedCard card = (IntegratedCard)other;
         // Fields are compared in declaration order; last4Digits and paymentDetails use a
         // null-safe comparison.
         if (this.mappedPaymentMethodId != card.mappedPaymentMethodId) {
            return false;
         } else if (!Intrinsics.areEqual(this.last4Digits, card.last4Digits)) {
            return false;
         } else if (this.paymentTransactionId != card.paymentTransactionId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paymentDetails, card.paymentDetails);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashUtil.mixHash(this.mappedPaymentMethodId * 31, 31, this.last4Digits);
      // The long transaction id is folded to an int as its high half xor its low half, so
      // 0x100000002 gives 1 ^ 2 = 3. That value is added to the running hash, the sum is
      // multiplied by 31, and then the paymentDetails hash is added. Because
      // paymentDetails.hashCode() is called directly, hashing needs a non-null paymentDetails.
      long transactionId = this.paymentTransactionId;
      return this.paymentDetails.hashCode() + (hash + (int) (transactionId ^ transactionId >>> 32)) * 31;
   }

   @Override
   public final String toString() {
      return MessageFormatter.startBuilder("IntegratedCard(mappedPaymentMethodId=", PaymentMethodIdFormatter.format(this.mappedPaymentMethodId), ", last4Digits=", this.last4Digits, ", paymentTransactionId=")
            .append(this.paymentTransactionId).append(", paymentDetails=").append(this.paymentDetails).append(")").toString();
   }
}
