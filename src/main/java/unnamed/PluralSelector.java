/*
 * Formatter that chooses where formatting of a FormatSource starts, by mode: 0 starts at one past
 * the last index modulo 3, 1 formats everything, and any other mode starts at 1.
 */
package unnamed;

public final class PluralSelector extends DoubleToDecimalFormatter {
    public final byte mode;

    public PluralSelector(DigitSource digits, byte mode)
    {
        this.mode = mode;
        super(digits);
    }

    @Override
    public final String formatDigits(FormatSource src) {
        switch (this.mode) {
            case 0:
                {
                    // Example: start 0 and length 3 give lastIndex 2, remainder 2 and formatting
                    // from 3; start 0 and length 0 give lastIndex -1, whose remainder -1 becomes
                    // 2, so formatting also starts at 3.
                    int lastIndex = src.start + src.length - 1;
                    int remainder = lastIndex % 3;
                    if (remainder == 0) {
                        remainder = 0;
                    } else if (((lastIndex ^ 3) >> 31 | 1) <= 0) {
                        // Signs differ: move the remainder into the range 0..2
                        remainder += 3;
                    }
                    return src.formatFrom(remainder + 1, this);
                }
            case 1:
                return src.formatAll(this);
            default:
                return src.formatFrom(1, this);
        }
    }
}
