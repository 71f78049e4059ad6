/*
 * Builds the 95-module bar pattern of an EAN-13 symbol from 12 or 13 digits. Twelve digits get a
 * check digit appended; thirteen must already pass the checksum. Modules are then written left to
 * right: start guard, six left digits, middle guard, six right digits, end guard. Each
 * appendPattern call returns the width it wrote, so the next call knows its offset.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collection;
import java.util.Collections;

public final class Ean13Writer extends ProductCodeWriter {
    @Override
    public final boolean[] encode(String contents) {
        if (contents.length() != 12) {
            if (contents.length() != 13) {
                Unreachable.throwIllegalArgument(HashUtil.appendInt(contents.length(), "Requested contents should be 12 or 13 digits long, but got "));
                return null;
            }
            try {
                if (!ProductCodeReader.checkChecksum(contents)) {
                    throw new IllegalArgumentException("Contents do not pass checksum");
                }
            } catch (FormatException e) {
                Unreachable.throwIllegalArgument("Illegal contents");
                return null;
            }
        } else {
            // Append the computed check digit to 12-digit input
            try {
                contents = HashUtil.appendInt(ProductCodeReader.computeChecksum(contents), contents);
            } catch (FormatException e) {
                ThrowHelpers.throwIllegalArgumentCause(e);
                return null;
            }
        }
        LinearBarcodeWriter.checkNumeric(contents);
        int digit = Character.digit(contents.charAt(0), 10);
        int parities = Ean13Reader.FIRST_DIGIT_PARITY[digit];
        // The pattern has 95 modules: 3 for each end guard, 5 for the middle guard and 7 for each
        // of the twelve drawn digits.
        boolean[] code = new boolean[95];
        int offset = LinearBarcodeWriter.appendPattern(code, 0, ProductCodeReader.START_END_PATTERN, true);
        for (int i2 = 1; i2 <= 6; i2++) {
            int digit2 = Character.digit(contents.charAt(i2), 10);
            // The first digit is not drawn; its parity mask picks G patterns (table index plus 10)
            // for some left digits. Bit 5 is tested for string position 1 and bit 0 for position
            // 6, so a mask of 11 (binary 001011) puts G patterns on positions 3, 5 and 6.
            if (((parities >> (6 - i2)) & 1) == 1) {
                digit2 += 10;
            }
            offset += LinearBarcodeWriter.appendPattern(code, offset, ProductCodeReader.L_AND_G_PATTERNS[digit2], false);
        }
        int position = LinearBarcodeWriter.appendPattern(code, offset, ProductCodeReader.MIDDLE_PATTERN, false) + offset;
        for (int i3 = 7; i3 <= 12; i3++) {
            // Right-hand digits reuse the L widths but start with a bar instead of a space, which
            // inverts their colours.
            position += LinearBarcodeWriter.appendPattern(code, position, ProductCodeReader.L_PATTERNS[Character.digit(contents.charAt(i3), 10)], true);
        }
        LinearBarcodeWriter.appendPattern(code, position, ProductCodeReader.START_END_PATTERN, true);
        return code;
    }

    @Override
    public final Collection supportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_13);
    }
}
