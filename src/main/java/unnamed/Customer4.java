/*
 * Immutable customer record of id, name, phone number and email, with value equality over all four
 * fields and a matching hash. Intrinsics.areEqual makes equals null-tolerant for every field.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class Customer4 {
   public final Uuid id;
   public final String name;
   public final String phoneNumber;
   public final String email;

   public Customer4(Uuid id, String name, String phoneNumber, String email) {
      this.id = id;
      this.name = name;
      this.phoneNumber = phoneNumber;
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Customer4)) {
         return false;
      } else {
         Customer4 customer = (Customer4)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, customer.id)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, customer.name)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, customer.phoneNumber)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, customer.email)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Applies the 31-multiplier fold over id, name, phone and email, with a null string counting
      // as 0. id is dereferenced directly, so a null id throws NullPointerException. Example: with
      // all three strings null the result is id.hashCode() * 29791.
      int partial = this.id.hashCode() * 31;
      String text = this.name;
      int emailHash = 0;
      int hash;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      hash = (partial + hash) * 31;
      text = this.phoneNumber;
      if (text == null) {
         partial = 0;
      } else {
         partial = text.hashCode();
      }

      partial = (hash + partial) * 31;
      text = this.email;
      if (text != null) {
         emailHash = text.hashCode();
      }

      return partial + emailHash;
   }

   @Override
   public final String toString() {
      // Produces Customer(id=..., name=..., phoneNumber=..., email=...); StringJoins.append4 adds
      // the last four pieces.
      StringBuilder builder = new StringBuilder("Customer(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", phoneNumber=");
      return StringJoins.append4(builder, this.phoneNumber, ", email=", this.email, ")").toString();
   }
}
