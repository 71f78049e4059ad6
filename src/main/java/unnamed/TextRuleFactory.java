/*
 * Link parser that accepts text starting with in, case-insensitively through a root-locale
 * lowercase, and parses it into an InvoiceBarcode.
 */
package unnamed;

import java.util.Locale;

public final class TextRuleFactory implements LinkParser {
   @Override
   public final boolean matches(String text) {
      String lower = text.toLowerCase(Locale.ROOT);
      return kotlin.text.StringsKt.startsWith(lower, "in", false);
   }

   @Override
   public final BarcodeBase parse(String text) {
      return new InvoiceBarcode(text);
   }
}
