/*
 * Integer argument type for a Bundle. get reads a required int, put stores any Number as an int,
 * and parseValue accepts either decimal or "0x"-prefixed hexadecimal text. The constructor passes
 * false to ArgumentType.
 */
package unnamed;

import android.os.Bundle;

public final class IntNavType extends ArgumentType {

      public IntNavType() {
         super(false);
      }

      @Override
      public final Object get(String key, Bundle bundle) {
         return ContentHelpers.getRequiredInt(key, bundle);
      }

      @Override
      public final String getName() {
         return "integer";
      }

      @Override
      public final Object parseValue(String value) {
         int parsed;
         if (StringContainsHelper.startsWith(value, "0x", false)) {
            value = value.substring(2);
            kotlin.text.CharsKt.checkRadix(16);
             // For example, "0x1f" parses as 31. Text that is not a number throws
             // NumberFormatException.
             parsed = Integer.parseInt(value, 16);
         } else {
             parsed = Integer.parseInt(value);
         }

         return parsed;
      }

      @Override
      public final void put(Bundle bundle, String key, Object value) {
         // Any Number is accepted and narrowed with intValue, so 3.9 is stored as 3.
         int intValue = ((Number) value).intValue();
         bundle.putInt(key, intValue);
      }
}
