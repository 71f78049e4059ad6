package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;
import com.ionspin.kotlin.bignum.integer.Sign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class OneA4UrlDecoder implements LinkParser {
    static {
        new Companion(0);
    }

    /**
     * Used only as a case-insensitive prefix check before the full parse.
     */
    public static final Regex linkPattern =
        new Regex(
            "^https://1a4\\.com/",
            RegexOption.IGNORE_CASE
        );

    @Override
    public boolean matches(String input) {
        input.getClass();
        if (!linkPattern.containsMatchIn(input)) {
            return false;
        } else {
            try {
                // The result is discarded; the call only proves the rest of the link decodes.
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
        // The prefix is removed ignoring case, matching the IGNORE_CASE pattern, so everything
        // after the host goes into the base-36 parse.
        String dataSection =
            kotlin.text.StringsKt.replace(
                url,
                "HTTPS://1A4.COM/",
                "",
                true
            );
        BigInteger parsed = BigInteger.Companion.parseString(dataSection, 36);

        // big-endian bytes of the parsed value, without leading zero bytes
        // A zero value becomes one zero byte rather than an empty array.
        byte[] barcodeBytes = parsed.toByteArray();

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
        // POSITIVE keeps a high first bit from being read as a negative sign; toString(16) gives
        // the id as hex without leading zero digits.
        String mapped = BigInteger.Companion.fromByteArray(idBytes, sign).toString(16);

        // quantity is a little-endian base-128 varint
        int quantity = 0;
        int n = 0;
        for (byte quantityByte : quantityBytes) {
            // Example: bytes 0x96 0x01 give 0x16 | (0x01 << 7) = 22 + 128 = 150; the loop stops at
            // the first byte whose high bit is clear.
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
