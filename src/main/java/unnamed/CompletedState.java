/*
 * Value object for a finished gift card operation. It holds the card number, the activation
 * request and the final balance, and compares, hashes and prints itself field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedState extends BaseHelper {
   public final String giftCardNumber;
   public final TransactionRequest requiredActivation;
   public final DollarValue finalBalance;

   public CompletedState(String giftCardNumber, TransactionRequest requiredActivation, DollarValue finalBalance) {
      super(0);
      this.giftCardNumber = giftCardNumber;
      this.requiredActivation = requiredActivation;
      this.finalBalance = finalBalance;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CompletedState)) {
         return false;
      } else {
         CompletedState state = (CompletedState)other;
         if(!Intrinsics.areEqual(this.giftCardNumber, state.giftCardNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.requiredActivation, state.requiredActivation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.finalBalance, state.finalBalance);
         }
      }
   }

   @Override
   public final int hashCode() {
      // All three fields are dereferenced here, so each must be non-null. The balance contributes
      // its inner value, and each step multiplies by 31 before adding the next field.
      int hash = this.giftCardNumber.hashCode();
      return (hash * 31 + this.requiredActivation.hashCode()) * 31 + this.finalBalance.value.hashCode();
   }

   @Override
   public final String toString() {
      // The card number is printed through GiftCardNumber's own toString rather than as the raw
      // stored string.
      String cardNumber = new com.dorlelia.pos.models.giftcards.GiftCardNumber(this.giftCardNumber).toString();
      return "Completed(giftCardNumber=" + cardNumber + ", requiredActivation=" + this.requiredActivation + ", finalBalance=" + this.finalBalance + ")";
   }
}
