/*
 * Parses a run of decimal digits within length bounds into an Integer, optionally negated, and
 * hands it to a FieldSetter, reporting a length mismatch or an overflow as distinct results. Equal
 * minimum and maximum lengths mark the field as fixed-length; that length is passed to the parent
 * and must lie in 1 to 9. A null maxLength makes minLength.equals fail, so the field is
 * variable-length with no upper bound.
 */
package unnamed;

public final class NumericFieldCodec extends FieldParser {
   public final Integer minLength;
   public final Integer maxLength;
   public final FieldSetter setter;
   public final boolean negative;

   public NumericFieldCodec(Integer minLength, Integer maxLength, FieldSetter setter, String fieldName, boolean negative) {
      super(minLength.equals(maxLength) ? minLength : null, fieldName);
      setter.getClass();
      fieldName.getClass();
      Integer fixedLength;
      if (minLength.equals(maxLength)) {
         fixedLength = minLength;
      } else {
         fixedLength = null;
      }

      this.minLength = minLength;
      this.maxLength = maxLength;
      this.setter = setter;
      this.negative = negative;
      // Nine digits at most is 999999999, which fits in an int, so a fixed-length field cannot
      // overflow while parsing.
      if (fixedLength != null && !new IntProgression2(1, 9, 1).contains(fixedLength)) {
         Errors2.fail("Invalid length for field ", fieldName, ": ", fixedLength);
         throw null;
      }
   }

   @Override
   public final ParseResult parse(Object target, CharSequence text, int start, int end) {
      Integer maxLength = this.maxLength;
      // Longer input reports maxLength with code 4; shorter input reports minLength with code 3.
      if (maxLength != null && end - start > maxLength) {
         return new LengthMismatch(maxLength, (byte)4);
      } else if (end - start < this.minLength) {
         return new LengthMismatch(this.minLength, (byte)3);
      } else {
         boolean found = true;
         Integer value = 0;

         while (true) {
            if (start >= end) {
               break;
            }

            // Each character becomes its digit by subtracting '0' (48): "42" gives 0*10+4=4, then
            // 4*10+2=42, and with negative set the result is -42.
            value = value * 10 + (text.charAt(start) - 48);
            // A negative value means the number overflowed
            if (value < 0) {
               value = null;
               break;
            }

            start++;
         }

         Integer signed;
         if (value == null) {
            signed = null;
         } else if (this.negative) {
            signed = -value;
         } else {
            signed = value;
         }

         if (signed == null) {
            return OverflowResult.INSTANCE;
         } else {
            Object result = this.setter.trySet(target, signed);
            // A null from the setter makes parse return null rather than a ParsedValue.
            if (result == null) {
               found = false;
            }

            if (found) {
               return new ParsedValue(result);
            } else {
               return null;
            }
         }
      }
   }
}
