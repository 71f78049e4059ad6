/*
 * Immutable command that identifies a cart by UUID; equality, hashing and text all come from that
 * one id.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class SetSentFromOutboxStateCommand {
   public final Uuid cartId;

   public SetSentFromOutboxStateCommand(Uuid cartId) {
      this.cartId = cartId;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof SetSentFromOutboxStateCommand)) {
         return false;
      } else {
         SetSentFromOutboxStateCommand other = (SetSentFromOutboxStateCommand) o;
         return Intrinsics.areEqual(this.cartId, other.cartId);
      }
   }

   @Override
   public final int hashCode() {
      // Requires cartId to be non-null; the hash is the id's own hash, which agrees with equals.
      return this.cartId.hashCode();
   }

   @Override
   public final String toString() {
      // Formats the id through UuidFormatter, giving
      // SetSentFromOutboxStateCommand(cartId=<formatted id>).
      return StringConcat.concat("SetSentFromOutboxStateCommand(cartId=", UuidFormatter.format(this.cartId), ")");
   }
}
