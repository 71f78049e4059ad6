/*
 * Text translator that replaces the longest key matching at a given index with its mapped value.
 * The constructor loads key-value pairs into lookupMap and records each key's first character plus
 * the shortest and longest key lengths. translate uses the first-character set as a quick filter,
 * then tries substrings from the longest length that fits down to the shortest, writes the first
 * match and returns how many characters it consumed, or 0 when nothing matched.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class LookupTranslator extends TextTranslator {
    public final HashMap lookupMap = new HashMap();
    public final HashSet prefixChars = new HashSet();
    public final int shortestKeyLength;
    public final int longestKeyLength;

    public LookupTranslator(CharSequence[]... charSequences2) {
        int shortest = Integer.MAX_VALUE;
        int longest = 0;
        for (CharSequence[] sequences : charSequences2) {
            // A repeated key keeps its later value; an empty key throws at charAt(0), and a pair
            // with fewer than two elements throws ArrayIndexOutOfBoundsException.
            lookupMap.put(sequences[0].toString(), sequences[1].toString());
            prefixChars.add(sequences[0].charAt(0));
            int len = sequences[0].length();
            if (len < shortest) {
                shortest = len;
            }
            if (len > longest) {
                longest = len;
            }
        }
        // With no pairs, shortest stays Integer.MAX_VALUE and longest 0, and translate returns 0
        // for every input.
        shortestKeyLength = shortest;
        longestKeyLength = longest;
    }

    @Override
    public final int translate(String input, int index, StringWriter stringWriter) throws IOException {
        int i;
        Character chValueOf = input.charAt(index);
        if (prefixChars.contains(chValueOf)) {
            int min = longestKeyLength;
            // Near the end of the input the window is clipped: with longest 4, index 8 and length
            // 10, min becomes 2.
            if (index + longestKeyLength > input.length()) {
                min = input.length() - index;
            }
            // Trying longer lengths first means that when both "ab" and "abc" are keys, "abc" is
            // used.
            for (i = min; i >= shortestKeyLength; i--) {
                CharSequence charSequenceSubSequence = input.subSequence(index, index + i);
                String item = (String) lookupMap.get(charSequenceSubSequence.toString());
                if (item != null) {
                    stringWriter.write(item);
                    return i;
                }
            }
        }
        return 0;
    }
}
