/*
 * Value object for one product line checked against purchase limits. Its five final fields drive
 * equals, hashCode and toString in declaration order, in the style of a Kotlin data class.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLimitLineItem {
   public final Uuid catalogId;
   public final String productName;
   public final HiddenConstructorBase quantity;
   public final ArrayList specFields;
   public final boolean isPurchaseLimitOverridden;

   public PurchaseLimitLineItem(
      Uuid catalogId,
      String productName,
      HiddenConstructorBase quantity,
      ArrayList specFields,
      boolean isPurchaseLimitOverridden
   ) {
      super();
      this.catalogId = catalogId;
      this.productName = productName;
      this.quantity = quantity;
      // The list is stored by reference, so later changes to it also change what equals and
      // hashCode return.
      this.specFields = specFields;
      this.isPurchaseLimitOverridden = isPurchaseLimitOverridden;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PurchaseLimitLineItem) {
            PurchaseLimitLineItem item = (PurchaseLimitLineItem)other;
            // Only catalogId is compared null-tolerantly; productName, quantity and specFields are
            // dereferenced on this side, so they must be non-null.
            if (Intrinsics.areEqual(this.catalogId, item.catalogId)
               && this.productName.equals(item.productName)
               && this.quantity.equals(item.quantity)
               && this.specFields.equals(item.specFields)
               && this.isPurchaseLimitOverridden == item.isPurchaseLimitOverridden) {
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
      // Mixes the same fields as equals, using multiplier 31, so equal items get equal hashes;
      // catalogId.hashCode() is called directly, so catalogId must be non-null here too.
      int nameHash = HashUtil.hashWithString(this.catalogId.hashCode() * 31, 31, this.productName);
      int quantityHash = (this.quantity.hashCode() + nameHash) * 31;
      // 1231 and 1237 are the Boolean.hashCode values for true and false.
      return HashUtil.combine(this.specFields, quantityHash, 31)
         + (this.isPurchaseLimitOverridden ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PurchaseLimitLineItem(catalogId=");
      builder.append(this.catalogId);
      builder.append(", productName=");
      builder.append(this.productName);
      builder.append(", quantity=");
      builder.append(this.quantity);
      builder.append(", specFields=");
      builder.append(this.specFields);
      builder.append(", isPurchaseLimitOverridden=");
      return HashUtil.appendParts(builder, this.isPurchaseLimitOverridden, ")");
   }
}
