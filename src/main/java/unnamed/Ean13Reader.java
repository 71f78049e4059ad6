/*
 * Decodes the middle part of an EAN-13 barcode row, appending digits to sb. The six left digits
 * are read with LEFT_PATTERNS, and their L/G parity mask yields the implied leading digit, which
 * is inserted at the front. After the middle guard, six right digits are read with RIGHT_PATTERNS.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

public final class Ean13Reader extends UpcEanReaderBase {
    /**
     * Indexed by leading digit; bit (5 - i) is set when left digit i was read as a G pattern.
     */
    public static final int[] FIRST_DIGIT_ENCODINGS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public final int[] middleCounters = new int[4];

    @Override
    public final int decodeMiddle(BitArray row, int[] startGuardRange, StringBuilder sb) throws NotFoundException {
        int[] counters = this.middleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = row.size;
        int x = startGuardRange[1];
        int lgPatternFound = 0;
        // decodeDigit gives 0-9 for L patterns and 10-19 for G patterns, so % 10 keeps the digit;
        // for example, 13 at i = 1 appends '3' and sets bit 4.
        for (int i = 0; i < 6 && x < size; i++) {
            int bestMatch = UpcEanReaderBase.decodeDigit(row, counters, x, LEFT_PATTERNS);
            sb.append((char) (bestMatch % 10 + 48));
            for (int counter : counters) {
                x += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - i);
            }
        }
        // If no mask matches, the parity sequence names no leading digit, and NotFoundException is
        // thrown.
        for (int i2 = 0; i2 < 10; i2++) {
            if (lgPatternFound == Ean13Reader.FIRST_DIGIT_ENCODINGS[i2]) {
                sb.insert(0, (char) (i2 + 48));
                // Element 1 of the middle guard range is the first position after the guard, where
                // the right digits begin.
                int rowOffset = UpcEanReaderBase.findGuardPattern(row, x, true, MIDDLE_PATTERN, new int[5])[1];
                for (int i3 = 0; i3 < 6 && rowOffset < size; i3++) {
                    sb.append((char) (UpcEanReaderBase.decodeDigit(row, counters, rowOffset, RIGHT_PATTERNS) + 48));
                    for (int counter2 : counters) {
                        rowOffset += counter2;
                    }
                }
                // Returns the offset just past the last right digit.
                return rowOffset;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }
}
