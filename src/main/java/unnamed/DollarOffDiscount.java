/*
 * Manual cart discount holding a decimal amount and an optional reason code, returned through the
 * base accessors getDecimalValue and getUuid. Equality and hashing cover both fields.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;

public final class DollarOffDiscount extends ManualCartDiscountBase {
   public final BigDecimal value;
   public final Uuid reasonCode;

   public DollarOffDiscount(BigDecimal value, Uuid reasonCode) {
      super();
      this.value = value;
      this.reasonCode = reasonCode;
   }

   @Override
   public final BigDecimal getDecimalValue() {
      return this.value;
   }

   @Override
   public final Uuid getUuid() {
      return this.reasonCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DollarOffDiscount)) {
         return false;
      } else {
         DollarOffDiscount that = (DollarOffDiscount)other;
         // value is compared first, and reasonCode is checked only when the values match, each
         // through null-safe areEqual.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.reasonCode, that.reasonCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Classic 31-multiplier combination: a value hash of 5 and a reason hash of 7 give 5*31+7 =
      // 162. value is dereferenced here, so it must be non-null, while a null reasonCode adds 0.
      int hash = this.value.hashCode() * 31;
      Uuid code = this.reasonCode;
      int codeHash;
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      return hash + codeHash;
   }

   @Override
   public final String toString() {
      return "DollarOff(value=" + this.value + ", reasonCode=" + this.reasonCode + ")";
   }
}
