/*
 * Translates text at a given index into a writer and returns how many input chars it consumed,
 * where 0 means no match. The constructor fixes the kind. The kind decides whether data holds an
 * array of translators tried in turn or an EnumSet of numeric-unescaping options. The numeric path
 * looks for '&#', an optional x or X, a run of chars in the hex range and an optional ';'. It
 * parses that run and writes the result as one char or a surrogate pair.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.apache.commons.lang3.text.translate.NumericEntityUnescaper;

/**
 * Kind 0 tries a chain of translators. Kind 1 unescapes numeric references such as &#65; or
 * &#x41;.
 */
public final class EntityTranslator extends TextTranslator {
   /**
    * translate switches with case 0 for the chain, so any value other than 0 takes the numeric
    * path.
    */
   public final byte kind;
   /**
    * Holds a TextTranslator[] for kind 0 or an EnumSet of options for kind 1, and translate casts
    * it by kind.
    */
   public final Object data;

   /**
    * The array is cloned, so later changes to the caller's array don't change the chain, though
    * the translator objects themselves are shared.
    */
   public EntityTranslator(TextTranslator[] translators) {
      super();
      this.kind = 0;
      this.data = (TextTranslator[])translators.clone();
   }

   /** @noinspection unused*/
   public EntityTranslator(NumericEntityUnescaper.OPTION[] options) {
      super();
      this.kind = 1;
      if (options.length > 0) {
         this.data = EnumSet.copyOf(Arrays.asList(options));
      } else {
         this.data = EnumSet.copyOf(Collections.singletonList(NumericEntityUnescaper.OPTION.semiColonRequired));
      }

   }

   @Override
   public final int translate(String input, int index, StringWriter writer) throws IOException {
      byte kind = this.kind;
      Object data = this.data;
      switch (kind) {
         default:
            AbstractCollection options = (EnumSet)data;
            int length = input.length();
            // A reference needs '&' at index, at least two more chars after it, and '#' right
            // after the '&'. Otherwise nothing is consumed.
            if (input.charAt(index) == '&' && index < length - 2 && input.charAt(index + 1) == '#') {
               int start = index + 2;
               char first = input.charAt(start);
               boolean hex;
               if (first != 'x' && first != 'X') {
                  hex = false;
               } else {
                  start = index + 3;
                  // If an 'x' or 'X' is the last char of the input, no digit can follow, so the
                  // result is 0.
                  if (start == length) {
                     return 0;
                  }

                  hex = true;
               }

               int end;
               // Hex letters are scanned in decimal mode too. So "&#12a;" fails to parse and "&#;"
               // parses an empty string, and both return 0.
               for(end = start; end < length; ++end) {
                  char current = input.charAt(end);
                  int init = CharHelpers.INIT;
                  if ((current < '0' || current > '9') && (current < 'a' || current > 'f') && (current < 'A' || current > 'F')) {
                     break;
                  }
               }

               // For "&#65;" at index 0, start is 2 and the digit run stops at end 4 on ';', so
               // semiColon is true. Then 65 is written as 'A' and 4 + 2 - 2 + 0 + 1 = 5 chars are
               // consumed.
               boolean semiColon;
               if (end != length && input.charAt(end) == ';') {
                  semiColon = true;
               } else {
                  semiColon = false;
               }

               // semiColonRequired is checked first, so when both options are set the reference is
               // just unmatched. errorIfNoSemiColon alone calls ArgumentErrors.raise. With neither
               // option, the digits are still decoded.
               if (!semiColon) {
                  NumericEntityUnescaper.OPTION semiColonRequired = NumericEntityUnescaper.OPTION.semiColonRequired;
                  if (options != null && options.contains(semiColonRequired)) {
                     return 0;
                  }

                  NumericEntityUnescaper.OPTION errorIfNoSemiColon = NumericEntityUnescaper.OPTION.errorIfNoSemiColon;
                  if (options != null && options.contains(errorIfNoSemiColon)) {
                     ArgumentErrors.raise("Semi-colon required at end of numeric entity");
                     return 0;
                  }
               }

               // A parse failure returns 0 and consumes nothing. Failures include an empty run,
               // letters in decimal mode and a value too large for an int.
               int codePoint;
               try {
                  if (hex) {
                     codePoint = Integer.parseInt(input.subSequence(start, end).toString(), 16);
                  } else {
                     codePoint = Integer.parseInt(input.subSequence(start, end).toString(), 10);
                  }
               } catch (NumberFormatException e) {
                  return 0;
               }

               // Code points above 65535 take a surrogate pair. For example, "&#128512;" gives
               // 128512, which is written as two chars.
               if (codePoint > 65535) {
                  char[] chars = Character.toChars(codePoint);
                  writer.write(chars[0]);
                  writer.write(chars[1]);
               } else {
                  writer.write(codePoint);
               }

               // Consumed length is "&#" plus the digits, plus 1 for x and 1 for ';'. For example,
               // "&#x41;" gives 5 + 2 - 3 + 1 + 1 = 6.
               return end + 2 - start + (hex ? 1 : 0) + (semiColon ? 1 : 0);
            }

            return 0;
         // Each translator is tried at the same index in array order, and the first non-zero count
         // wins. An empty array or no match gives 0. Any output a translator writes before
         // returning 0 stays in the writer.
         case 0:
            TextTranslator[] translators = (TextTranslator[])data;
            int result = 0;

            for (TextTranslator translator : translators) {
               int consumed = translator.translate(input, index, writer);
               if (consumed != 0) {
                  result = consumed;
                  break;
               }
            }

            return result;
      }
   }
}
