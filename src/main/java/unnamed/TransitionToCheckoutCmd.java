/*
 * Command value for the move to checkout that carries an overrides list, a metrics UI state and a
 * sort type. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import java.util.List;

import net.elrozo.domain.cart.models.SaleSortType;
import net.elrozo.domain.cart.models.SaleUIStateForMetrics;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionToCheckoutCmd {
   public final List overrides;
   public final SaleUIStateForMetrics salesUIState;
   public final SaleSortType saleSortType;

   public TransitionToCheckoutCmd(List overrides, SaleUIStateForMetrics salesUIState, SaleSortType saleSortType) {
      this.overrides = overrides;
      this.salesUIState = salesUIState;
      this.saleSortType = saleSortType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionToCheckoutCmd)) {
         return false;
      } else {
         TransitionToCheckoutCmd command = (TransitionToCheckoutCmd)other;
         // overrides is compared by value, so two equal lists count as equal even when they are
         // different objects.
         if (!Intrinsics.areEqual(this.overrides, command.overrides)) {
            return false;
         } else if (this.salesUIState != command.salesUIState) {
            return false;
         } else {
            return this.saleSortType == command.saleSortType;
         }
      }
   }

   @Override
   public final int hashCode() {
      int overridesHash = this.overrides.hashCode();
      SaleUIStateForMetrics state = this.salesUIState;
      int stateHash;
      // salesUIState may be null and then hashes as 0; overrides and saleSortType must be
      // non-null.
      if (state == null) {
         stateHash = 0;
      } else {
         stateHash = state.hashCode();
      }

      // Standard combination with multiplier 31, e.g. hashes 2, 0 and 5 give (2*31+0)*31+5 = 1927.
      return (overridesHash * 31 + stateHash) * 31 + this.saleSortType.hashCode();
   }

   @Override
   public final String toString() {
      return "TransitionToCheckoutCmd(overrides=" + this.overrides + ", salesUIState=" + this.salesUIState + ", saleSortType=" + this.saleSortType + ")";
   }
}
