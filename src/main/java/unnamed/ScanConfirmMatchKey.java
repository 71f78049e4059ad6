/*
 * Combines a catalog id, package number, batch, quantity and sold-at price into one value key with
 * field-by-field equality, a matching hash and a readable text form. Package number and batch may
 * be null and are compared and hashed null-safely, while hashCode dereferences the other three
 * fields directly.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class ScanConfirmMatchKey {
   public final Uuid catalogId;
   public final String packageNumber;
   public final String batch;
   public final UtilityBase quantity;
   public final DollarValue soldAtPrice;

   public ScanConfirmMatchKey(Uuid catalogId, String packageNumber, String batch, UtilityBase quantity, DollarValue soldAtPrice) {
      this.catalogId = catalogId;
      this.packageNumber = packageNumber;
      this.batch = batch;
      this.quantity = quantity;
      this.soldAtPrice = soldAtPrice;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ScanConfirmMatchKey)) {
         return false;
      } else {
         ScanConfirmMatchKey key = (ScanConfirmMatchKey)other;
         if (!Intrinsics.areEqual(this.catalogId, key.catalogId)) {
            return false;
         } else {
            String otherPackage = key.packageNumber;
            String ownPackage = this.packageNumber;
            boolean same;
            // Two null package numbers count as equal; a null and a non-null never do. The batch
            // check below follows the same rule.
            if (ownPackage == null) {
               if (otherPackage == null) {
                  same = true;
               } else {
                  same = false;
               }
            } else if (otherPackage != null) {
               same = ownPackage.equals(otherPackage);
            } else {
               same = false;
            }

            if (!same) {
               return false;
            } else {
               String otherBatch = key.batch;
               String ownBatch = this.batch;
               if (ownBatch == null) {
                  if (otherBatch == null) {
                     same = true;
                  } else {
                     same = false;
                  }
               } else if (otherBatch != null) {
                  same = ownBatch.equals(otherBatch);
               } else {
                  same = false;
               }

               if (!same) {
                  return false;
               } else if (!Intrinsics.areEqual(this.quantity, key.quantity)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.soldAtPrice, key.soldAtPrice);
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier chain, ((((c*31 + p)*31 + b)*31 + q)*31 + v). A null package
      // number or batch adds 0, while catalogId, quantity and soldAtPrice must be non-null here.
      int result = this.catalogId.hashCode() * 31;
      String packageNumber = this.packageNumber;
      int withPackage = (result + (packageNumber == null ? 0 : packageNumber.hashCode())) * 31;
      String batch = this.batch;
      int withBatch = (withPackage + (batch != null ? batch.hashCode() : 0)) * 31;
      int withQuantity = (this.quantity.hashCode() + withBatch) * 31;
      // The price contributes through its value field rather than through its own hashCode.
      return this.soldAtPrice.value.hashCode() + withQuantity;
   }

   @Override
   public String toString() {
      // The catalog id is formatted through ProductUuidKey, and non-null package numbers and
      // batches through CatalogProductId and BatchNumber; null ones print as the text null.
      String catalogText = ProductUuidKey.asString(this.catalogId);
      String packageText;
      if (this.packageNumber == null) {
         packageText = "null";
      } else {
         packageText = CatalogProductId.describe(this.packageNumber);
      }

      String batchText;
      if (this.batch == null) {
         batchText = "null";
      } else {
         batchText = BatchNumber.describe(this.batch);
      }

      return StringBuilders.start("ScanConfirmMatchKey(catalogId=", catalogText, ", packageNumber=", packageText, ", batch=").append(batchText)
            .append(", quantity=").append(this.quantity).append(", soldAtPrice=").append(this.soldAtPrice).append(")").toString();
   }
}
