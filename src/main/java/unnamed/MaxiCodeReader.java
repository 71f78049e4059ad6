/*
 * Decodes a MaxiCode symbol from a binarized image: it takes the bounding box of all dark pixels
 * as the symbol, samples a 33-row by 30-column module grid from it, gathers the modules into 144
 * six-bit codewords, runs Reed-Solomon correction, and turns the datawords into text according to
 * the mode in the first codeword. Only modes 2 to 5 are accepted. The reader keeps no per-image
 * state, so reset has nothing to clear and one decoder is reused across calls.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader2 {
    /**
     * No result points are reported, so every result shares this empty array.
     */
    public static final FloatPoint[] NO_POINTS;

    public final ReedSolomonDecoder decoder;

    public MaxiCodeReader() {
        decoder = new ReedSolomonDecoder();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final DecodeResult decode(AnalyticEvent cImg, Map hints)
            throws ChecksumException, FormatException, NotFoundException {
        BitMatrix image = cImg.getBlackMatrix();
        int left = image.width;
        int top = image.height;
        // Starting left and top past the image and right and bottom at -1 means an image with no
        // set bits leaves right below left, which is rejected below.
        int right = -1;
        int bottom = -1;
        // Find the bounding box of all set bits
        for (int y = 0; y < image.height; y++) {
            for (int x32 = 0; x32 < image.rowSize; x32++) {
                int theBits = image.bits[image.rowSize * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = x32 * 32;
                    if (x < left) {
                        int bit = 0;
                        // Shifting left by 31-bit keeps only bits 0 to bit, so the loop stops at
                        // the lowest set bit; for theBits 0b1000 it stops at bit 3.
                        while ((theBits << (31 - bit)) == 0) {
                            bit++;
                        }
                        if (x + bit < left) {
                            left = x + bit;
                        }
                    }
                    // A word is scanned only if it could extend the box to the right, and the loop
                    // stops at its highest set bit.
                    if (x + 31 > right) {
                        int bit = 31;
                        while ((theBits >>> bit) == 0) {
                            bit--;
                        }
                        if (x + bit > right) {
                            right = x + bit;
                        }
                    }
                }
            }
        }

        int[] enclosingRectangle;
        if (right >= left && bottom >= top) {
            enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosingRectangle = null;
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int rectLeft = enclosingRectangle[0];
        int rectTop = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        int[] bits = new int[33];
        for (int y = 0; y < 33; y++) {
            // Row y is sampled at the center of its band: with height 66, row 0 reads pixel row 1
            // and row 1 reads pixel row 3.
            int iy = Math.min((height / 2 + y * height) / 33, height - 1) + rectTop;
            for (int x = 0; x < 30; x++) {
                // Odd rows add half a module before dividing: with width 60, column 0 reads x 1 on
                // even rows and x 2 on odd rows.
                int ix = Math.min(((y & 1) * width / 2 + (width / 2 + x * width)) / 30, width - 1) + rectLeft;
                if (image.get(ix, iy)) {
                    // As x is below 30, x/32 is always 0, so each row fits in one int with column
                    // x at bit x.
                    bits[x / 32 + y] |= 1 << (x & 0x1f);
                }
            }
        }

        ReedSolomonDecoder decoder = this.decoder;
        // Map the sampled modules onto 6-bit codewords
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] bitnrRow = JvmStandardCharsets.bitNumbers[y];
            for (int x = 0; x < 30; x++) {
                int bit = bitnrRow[x];
                // Table entries below zero are skipped; each other entry names a bit of the
                // codeword stream, six bits per codeword, filled from the most significant end, so
                // bit 7 sets 1<<4 in codeword 1.
                if (bit >= 0 && ((bits[x / 32 + y] >>> (x & 0x1f)) & 1) != 0) {
                    int index = bit / 6;
                    codewords[index] = (byte) ((byte) (1 << (5 - bit % 6)) | codewords[index]);
                }
            }
        }

        int primaryErrors = decoder.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of the first codeword as it stands after the first
        // correction call.
        int mode = codewords[0] & 0xf;
        int errorsCorrected;
        byte[] datawords;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            errorsCorrected = primaryErrors + decoder.correctErrors(codewords, 20, 68, 56, 1)
                    + decoder.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            errorsCorrected = primaryErrors + decoder.correctErrors(codewords, 20, 84, 40, 1)
                    + decoder.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // Datawords are codewords 0 to 9 followed by those from 20 on, 68 of them in mode 5 and 84
        // otherwise; codewords 10 to 19 are left out.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder result = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    result.append(MaxiCodeBitStreamParser.getMessage(1, 77, datawords));
                }
            } else {
                result.append(MaxiCodeBitStreamParser.getMessage(1, 93, datawords));
            }
        } else {
            String postcode;
            if (mode == 2) {
                int postcodeValue = MaxiCodeBitStreamParser.getInt(datawords, MaxiCodeBitStreamParser.POSTCODE_2_BYTES);
                int postcodeLength = MaxiCodeBitStreamParser.getInt(datawords, MaxiCodeBitStreamParser.POSTCODE_2_LENGTH_BYTES);
                // The zero pattern has only ten characters, so a longer length could not be cut
                // from it; with length 5 and value 1234 the postcode reads 01234.
                if (postcodeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                StringBuilder postcodeBuilder = new StringBuilder(6);
                // Mode 3 postcodes are six characters, each picked from the first character set by
                // a value read from the datawords.
                for (int i = 0; i < 6; i++) {
                    byte[] postcodeBytes = MaxiCodeBitStreamParser.POSTCODE_3_BYTES[i];
                    postcodeBuilder.append(MaxiCodeBitStreamParser.SETS[0].charAt(
                            MaxiCodeBitStreamParser.getInt(datawords, postcodeBytes)));
                }
                postcode = postcodeBuilder.toString();
            }
            NumberFormat numberFormat = new DecimalFormat("");
            String country = numberFormat.format(MaxiCodeBitStreamParser.getInt(datawords, MaxiCodeBitStreamParser.COUNTRY_BYTES));
            String service = numberFormat.format(MaxiCodeBitStreamParser.getInt(datawords, MaxiCodeBitStreamParser.SERVICE_CLASS_BYTES));
            result.append(MaxiCodeBitStreamParser.getMessage(10, 84, datawords));
            if (result.toString().startsWith("")) {
                result.insert(9, postcode + "" + country + "" + service + "");
            } else {
                result.insert(0, postcode + "" + country + "" + service + "");
            }
        }

        String text = result.toString();
        String ecLevel = String.valueOf(mode);
        // The summed return values of all correction calls become the ERRORS_CORRECTED metadata,
        // and the mode becomes the error correction level.
        Integer errors = errorsCorrected;
        DecodeResult decodeResult = new DecodeResult(text, datawords, MaxiCodeReader.NO_POINTS, BarcodeFormat.MAXICODE);
        decodeResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errors);
        if (ecLevel != null) {
            decodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decodeResult;
    }

    static {
        NO_POINTS = new FloatPoint[0];
    }
}
