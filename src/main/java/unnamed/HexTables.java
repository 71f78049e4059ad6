package unnamed;

public abstract class HexTables {
    public static final int[] HEX_CHAR_PAIRS;
    public static final long[] HEX_DECODE_LONG;

    // Each byte maps to its two hex digits packed into an int; each hex digit character maps to its value
    static {
        int[] lowerPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            // The shift is 8 bits, since '\b' is char 8. For byte 0xA7, the high nibble 10 gives
            // 'a' in the upper half of the int and the low nibble 7 gives '7' in the lower half.
            lowerPairs[i] = ("0123456789abcdef".charAt(i >> 4) << '\b') | "0123456789abcdef".charAt(i & 15);
        }
        HEX_CHAR_PAIRS = lowerPairs;
        int[] upperPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            upperPairs[i] = ("0123456789ABCDEF".charAt(i >> 4) << '\b') | "0123456789ABCDEF".charAt(i & 15);
        }
        int[] intDecode = new int[256];
        for (int i = 0; i < 256; i++) {
            // -1 marks every character that is not a hex digit, so a decoder can tell it apart
            // from a valid digit.
            intDecode[i] = -1;
        }
        int lowerIndex = 0;
        int lowerValue = 0;
        while (lowerIndex < "0123456789abcdef".length()) {
            // The lowercase pass maps 'a' to 'f' onto 10 to 15, and the uppercase pass then adds
            // 'A' to 'F' with the same values. '0' to '9' are written twice, with equal values.
            intDecode["0123456789abcdef".charAt(lowerIndex)] = lowerValue;
            lowerIndex++;
            lowerValue++;
        }
        int upperIndex = 0;
        int upperValue = 0;
        while (upperIndex < "0123456789ABCDEF".length()) {
            intDecode["0123456789ABCDEF".charAt(upperIndex)] = upperValue;
            upperIndex++;
            upperValue++;
        }
        // Same mapping held as longs. A character indexes the 256-entry array directly, which
        // works because every hex digit character is below 256.
        long[] longDecode = new long[256];
        for (int i = 0; i < 256; i++) {
            longDecode[i] = -1;
        }
        int longLowerIndex = 0;
        int longLowerValue = 0;
        while (longLowerIndex < "0123456789abcdef".length()) {
            longDecode["0123456789abcdef".charAt(longLowerIndex)] = longLowerValue;
            longLowerIndex++;
            longLowerValue++;
        }
        int longUpperIndex = 0;
        int longUpperValue = 0;
        while (longUpperIndex < "0123456789ABCDEF".length()) {
            longDecode["0123456789ABCDEF".charAt(longUpperIndex)] = longUpperValue;
            longUpperIndex++;
            longUpperValue++;
        }
        HEX_DECODE_LONG = longDecode;
    }
}
