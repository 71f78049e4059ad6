/*
 * Decodes one backslash-octal escape at a given position, writes the resulting character and
 * reports how many input characters it used.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public class OctalEscapeTranslator extends rb1 {
    @Override
    public final int unescapeOctal(CharSequence input, int index, StringWriter out) throws IOException {
        // Counts the characters after the backslash position; zero means there is no room for even
        // one digit.
        int remaining = input.length() - index - 1;
        StringBuilder builder = new StringBuilder();
        // A return of 0 tells the caller that nothing was consumed, for example at a non-backslash
        // or a trailing backslash.
        if (input.charAt(index) != '\\' || remaining <= 0) {
            return 0;
        }
        int n = index + 1;
        char c = input.charAt(n);
        if (c < '0' || c > '7') {
            return 0;
        }
        int startIndex = index + 2;
        int endIndex = index + 3;
        builder.append(input.charAt(n));
        if (remaining > 1) {
            char charAt = input.charAt(startIndex);
            if (charAt < '0' || charAt > '7') {
                out.write(Integer.parseInt(builder.toString(), 8));
                return builder.length() + 1;
            }
            builder.append(input.charAt(startIndex));
            // A third digit is only taken when the first one keeps the value within one byte
            if (remaining > 2 && input.charAt(n) >= '0' && input.charAt(n) <= '3') {
                char charAt2 = input.charAt(endIndex);
                if (charAt2 >= '0' && charAt2 <= '7') {
                    builder.append(input.charAt(endIndex));
                }
            }
            // Worked case: \101 yields 65, writes 'A' and returns 4; \477 stops after 47, writes
            // 39 and returns 3, leaving the final 7 as ordinary text.
            out.write(Integer.parseInt(builder.toString(), 8));
            return builder.length() + 1;
        }
        out.write(Integer.parseInt(builder.toString(), 8));
        return builder.length() + 1;
    }
}
