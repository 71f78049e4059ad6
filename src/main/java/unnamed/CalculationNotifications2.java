/*
 * Holds a list of notifications as a SealedState case built with super(0). Equality and hashing
 * depend only on that list, and toString wraps it through CommonUtils3.wrap.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalculationNotifications2 extends SealedState {
   public final List notifications;

   public CalculationNotifications2(List notifications) {
      super(0);
      this.notifications = notifications;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CalculationNotifications2)) {
         return false;
      }
      CalculationNotifications2 that = (CalculationNotifications2) other;
      // Intrinsics.areEqual compares with equals and accepts null on either side.
      if (!Intrinsics.areEqual(this.notifications, that.notifications)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this needs a non-null list.
      return this.notifications.hashCode();
   }

   @Override
   public final String toString() {
      return CommonUtils3.wrap("CalculationNotifications(notifications=", ")", this.notifications);
   }
}
