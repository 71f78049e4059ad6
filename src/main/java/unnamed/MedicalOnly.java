/*
 * Product restriction that wraps one product key and name pair, and compares, hashes and prints
 * itself through that pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalOnly extends ProductRestriction {
   public final Pair<ProductUuidKey, ProductName> value;

   public MedicalOnly(Pair value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MedicalOnly)) {
         return false;
      }
      MedicalOnly medicalOnly = (MedicalOnly) other;
      // Intrinsics.areEqual accepts a null pair on either side and otherwise defers to Pair
      // equality.
      if (!Intrinsics.areEqual(value, medicalOnly.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Equal pairs give equal hash codes, which keeps this consistent with equals for non-null
      // values.
      return value.hashCode();
   }

   @Override
   public final String toString() {
      return "MedicalOnly(value=" + value + ")";
   }

    /** The product (its key and shown name), as the cart screen reads it. */
    public final Pair<ProductUuidKey, ProductName> getProduct() {
        return value;
    }
}
