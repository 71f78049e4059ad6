/*
 * Checkout validation failure that carries a customer id, with equality, hashing and text output
 * all based on that one possibly-null id.
 */
package unnamed;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure;

public final class CustomerMedicalIdExpired extends CheckoutValidationFailure {
   public final Uuid customerId;

   public CustomerMedicalIdExpired(Uuid customerId) {
      super(0);
      this.customerId = customerId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerMedicalIdExpired)) {
         return false;
      } else {
         // A null id matches only another null id; otherwise Uuid.equals decides.
         Uuid otherId = ((CustomerMedicalIdExpired)other).customerId;
         if (this.customerId == null) {
            return otherId == null;
         }
         return otherId != null && this.customerId.equals(otherId);
      }
   }

   @Override
   public final int hashCode() {
      Uuid id = this.customerId;
      int hash;
      // A null id hashes to 0, which agrees with equals treating two null ids as equal.
      if (id == null) {
         hash = 0;
      } else {
         hash = id.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      Uuid id = this.customerId;
      String idText;
      // A null id prints as the text null, and any other id goes through UuidFormatter before
      // being joined between the prefix and the closing parenthesis.
      if (id == null) {
         idText = "null";
      } else {
         idText = UuidFormatter.format(id);
      }

      return CommonUtils2.join("CustomerMedicalIDExpired(customerId=", idText, ")");
   }
}
