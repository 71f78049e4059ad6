/*
 * A payment error described only by a message string, with value equality on that message.
 */
package unnamed;

import com.dorlelia.pos.checkout.payment.PaymentError;
import kotlin.jvm.internal.Intrinsics;

public final class FailedWithErrorString extends PaymentError {
   public final String errorMessage;

   public FailedWithErrorString(String errorMessage) {
      super(0);
      this.errorMessage = errorMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FailedWithErrorString) {
            FailedWithErrorString failed = (FailedWithErrorString)other;
            if (Intrinsics.areEqual(this.errorMessage, failed.errorMessage)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which uses Intrinsics.areEqual, this needs a non-null errorMessage; a
      // message hashing to 2 gives 62.
      return this.errorMessage.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // errorTitleId is always printed as null because the class has no such field.
      return MessageFormatter.concat("FailedWithErrorString(errorMessage=", this.errorMessage, ", errorTitleId=null)");
   }
}
