/*
 * Format subclass that forwards its field and values to the superclass and defines two constant
 * lists of nine elements each.
 */
package unnamed;

import java.util.List;

public final class ZeroPaddingFormat extends kotlinx.datetime.internal.format.a {
   public static final List ZEROS;
   public static final List COUNTER_PATTERN;

   static {
      new ZeroPaddingFormatCompanion(0);
      Integer zero = 0;
      // ZEROS holds nine zeros, and COUNTER_PATTERN repeats 2, 1, 0 three times.
      ZEROS = CollectionUtils2.listOf(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero, zero});
      Integer two = 2;
      Integer one = 1;
      COUNTER_PATTERN = CollectionUtils2.listOf(new Integer[]{two, one, zero, two, one, zero, two, one, zero});
   }

   @Override
   public final boolean equals(Object other) {
      // Any two instances are equal, whatever their constructor arguments were, so hashCode
      // returns the constant 40 to stay consistent with equals.
      boolean same;
      if (other instanceof ZeroPaddingFormat) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return 40;
   }

   public ZeroPaddingFormat(FormatFieldSpec field, List values) {
      super(field, values);
   }
}
