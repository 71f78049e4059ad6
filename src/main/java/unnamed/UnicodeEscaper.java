package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public class UnicodeEscaper extends CodePointEscaper {
   public final byte min;
   public final int max;
   public final boolean inverted;

   public UnicodeEscaper(int min, int max, boolean inverted) {
      // min is stored as a byte, so values above 127 wrap: 200 becomes -56.
      this.min = (byte)min;
      this.max = max;
      this.inverted = inverted;
   }

   public String toUnicodeEscape(int codePoint) {
      return "\\u" + Integer.toHexString(codePoint).toUpperCase(Locale.ENGLISH);
   }

   public UnicodeEscaper() {
      this(0, Integer.MAX_VALUE, true);
   }

   @Override
   public final boolean translate(int codePoint, StringWriter writer) throws IOException {
      int max = this.max;
      boolean inverted = this.inverted;
      byte min = this.min;
      // Returning false leaves the code point unescaped. In inverted mode values outside min..max
      // are skipped; otherwise values inside are skipped.
      if (inverted ? codePoint < min || codePoint > max : codePoint >= min && codePoint <= max) {
         return false;
      }

      if (codePoint > 65535) {
         writer.write(this.toUnicodeEscape(codePoint));
      } else {
         writer.write("\\u");
         char[] digits = HexChars.DIGITS;
         writer.write(digits[codePoint >> 12 & 15]);
         writer.write(digits[codePoint >> 8 & 15]);
         writer.write(digits[codePoint >> 4 & 15]);
         writer.write(digits[codePoint & 15]);
      }

      return true;
   }
}
