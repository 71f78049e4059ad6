/*
 * Order state that holds one customer id; equality, hashing and the text form all come from that
 * id, and a null id is treated as a value of its own.
 */
package unnamed;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState;

public final class CustomerGovernmentIdExpired extends LegacyOrderState {
   public final Uuid customerId;

   public CustomerGovernmentIdExpired(Uuid customerId) {
      super(0);
      this.customerId = customerId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CustomerGovernmentIdExpired)) {
         return false;
      }
      Uuid otherId = ((CustomerGovernmentIdExpired) other).customerId;
      Uuid ownId = customerId;
      boolean same;
      // Two null ids count as equal and a null never equals a non-null id, so Uuid.equals runs
      // only when both ids are present.
      if (ownId == null) {
         if (otherId == null) {
            same = true;
         } else {
            same = false;
         }
      } else if (otherId != null) {
         same = ownId.equals(otherId);
      } else {
         same = false;
      }
      if (!same) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Uuid id = customerId;
      // Null maps to 0, which matches equals treating two null-id instances as equal.
      if (id == null) {
         return 0;
      }
      return id.hashCode();
   }

   @Override
   public final String toString() {
      Uuid id = customerId;
      // A null id prints as the word null; otherwise UuidFormatter renders it before the three
      // pieces are joined.
      return MessageFormatter.concat("CustomerGovernmentIDExpired(customerId=", id == null ? "null" : UuidFormatter.format(id), ")");
   }
}
