/*
 * Wraps a DollarValue amount as a CashBack value whose equality and hash both come from that
 * amount.
 */
package unnamed;

public final class CashBack extends CheckoutSupportUtils {
   public final DollarValue amount;

   public CashBack(DollarValue amount) {
      this.amount = amount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CashBack) {
            CashBack cashBack = (CashBack)other;
            if (this.amount.equals(cashBack.amount)) {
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
      // Hashes amount.value rather than amount; a null amount throws NullPointerException here and
      // in equals.
      return this.amount.value.hashCode();
   }

   @Override
   public final String toString() {
      return "CashBack(amount=" + this.amount + ')';
   }
}
