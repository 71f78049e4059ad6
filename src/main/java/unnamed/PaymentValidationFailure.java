/*
 * AbstractFailure that wraps one PaymentFailure and is compared, hashed and printed through it.
 * super(0) passes 0 to AbstractFailure.
 */
package unnamed;

import net.elrozo.domain.invoice.commands.payments.PaymentFailure;

public final class PaymentValidationFailure extends AbstractFailure {
   public final PaymentFailure failure;

   public PaymentValidationFailure(PaymentFailure failure) {
      super(0);
      this.failure = failure;
   }

   @Override
   public final boolean equals(Object other) {
      // When the same instance is passed, this returns true without comparing the failures.
      if(this == other) {
         return true;
      } else if(!(other instanceof PaymentValidationFailure)) {
         return false;
      } else {
         PaymentValidationFailure result = (PaymentValidationFailure)other;
         // areEqual accepts null on both sides, but hashCode calls failure directly, so failure
         // must be non-null for hashing.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.failure, result.failure)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.failure.hashCode();
   }

   @Override
   public final String toString() {
      return "PaymentValidationFailure(failure=" + this.failure + ")";
   }
}
