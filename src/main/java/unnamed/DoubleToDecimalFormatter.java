/*
 * Turns a double into text by parsing its Double.toString form into a DecimalDigits value. That
 * value holds a sign flag, a digit array, a count of significant digits and a power-of-ten
 * exponent, and the subclass's formatDigits renders it. Infinite and NaN inputs return fixed
 * strings and never reach formatDigits. The parse handles both plain output such as "12.5" and
 * scientific output such as "1.5E10".
 */
package unnamed;

import java.util.function.DoubleFunction;

public abstract class DoubleToDecimalFormatter implements DoubleFunction {
    public final char[] DIGITS;
    public final char[] EXPONENT;

    public abstract String formatDigits(DecimalDigits decimalDigits);

    public DoubleToDecimalFormatter(FormatConfig formatConfig) {
        // formatConfig is only null-checked; nothing from it is kept.
        formatConfig.getClass();
        this.DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        this.EXPONENT = new char[]{'E'};
    }

    @Override
    public final Object apply(double value) {
        if (!Double.isInfinite(value) && !Double.isNaN(value)) {
            if (!Double.isInfinite(value) && !Double.isNaN(value)) {
                // Split Double.toString output into significant digits and a decimal exponent
                char[] chars = Double.toString(value).toCharArray();
                int start;
                if (chars[0] == '-') {
                    start = 1;
                } else {
                    start = 0;
                }
                // Sized as every character after the sign minus one, for the decimal point that
                // Double.toString always emits. Exponent characters are never stored, so the array
                // cannot overflow.
                int[] digits = new int[chars.length - start - 1];
                int digitCount = 0;
                int pointPosition = 0;
                int significantCount = 0;
                boolean seenPoint = false;
                int index;
                for (index = start; index < chars.length; index++) {
                    int ch = chars[index];
                    if (ch == '.') {
                        seenPoint = true;
                        pointPosition = digitCount;
                    } else {
                        if (ch == 'E') {
                            break;
                        }
                        // Leading zeros are skipped, and each one after the point lowers
                        // pointPosition. So "0.0012" keeps digits 1, 2 with pointPosition -2,
                        // giving exponent 0 - 2 - 2 = -4, that is 12 × 10^-4.
                        if (ch == '0' && digitCount <= 0) {
                            if (seenPoint) {
                                pointPosition--;
                            }
                        } else {
                            int digit = ch - '0';
                            digits[digitCount] = digit;
                            digitCount++;
                            // significantCount follows the last nonzero digit, so trailing zeros
                            // drop out. "12.0" stores 1, 2, 0 but counts 2, and pointPosition 2
                            // gives exponent 0, that is 12 × 10^0.
                            if (digit > 0) {
                                significantCount = digitCount;
                            }
                        }
                    }
                }
                DecimalDigits decimalDigits;
                if (digitCount > 0) {
                    int exponent;
                    // index stops short of the end only when the loop broke on 'E'. The exponent
                    // digits follow it, possibly after a minus sign.
                    if (index < chars.length) {
                        int exponentIndex = index + 1;
                        boolean negativeExponent = chars[exponentIndex] == '-';
                        if (negativeExponent) {
                            exponentIndex = index + 2;
                        }
                        exponent = 0;
                        for (; exponentIndex < chars.length; exponentIndex++) {
                            exponent = exponent * 10 + (chars[exponentIndex] - '0');
                        }
                        if (negativeExponent) {
                            exponent = -exponent;
                        }
                    } else {
                        exponent = 0;
                    }
                    // The exponent scales the significant digits read as an integer. For "1.5E10",
                    // the digits are 1, 5, pointPosition is 1 and the exponent is 10 + 1 - 2 = 9,
                    // giving 15 × 10^9.
                    decimalDigits = new DecimalDigits(start != 0, digits, significantCount, exponent + pointPosition - significantCount);
                } else {
                    // Positive or negative zero stores no digits. It becomes a single 0 digit with
                    // exponent 0, keeping the sign flag, so "-0.0" stays negative.
                    decimalDigits = new DecimalDigits(start != 0, new int[]{0}, 1, 0);
                }
                int[] digitArray = (int[]) decimalDigits.digits;
                int minExponent = Math.max(decimalDigits.exponent, Integer.MIN_VALUE);
                int currentExponent = decimalDigits.exponent;
                if (minExponent > currentExponent) {
                    int count = decimalDigits.count;
                    int end = currentExponent + count;
                    if (minExponent < end) {
                        int keep = end - minExponent;
                        if (keep > 0 && keep < count) {
                            if (decimalDigits.shouldRoundUp(keep)) {
                                int dropped = decimalDigits.count - keep;
                                int position;
                                for (position = keep - 1; position >= 0; position--) {
                                    int incremented = digitArray[position] + 1;
                                    if (incremented < 10) {
                                        digitArray[position] = incremented;
                                        break;
                                    }
                                    dropped++;
                                }
                                if (position < 0) {
                                    // Every kept digit carried over, leaving a single 1
                                    int newExponent = decimalDigits.exponent + dropped;
                                    digitArray[0] = 1;
                                    decimalDigits.count = 1;
                                    decimalDigits.exponent = newExponent;
                                } else {
                                    decimalDigits.truncate(decimalDigits.count - dropped);
                                }
                            } else {
                                decimalDigits.truncate(keep);
                            }
                        }
                    } else if (minExponent == end && decimalDigits.shouldRoundUp(0)) {
                        digitArray[0] = 1;
                        decimalDigits.count = 1;
                        decimalDigits.exponent = minExponent;
                    } else {
                        digitArray[0] = 0;
                        decimalDigits.count = 1;
                        decimalDigits.exponent = 0;
                    }
                }
                // The sign reaches the subclass as a flag, never as a character in the digit
                // array.
                return formatDigits(decimalDigits);
            }
            FormatFailures.fail("Double is not finite");
            return null;
        }
        // Only infinities and NaN reach this point. The sign of an infinity picks between the two
        // infinity strings.
        if (Double.isInfinite(value)) {
            if (value > 0.0) {
                return "Infinity";
            }
            return "-Infinity";
        }
        return "NaN";
    }
}
