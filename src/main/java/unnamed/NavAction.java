/*
 * Value object for a navigation action identified by an int id, with optional NavOptions and a
 * default argument Bundle. Equality and hashing cover all three, and toString shows the id in hex.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavAction {
   public final int actionId;
   public NavOptions navOptions;
   public Bundle defaultArguments;

   public NavAction(int actionId) {
      this.actionId = actionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavAction)) {
         return false;
      } else {
         NavAction otherAction = (NavAction)other;
         if (this.actionId != otherAction.actionId) {
            return false;
         } else if (!Intrinsics.areEqual(this.navOptions, otherAction.navOptions)) {
            return false;
         } else {
            // Arguments match when both are null or equal by equals, or else when both are
            // non-null and CartLineAccessor.bundlesEqual accepts them; one null and one non-null
            // never match.
            return Intrinsics.areEqual(this.defaultArguments, otherAction.defaultArguments) ? true : this.defaultArguments != null
               && otherAction.defaultArguments != null
               && CartLineAccessor.bundlesEqual(this.defaultArguments, otherAction.defaultArguments);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.actionId;
      result = result * 31 + (this.navOptions != null ? this.navOptions.hashCode() : 0);
      // Null arguments add nothing and skip the extra multiply; for example, id 5 with no options
      // and no arguments hashes to 5 * 31 + 0 = 155.
      if (this.defaultArguments != null) {
         result = result * 31 + CartLineAccessor.bundleHash(this.defaultArguments);
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder(NavAction.class.getSimpleName());
      sb.append("(0x");
      // For example, id 255 prints as NavAction(0xff); default arguments never appear in the
      // string.
      sb.append(Integer.toHexString(this.actionId));
      sb.append(")");
      if (this.navOptions != null) {
         sb.append(" navOptions=");
         sb.append(this.navOptions);
      }

      return sb.toString();
   }
}
