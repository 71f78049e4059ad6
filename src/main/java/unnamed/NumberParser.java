/*
 * Recognises numeric text in two grammars and turns plain decimals into java.math.BigDecimal.
 * isDecimal checks an optional sign, digits, an optional fraction and an optional e exponent with
 * no whitespace allowed; isJavaFloat checks a Java floating literal after trimming.
 * parseDecimalOrNull runs isDecimal before building the BigDecimal, returning null when it rejects
 * the text or the constructor throws NumberFormatException.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberParser extends NumberBase {

    public static final boolean isDecimal(String str) {
        // Empty text is rejected first, which also keeps charAt(0) in range.
        if (str.length() == 0) {
            return false;
        }
        int i;
        // i is where digits begin after a sign, so i1 - i counts the characters after it.
        if (str.charAt(0) != '-' && str.charAt(0) != '+') {
            i = 0;
        } else {
            i = 1;
        }
        int i1;
        for (i1 = i; i1 < str.length() && Character.isDigit(str.charAt(i1)); i1++) {}
        if (i1 == str.length()) {
            // Digits-only text needs at least one digit: "-" fails, "42" passes.
            if (i1 - i <= 0) {
                return false;
            }
        } else {
            if (str.charAt(i1) == '.') {
                i1++;
                if (i1 == str.length()) {
                    // A trailing dot passes only after a digit: "5." passes, "." and "-." fail.
                    return i1 - i > 1;
                }
                for (; i1 < str.length() && Character.isDigit(str.charAt(i1)); i1++) {}
                // The dot alone does not count, so ".5" passes but "+." followed by something else
                // fails.
                if (i1 - i <= 1) {
                    return false;
                }
            }
            if (i1 != str.length()) {
                // Any remainder must be e or E, an optional sign and digits running to the end:
                // "2E-7" passes, "1e" and "1e+" fail.
                if (str.charAt(i1) != 'e' && str.charAt(i1) != 'E') {
                    return false;
                }
                int i2 = i1 + 1;
                if (i2 == str.length()) {
                    return false;
                }
                if (str.charAt(i2) == '+' || str.charAt(i2) == '-') {
                    i2 = i1 + 2;
                }
                if (i2 == str.length()) {
                    return false;
                }
                for (; i2 < str.length() && Character.isDigit(str.charAt(i2)); i2++) {}
                if (i2 != str.length()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Checks whether the trimmed string is a Java floating-point literal (decimal, hex, NaN or Infinity, with optional f/d suffix)
    public static final boolean isJavaFloat(String str) {
        int i = str.length() - 1;
        int i1;
        // Characters at or below space are trimmed from both ends by moving i1 and i inward; empty
        // or blank text fails.
        for (i1 = 0; i1 <= i && str.charAt(i1) <= ' '; i1++) {}
        if (i1 > i) {
            return false;
        }
        for (; i > i1 && str.charAt(i) <= ' '; i--) {}
        if (str.charAt(i1) == '+' || str.charAt(i1) == '-') {
            i1++;
        }
        // A lone sign fails.
        if (i1 > i) {
            return false;
        }
        int i2;
        // A 0 followed by x or X starts a hex literal; a lone 0 passes at once.
        if (str.charAt(i1) == '0') {
            int i3 = i1 + 1;
            if (i3 > i) {
                return true;
            }
            if ((str.charAt(i3) | 0x20) == 120) {
                i1 += 2;
                int i4;
                for (i4 = i1; i4 <= i; i4++) {
                    char charAt = str.charAt(i4);
                    // Hex digit test with unsigned wraparound: char minus '0' below 10, or
                    // lowercased char minus 'a' below 6, so 0-9, a-f and A-F.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int i5 = i1 != i4 ? 1 : 0;
                if (i4 <= i) {
                    int i6;
                    if (str.charAt(i4) == '.') {
                        i4++;
                        int i7;
                        for (i7 = i4; i7 <= i; i7++) {
                            char charAt = str.charAt(i7);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        i6 = i4 != i7 ? 1 : 0;
                        i4 = i7;
                    } else {
                        i6 = 0;
                    }
                    // Hex needs digits before or after the dot, so "0x" and "0x." fail.
                    if (i5 != 0 || i6 != 0) {
                        i1 = i4;
                    } else {
                        i1 = -1;
                    }
                } else {
                    i1 = -1;
                }
                // Hex digits running to the end fail because a binary exponent must follow, so
                // "0x1F" fails and "0x1p3" passes.
                if (i1 == -1 || i1 > i) {
                    return false;
                }
                i2 = 1;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        if (i2 == 0) {
            int i3;
            for (i3 = i1; i3 <= i && (str.charAt(i3) - 48 & 0xffff) < 10; i3++) {}
            int i4 = i1 != i3 ? 1 : 0;
            if (i3 > i) {
                i1 = i3;
            } else {
                int i5;
                if (str.charAt(i3) == '.') {
                    i3++;
                    for (i1 = i3; i1 <= i && (str.charAt(i1) - 48 & 0xffff) < 10; i1++) {}
                    if (i3 != i1) {
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                } else {
                    i1 = i3;
                    i5 = 0;
                }
                // With no digits on either side of the dot, only an exact, case-sensitive NaN or
                // Infinity filling the rest passes, e.g. "-Infinity".
                if (i4 == 0 && i5 == 0) {
                    String str1;
                    if (i == i1 + 2) {
                        str1 = "NaN";
                    } else if (i == i1 + 7) {
                        str1 = "Infinity";
                    } else {
                        str1 = null;
                    }
                    if (str1 == null || kotlin.text.StringsKt.indexOf(str, str1, i1, false) != i1) {
                        i1 = -1;
                    } else {
                        i1 = i + 1;
                    }
                }
            }
            if (i1 == -1) {
                return false;
            }
            if (i1 > i) {
                return true;
            }
        }
        int i3 = i1 + 1;
        int i4 = str.charAt(i1) | 0x20;
        // Hex must continue with p, decimal with e; otherwise a decimal may end with one f or d in
        // either case: "1.5f" passes, "1.5x" and "1.5ff" fail.
        if (i4 != (i2 != 0 ? 112 : 101)) {
            return i2 == 0 && (i4 == 102 || i4 == 100) && i3 > i;
        }
        // An exponent marker at the very end fails.
        if (i3 > i) {
            return false;
        }
        if (str.charAt(i3) == '+' || str.charAt(i3) == '-') {
            i3 = i1 + 2;
            if (i3 > i) {
                return false;
            }
        }
        for (; i3 <= i && (str.charAt(i3) - 48 & 0xffff) < 10; i3++) {}
        // After the exponent digits the text may end or carry one f or d suffix, as in "1e3d" or
        // "0x1p3f".
        if (i3 > i) {
            return true;
        }
        if (i3 == i) {
            int i5 = str.charAt(i3) | 0x20;
            return i5 == 102 || i5 == 100;
        }
        return false;
    }

    public static BigDecimal parseDecimalOrNull(String str) {
        BigDecimal bigDecimal;
        try {
            // Only text accepted by isDecimal reaches the constructor; the catch maps any
            // NumberFormatException it still throws to null.
            if (isDecimal(str)) {
                bigDecimal = new BigDecimal(str);
            } else {
                bigDecimal = null;
            }
            return bigDecimal;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
