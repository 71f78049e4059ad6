package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Escapes code points as backslash-u sequences, depending on where they fall relative to a range.
 * translate returns true when it wrote an escape and false when it wrote nothing.
 */
public class UnicodeRangeEscaper extends CodePointEscaper {
    public final byte belowOrEqualTo;
    public final int below;
    public final boolean between;

    public UnicodeRangeEscaper(final int lowerBound, final int upperBound, final boolean between) {
        this.below = upperBound;
        this.belowOrEqualTo = (byte)lowerBound;
        this.between = between;
    }

    /**
     * Uses range 0 to Integer.MAX_VALUE with between true, so every non-negative code point is
     * escaped.
     */
    public UnicodeRangeEscaper() {
        this(0, Integer.MAX_VALUE, true);
    }

    @Override
    public final boolean translate(final int i, final StringWriter stringWriter) throws IOException {
        final int below = this.below;
        final boolean between = this.between;
        final byte belowOrEqualTo = this.belowOrEqualTo;
        boolean b;
        // b marks code points to leave alone. With between true, values inside the range are
        // escaped; with between false, values outside it are escaped.
        if (between) {
            if (i >= belowOrEqualTo) {
                b = false;
            }
            else {
                b = true;
            }
            if (i > below) {
                b = true;
            }
        }
        else if (i < belowOrEqualTo) {
            b = false;
        }
        else if (i <= below) {
            b = true;
        }
        else {
            b = false;
        }
        if (b) {
            return false;
        }
        if (i > 65535) {
            stringWriter.write(this.toUnicodeEscape(i));
        }
        else {
            stringWriter.write("\\u");
            // Each of the four digits is looked up in rb1.a by one nibble, most significant first;
            // for 0xE9 the indexes are 0, 0, 14 and 9.
            final char[] hexDigits = rb1.a;
            stringWriter.write(hexDigits[i >> 12 & 0xF]);
            stringWriter.write(hexDigits[i >> 8 & 0xF]);
            stringWriter.write(hexDigits[i >> 4 & 0xF]);
            stringWriter.write(hexDigits[i & 0xF]);
        }
        return true;
    }

    public String toUnicodeEscape(final int i) {
        return "\\u" + Integer.toHexString(i).toUpperCase(Locale.ENGLISH);
    }
}
