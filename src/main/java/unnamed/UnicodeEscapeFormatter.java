/*
 * Formats a code point as two uppercase backslash-u escapes, one for each UTF-16 surrogate.
 */
package unnamed;

import java.util.Locale;

public final class UnicodeEscapeFormatter extends UnicodeRangeEscaper {
   @Override
   public final String toUnicodeEscape(int cp) {
      // Expects a supplementary code point: 0x1F600 yields surrogates D83D and DE00, each exactly
      // four hex digits.
      char[] chars = Character.toChars(cp);
      String high = Integer.toHexString(chars[0]);
      Locale locale = Locale.ENGLISH;
      return "\\u" + high.toUpperCase(locale) + "\\u" + Integer.toHexString(chars[1]).toUpperCase(locale);
   }

   public UnicodeEscapeFormatter(int low, int high, boolean flag) {
      super(low, high, flag);
   }
}
