package unnamed;

import com.ionspin.kotlin.bignum.integer.Sign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Decodes 1a4.com links. The path is a base-36 number whose bytes hold a 12-byte id followed by a
 * quantity.
 */
public class OneA4UrlDecoder implements LinkParser {
    static {
        new Companion(0);
    }

    public static final Regex linkPattern =
        new Regex(
            "^https://1a4\\.com/",
            RegexOption.IGNORE_CASE
        );

    @Override
    public boolean matches(String input) {
        // Throws NullPointerException on null input instead of returning false.
        input.getClass();
        if (!linkPattern.containsMatchIn(input)) {
            return false;
        } else {
            // A link matches only if it fully decodes, so matches() runs the whole decode. Any
            // exception while parsing means no match.
            try {
                parseLink(input);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }

    @Override
    public BarcodeBase parse(String data) {
        return parseLink(data);
    }

    public static MetrcRetailBarcode parseLink(String url) {
        // Strip the host prefix so only the base-36 digits remain.
        String dataSection =
            StringUtil.replace(
                url,
                "HTTPS://1A4.COM/",
                "",
                true
            );
        BigDecimalSignificand parsed =
            BigDecimalSignificandFactory.parse(
                36,
                dataSection
            );
        long[] magnitude = parsed.magnitude;

        // big-endian bytes of the parsed value, without leading zero bytes
        byte[] barcodeBytes;
        // A zero value becomes one zero byte rather than an empty array.
        if (magnitude.equals(WordArithmetic.ZERO)) {
            barcodeBytes = new byte[]{0};
        } else {
            long[] words = WordArithmetic.to64BitWords(magnitude);
            // most significant word first
            if (words.length != 0) {
                long[] reversed = new long[words.length];
                int last = words.length - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        reversed[last - index] = words[index];
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                words = reversed;
            }
            int byteCount = words.length * 8;
            byte[] allBytes = new byte[byteCount];
            int wordCount = words.length;
            for (int w = 0; w < wordCount; w++) {
                long word = words[w];
                byte[] wordBytes = new byte[8];
                // Big-endian within the word: 0x0102030405060708 gives bytes 01 02 … 08.
                for (int b = 0; b < 8; b++) {
                    wordBytes[b] = (byte) (int) ((word >>> (56 - b * 8)) & 0xffL);
                }
                ByteArrays.copyInto(wordBytes, w * 8, 0, allBytes, 8);
            }
            ArrayList significant = new ArrayList<>();
            boolean seenNonZero = false;
            // Only leading zero bytes are skipped, and zeros after the first nonzero byte are
            // kept. So 00 00 12 00 becomes 12 00.
            for (int index = 0; index < byteCount; index++) {
                byte value = allBytes[index];
                if (seenNonZero) {
                    significant.add(new UnsignedByte(value));
                } else if ((value & 0xff) != 0) {
                    significant.add(new UnsignedByte(value));
                    seenNonZero = true;
                }
            }
            barcodeBytes = UnsignedCollections.toByteArray(significant);
        }

        // The first 12 bytes are the id, and every byte after them belongs to the quantity.
        byte[] idBytes =
            ByteArrays.copyRange(
                0,
                12,
                barcodeBytes
            );
        byte[] quantityBytes =
            ByteArrays.copyRange(
                12,
                barcodeBytes.length,
                barcodeBytes
            );
        Sign sign = Sign.POSITIVE;

        // left-pad the id bytes to whole 8-byte words
        int padding = 8 - idBytes.length % 8;
        // A 12-byte id gets 4 zero bytes, making 16. A length already divisible by 8 still gets 8.
        byte[] zeros = new byte[padding];
        int idLength = idBytes.length;
        byte[] paddedId = Arrays.copyOf(zeros, padding + idLength);
        System.arraycopy(idBytes, 0, paddedId, padding, idLength);
        // least significant word first
        byte[] wordBytes =
            UnsignedCollections.toByteArray(
                NestedIterables.flatten(
                    kotlin.collections.CollectionsKt.reversed(
                        kotlin.collections.CollectionsKt.windowed(new UnsignedByteArray(paddedId), 8, 8, false)
                    )
                )
            );

        int fullWords = wordBytes.length / 8;
        int remainder = wordBytes.length % 8;
        // One slot beyond the full words takes any trailing partial group. It stays zero when the
        // byte count divides by 8.
        int wordSlots = fullWords + 1;
        long[] idWords = new long[wordSlots];
        for (int w = 0; w < fullWords; w++) {
            for (int b = 0; b < 8; b++) {
                long current = idWords[w];
                byte value = wordBytes[w * 8 + b];
                // Bytes fill each word from the top, so the first byte lands in bits 56 to 63.
                idWords[w] = ((value & 0xffL) << (56 - b * 8)) | current;
            }
        }
        for (int b = 0; b < remainder; b++) {
            long current = idWords[fullWords];
            byte value = wordBytes[fullWords * 8 + b];
            // A partial group is right-aligned: with 3 bytes the shifts are 16, 8 and 0.
            idWords[fullWords] = current | ((value & 0xffL) << ((remainder - 1) * 8 - b * 8));
        }

        // drop the zero words at the top
        int highestWord = fullWords;
        List trimmed;
        while (true) {
            // Every word was zero, so the id value is zero.
            if (-1 >= highestWord) {
                trimmed = EmptyList.INSTANCE;
                break;
            }
            long word = idWords[highestWord];
            if (word == 0L) {
                highestWord--;
                continue;
            }
            int count = highestWord + 1;
            if (count < 0) {
                Failures.fail("Requested element count " + count + " is less than zero.");
                return null;
            }
            if (count == 0) {
                trimmed = EmptyList.INSTANCE;
            } else if (count >= wordSlots) {
                trimmed = kotlin.collections.CollectionsKt.toList(new UnsignedLongArray(idWords));
            } else if (count != 1) {
                ArrayList taken = new ArrayList<>(count);
                int added = 0;
                for (int w = 0; w < wordSlots; w++) {
                    taken.add(new UnsignedLong(idWords[w]));
                    if (++added == count) {
                        break;
                    }
                }
                trimmed = taken;
            } else {
                trimmed = SingletonLists.listOf(new UnsignedLong(idWords[0]));
            }
            break;
        }

        // regroup the 64-bit words into 63-bit magnitude words
        long[] longWords = UnsignedCollections.toLongArray(trimmed);
        long wordMask = WordArithmetic.WORD_MASK;
        long[] magnitudeWords;
        if (longWords.length == 0) {
            magnitudeWords = WordArithmetic.ZERO;
        } else if (longWords.length == 1) {
            long word = longWords[0];
            // One 64-bit word splits into its bits under wordMask and bit 63 on its own:
            // 0x8000000000000001 gives {1, 1}.
            magnitudeWords = new long[]{wordMask & word, word >>> 63};
        } else {
            int bitLength;
            if (WordArithmetic.isZero(longWords)) {
                bitLength = 0;
            } else {
                // leading zero bits of the top word
                long top = longWords[longWords.length - 1];
                // Binary search for the leading zeros of the top word. A top word of 1 gives
                // topBits 1, and one with bit 63 set gives 64.
                int leadingZeros = 32;
                long upper32 = top >>> 32;
                if (upper32 != 0L) {
                    top = upper32;
                } else {
                    leadingZeros = 64;
                }
                long upper16 = top >>> 16;
                if (upper16 != 0L) {
                    leadingZeros -= 16;
                    top = upper16;
                }
                long upper8 = top >>> 8;
                if (upper8 != 0L) {
                    leadingZeros -= 8;
                    top = upper8;
                }
                long upper4 = top >>> 4;
                if (upper4 != 0L) {
                    leadingZeros -= 4;
                    top = upper4;
                }
                long upper2 = top >>> 2;
                if (upper2 != 0L) {
                    leadingZeros -= 2;
                    top = upper2;
                }
                int topBits = 64 - ((top >>> 1) != 0L ? leadingZeros - 2 : leadingZeros - (int) top);
                bitLength = (longWords.length - 1) * 64 + topBits;
            }
            int wordCount;
            // Round up to whole 63-bit words: 65 bits need 2, and 128 bits need 3.
            if (bitLength % 63 == 0) {
                wordCount = bitLength / 63;
            } else {
                wordCount = bitLength / 63 + 1;
            }
            if (wordCount == 2) {
                long word = longWords[0];
                magnitudeWords = new long[]{wordMask & word, (word >>> 63) | (longWords[1] << 1)};
            } else {
                magnitudeWords = new long[wordCount];
                for (int index = 0; index < wordCount; index++) {
                    // Output word i covers bits from 63 * i upward. It joins the top shift bits of
                    // longWords[source - 1] with longWords[source] shifted left by shift. For i =
                    // 1 that is bit 63 of word 0 plus word 1 shifted left once.
                    int skipped = index / 64;
                    int shift = index % 64;
                    int source = index - skipped;
                    if (index == 0) {
                        long word = longWords[0];
                        magnitudeWords[index] = word & wordMask;
                    } else if (1 <= index && index < wordCount - 1) {
                        long value;
                        if (shift > 0) {
                            long lower = longWords[source - 1];
                            value = ((lower >>> (64 - shift)) | (longWords[source] << shift)) & wordMask;
                        } else {
                            long current = longWords[source];
                            value = (current << shift) & wordMask;
                        }
                        magnitudeWords[index] = value;
                    } else if (index == wordCount - 1) {
                        // A last output word past the input holds only the high bits left over
                        // from the previous input word.
                        if (source < longWords.length) {
                            long value;
                            if (shift > 0) {
                                long lower = longWords[source - 1];
                                value = ((lower >>> (64 - shift)) | (longWords[source] << shift)) & wordMask;
                            } else {
                                long current = longWords[source];
                                value = (current << shift) & wordMask;
                            }
                            magnitudeWords[index] = value;
                        } else {
                            long value;
                            if (shift > 0) {
                                source--;
                                long lower = longWords[source];
                                value = lower >>> (64 - shift);
                            } else {
                                value = 0L;
                            }
                            magnitudeWords[index] = value;
                        }
                    }
                }
            }
        }
        // The id is returned as the base-16 text of this value.
        String mapped =
            new BigDecimalSignificand(
                magnitudeWords,
                sign
            ).toRadixString(16);

        // quantity is a little-endian base-128 varint
        int quantity = 0;
        int n = 0;
        // With no quantity bytes, the quantity stays 0.
        for (byte quantityByte : quantityBytes) {
            // Take the low 7 bits of each byte, lowest group first; a clear high bit ends the
            // number. Bytes 96 01 give 0x16 + (1 << 7) = 150.
            quantity = quantity | (((int) quantityByte & 0x7f) << n);
            if ((quantityByte & 0x80) == 0) {
                break;
            }
            n += 7;
        }

        return new MetrcRetailBarcode(
            mapped,
            quantity,
            url
        );
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {}
    }
}
