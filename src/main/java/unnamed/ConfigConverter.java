/*
 * Format strategy that turns a parsed row, made of a sign flag and three optional numbers, into a
 * UtcOffset with the sign applied to each number that is present.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigConverter extends FormatStrategy {
   public final DerivedHolder config;
   public static final ConfigConverterCompanion Companion = new ConfigConverterCompanion(0);

   public ConfigConverter(DerivedHolder config) {
      super(0);
      this.config = config;
   }

   @Override
   public final DerivedHolder getConfig() {
      return this.config;
   }

   @Override
   public final FormatState getDescriptor() {
      // The descriptor is the shared empty row state.
      return RowStates.EMPTY;
   }

   @Override
   public final Object convert(FormatState content) {
      // Assumes the content is a RowState; any other FormatState throws ClassCastException.
      RowState row = (RowState) content;
      // A null or false sign counts as positive, and only Boolean.TRUE negates. Example: sign
      // TRUE, first 5, second 30 gives -5 and -30.
      int sign = Intrinsics.areEqual(row.sign, Boolean.TRUE) ? -1 : 1;
      Number first = row.first;
      Integer firstValue;
      if(first != null) {
         firstValue = Integer.valueOf(first.intValue() * sign);
      } else {
         firstValue = null;
      }

      Number second = row.second;
      Integer secondValue;
      if(second != null) {
         secondValue = Integer.valueOf(second.intValue() * sign);
      } else {
         secondValue = null;
      }

      Number third = row.third;
      Integer thirdValue;
      if(third != null) {
         thirdValue = Integer.valueOf(third.intValue() * sign);
      } else {
         thirdValue = null;
      }

      // Absent numbers are passed on as null, so UtcOffset decides how a missing part is treated.
      return kotlinx.datetime.UtcOffsetJvmKt.UtcOffset(firstValue, secondValue, thirdValue);
   }
}
