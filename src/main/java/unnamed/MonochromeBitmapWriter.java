/*
 * Converts a Bitmap to one bit per pixel using error diffusion, writing one packed byte array per
 * row to a ByteSink. It keeps two int rows, current and next, which slide down one row after each
 * output row. The current row is thresholded left to right, and each pixel's rounding error is
 * pushed into the pixels not yet visited.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.Arrays;

public class MonochromeBitmapWriter {
    // Weighted grey level (30% red, 59% green, 11% blue), clamped to 0..255.
    public static int luminance(int i) { 
        // Blue is taken from bits 0–7, green from 8–15 and red from 16–23, and alpha is ignored.
        // For white 0xFFFFFF: (255·11 + 255·59 + 255·30) / 100 = 255.
        int gray = ((((((i & 255) * 11) + ((65280 & i) >>> 8) * 59) + ((i & 16711680) >>> 16) * 30) / 100));
        return gray > 255 ? 255 : gray < 0 ? 0 : gray;
    }

    // Writes the bitmap row by row at one bit per pixel, diffusing the rounding error
    // to neighbouring pixels (7/16 right, 3/16, 5/16 and 1/16 on the next row).
    public static void writeDitheredBitmap(WrappedObject image, ByteSink outputStream) throws IOException {
        int width = ((Bitmap) image.value).getWidth();
        int height = ((Bitmap) image.value).getHeight();
        int[] currentLine = image.readRow(0);
        int[] nextLine = image.readRow(1);
        // Rounds width up to whole bytes. Width 10 gives 2 bytes and padding 6; width 16 gives 2
        // bytes and padding 0.
        int bytesPerRow = (width / 8) + (width % 8 == 0 ? 0 : 1);
        int padding = 8 - (width % 8);
        if (padding == 8) { 
            padding = 0;
        } 
        byte[] buffer = new byte[bytesPerRow];
        for (int i = 0; i < width; i++) { 
            // Only the first row is converted up front. Later rows are converted one pixel ahead
            // of the diffusion, at the column-0 step and the column+1 step below, so each pixel is
            // converted once before any error is added to it.
            currentLine[i] = luminance(currentLine[i]);
        } int byteIndex = 0;
        int mask = 0;
        for (int row = 0; row < height; row++) { 
            // Bits are only ORed in, so the buffer must be zeroed for each row.
            Arrays.fill(buffer, (byte) 0);
            for (int column = 0; column < width; column++) {
                if (column % 8 == 0) { 
                    mask = 128;
                } 
                int pixel = currentLine[column];
                byteIndex = column / 8;
                // Below 128 leaves the bit clear; otherwise the bit is set. A pixel of 200 sets
                // its bit and carries error 200 − 255 = −55.
                int bits = ((pixel < 128 ? (byte) 0 : (byte) -1));
                // The mask starts at 128 on each byte boundary, so the leftmost pixel fills the
                // most significant bit.
                buffer[byteIndex] = (byte) (buffer[byteIndex] | (mask & bits));
                int error = pixel - (bits & 255);
                if (column < width - 1) { 
                    // 7/16 of the error goes to the right neighbour, then 3/16, 5/16 and 1/16 go
                    // to the row below.
                    currentLine[column + 1] = CommonUtils4.computeScaledOffset(error, 7, 16, currentLine[column + 1]);
                } 
                if (column > 0 && row < height - 1) { 
                    nextLine[column - 1] = CommonUtils4.computeScaledOffset(error, 3, 16, nextLine[column - 1]);
                } 
                if (row < height - 1) {
                    if (column == 0) { 
                        nextLine[column] = luminance(nextLine[column]);
                    } 
                    nextLine[column] = CommonUtils4.computeScaledOffset(error, 5, 16, nextLine[column]);
                } 
                if (!(row >= height - 1 || column >= width - 1)) {
                    nextLine[column + 1] = luminance(nextLine[column + 1]);
                    // The 1/16 share uses plain integer division, so an error of −55 adds −3.
                    nextLine[column + 1] = nextLine[column + 1] + (error / 16);
                }
                mask = (mask & 255) >>> 1;
            } 
            // Unused low bits of the last byte are set.
            buffer[byteIndex] = (byte) (buffer[byteIndex] | (255 >>> (8 - padding)));
            // For width 10 the padding is 6, so 255 >>> 2 = 63 sets the low six bits of byte 1.
            // Padding 0 gives 255 >>> 8 = 0 and changes nothing.
            outputStream.write(buffer);
            // The diffused next row becomes current, and row + 2 is fetched as the new next row.
            currentLine = nextLine;
            nextLine = image.readRow(row + 2);
        } 
    }
}
