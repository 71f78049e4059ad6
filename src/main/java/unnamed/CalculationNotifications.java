/*
 * Order event that carries a list of notifications and has value semantics. Two events are equal
 * when their lists are equal, and hashing and toString both go only through that list.
 */
package unnamed;

import java.util.List;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CalculationNotifications extends LegacyOrderEvent {
   public final List notifications;

   public CalculationNotifications(List notifications) {
      // Passes 0 to the LegacyOrderEvent constructor; the list is the only state this class adds.
      super(0);
      this.notifications = notifications;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalculationNotifications)) {
         return false;
      } else {
         CalculationNotifications event = (CalculationNotifications)other;
         return Intrinsics.areEqual(this.notifications, event.notifications);
      }
   }

   @Override
   public final int hashCode() {
      // Requires notifications to be non-null, although equals accepts null lists through
      // Intrinsics.areEqual.
      return this.notifications.hashCode();
   }

   @Override
   public final String toString() {
      return CommonUtils3.concatList("CalculationNotifications(notifications=", ")", this.notifications);
   }
}
