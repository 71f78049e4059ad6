/*
 * Turns a string into the module pattern of a Code 93 barcode, as a boolean array with true for a
 * bar. encode first rewrites each ASCII character as one or two symbols of the Code 93 alphabet.
 * It then lays out the start symbol, the data, two check symbols from computeCheckChar and the
 * stop symbol. Each symbol is nine modules wide, written by appendPattern from the symbol tables
 * in Code93Reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Collections;

public class Code93Writer extends OneDimensionalCodeWriter {
    /**
     * Writes the low nine bits of pattern into target starting at pos, most significant bit first:
     * offset 0 tests bit 8 and offset 8 tests bit 0. The caller must leave nine free slots.
     */
    public static void appendPattern(boolean[] target, int pos, int pattern) {
        int offset;
        for(offset = 0; true; ++offset) {
            if(offset >= 9) {
                return;
            }

            target[pos + offset] = ((1 << 8 - offset & pattern) != 0 ? true : false);
        }
    }

    /**
     * Sums each symbol's alphabet index times a weight, scanning from the last character. Weights
     * run 1, 2, up to maxWeight and then wrap back to 1. For "AB" with maxWeight 20, B gives 11
     * times 1 and A gives 10 times 2, so the result is 31 modulo 47, which is 31.
     */
    public static int computeCheckChar(int maxWeight, String contents) {
        int total = 0;
        int weight = 1;
        int index = contents.length() - 1;
        while(true) {
            if(index < 0) {
                break;
            }

            total = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(index)) * weight + total;
            ++weight;
            if(weight > maxWeight) {
                weight = 1;
            }

            --index;
        }

        return total % 47;
    }

    @Override
    public final boolean[] encode(String contents) {
        String message;
        int length = contents.length();
        StringBuilder extended = new StringBuilder(length * 2);
        int index;
        // In the extended encoding, characters outside the basic set become a shift symbol a, b, c
        // or d followed by a letter. For example, 'a' (97) becomes d and 'A' (97 - 32), '!' (33)
        // becomes c and 'A' (33 + 32), and code 1 becomes a and 'A' (1 + 64).
        for(index = 0; index < length; ++index) {
            char ch = contents.charAt(index);
            if(ch == 0) {
                extended.append("bU");
            }
            else if(ch <= 26) {
                extended.append('a');
                extended.append(((char)(ch + 0x40)));
            }
            else if(ch <= 31) {
                extended.append('b');
                extended.append(((char)(ch + 38)));
            }
            else if(ch == 32 || ch == 36 || ch == 37 || ch == 43) {
                extended.append(ch);
            }
            else if(ch <= 44) {
                extended.append('c');
                extended.append(((char)(ch + 0x20)));
            }
            else if(ch <= 57) {
                extended.append(ch);
            }
            else if(ch == 58) {
                extended.append("cZ");
            }
            else if(ch <= 63) {
                extended.append('b');
                extended.append(((char)(ch + 11)));
            }
            else if(ch == 64) {
                extended.append("bV");
            }
            else if(ch <= 90) {
                extended.append(ch);
            }
            else if(ch <= 95) {
                extended.append('b');
                extended.append(((char)(ch - 16)));
            }
            else if(ch == 96) {
                extended.append("bW");
            }
            else if(ch <= 122) {
                extended.append('d');
                extended.append(((char)(ch - 0x20)));
            }
            else if(ch <= 0x7F) {
                extended.append('b');
                extended.append(((char)(ch - 43)));
            }
            else {
                StringBuilder error = new StringBuilder("Requested content contains a non-encodable character: '");
                error.append(ch);
                error.append('\'');
                throw new IllegalArgumentException(error.toString());
            }
        }

        String encoded = extended.toString();
        length = encoded.length();
        // The limit counts symbols after extension. Fifty lowercase letters expand to 100 symbols
        // and are refused, even though the input has only 50 characters.
        if(length <= 80) {
            // Start, two check symbols and stop add four nine-module symbols, plus one closing
            // bar. Three data symbols give (3 + 4) * 9 + 1 = 64 modules.
            int size = (encoded.length() + 4) * 9 + 1;
            boolean[] result = new boolean[size];
            Code93Writer.appendPattern(result, 0, Code93Reader.ASTERISK_ENCODING);
            int pos = 9;
            for(index = 0; index < length; ++index) {
                Code93Writer.appendPattern(result, pos, Code93Reader.CHARACTER_ENCODINGS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(encoded.charAt(index))]);
                pos += 9;
            }

            // The first check symbol uses weights up to 20 over the data. The second uses weights
            // up to 15 over the data followed by the first check symbol.
            int check = Code93Writer.computeCheckChar(20, encoded);
            Code93Writer.appendPattern(result, pos, Code93Reader.CHARACTER_ENCODINGS[check]);
            Code93Writer.appendPattern(result, pos + 9, Code93Reader.CHARACTER_ENCODINGS[Code93Writer.computeCheckChar(15, new StringBuilder(encoded).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check)).toString())]);
            Code93Writer.appendPattern(result, pos + 18, Code93Reader.ASTERISK_ENCODING);
            // Final bar after the stop symbol. pos + 27 is always the last index: 63 in the
            // three-symbol example.
            result[pos + 27] = true;
            return result;
        }

        // Longer content is reported through Unreachable.fail, and the null return follows it.
        message = StringConcat.concat(length, "Requested contents should be less than 80 digits long after converting to extended encoding, but got ");
        Unreachable.fail(message);
        return null;
    }

    @Override
    public final Collection getSupportedFormats() {
        return Collections.singleton(BarcodeFormat.CODE_93);
    }
}
