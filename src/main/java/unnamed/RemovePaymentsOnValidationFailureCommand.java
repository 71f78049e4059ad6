/*
 * Value object holding the invoice id of a command that removes payments on a validation failure.
 * Equality and hashing depend only on that id.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class RemovePaymentsOnValidationFailureCommand {

   public final Uuid invoiceId;

   public RemovePaymentsOnValidationFailureCommand(Uuid invoiceId) {
      this.invoiceId = invoiceId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RemovePaymentsOnValidationFailureCommand)) {
         return false;
      }
      RemovePaymentsOnValidationFailureCommand command = (RemovePaymentsOnValidationFailureCommand)other;
      if (!Intrinsics.areEqual(this.invoiceId, command.invoiceId)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.invoiceId.hashCode();
   }

   @Override
   public String toString() {
      // The printed name reads RemovePaymentsOnPostPaymentValidationFailureCommand rather than the
      // class name, and the id is rendered through UuidStrings.toText.
      return Strings.concat("RemovePaymentsOnPostPaymentValidationFailureCommand(invoiceId=", UuidStrings.toText(this.invoiceId), ")");
   }

}
