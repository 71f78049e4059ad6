/*
 * Looks up one product specification value, chosen by kind, from a list of specification fields.
 * Kinds 0, 1, 4, 5 and 6 return the detail value found under a fixed name. Kind 2 only reports
 * whether a Net Weight field exists. Kind 3 parses that field's value as a BigDecimal.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.models.productlibrary.SpecificationField;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SpecificationValueSupplier implements Function0 {
    public final byte kind;
    public final List specFields;

   public SpecificationValueSupplier(List specFields, byte kind) {
      this.kind = kind;
      this.specFields = specFields;
   }

   @Override
   public final Object invoke() {
       byte kind = this.kind;
       List specFields = this.specFields;
      Object result = null;
      // Each kind maps to one detail name; for example, kind 1 looks up "CBD Content".
      switch(kind) {
      case 0:
         return CommonUtilsKt.findDetailValue("THC Content", specFields);
      case 1:
         return CommonUtilsKt.findDetailValue("CBD Content", specFields);
      case 2:
         SpecificationField unitField = CommonUtilsKt.findDetailField("Net Weight", specFields);
         // Returns Unit when the field exists and null when it does not, so the result works as a
         // presence check.
         if (unitField != null) {
            result = kotlin.Unit.INSTANCE;
         }

         return result;
      case 3:
         SpecificationField valueField = CommonUtilsKt.findDetailField("Net Weight", this.specFields);
         String rawValue;
          if (valueField != null) {
              rawValue = valueField.Value;
          } else {
              rawValue = null;
          }

         // Any Throwable thrown while parsing returns null instead of propagating; a value of
         // "3.5" parses to 3.5.
         try {
            BigDecimal.Companion companion = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion;
            // A missing field or a null value is parsed as an empty string instead of being passed
            // as null.
            if (rawValue == null) {
               rawValue = "";
            }

            Object parsed = companion.parseString(rawValue);
            return parsed;
         } catch (Throwable e) {
            return result;
         }
      case 4:
         return CommonUtilsKt.findDetailValue("Retail Marijuana Product Type", specFields);
      case 5:
         return CommonUtilsKt.findDetailValue("Equivalent To", specFields);
      case 6:
         return CommonUtilsKt.findDetailValue("Volume", specFields);
      default:
         // Only kinds 0-6 are built (ProductDetailsMapper); the first commit's default (paging's single-page
         // refresh event) stands in SpecificationValueSupplierLibraryCases.java.
         throw new IllegalStateException("SpecificationValueSupplier kind " + kind);
      }
   }
}
