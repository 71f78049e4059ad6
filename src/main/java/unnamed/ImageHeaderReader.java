/*
 * Reads bytes, shorts and ints from an image header in sequence; the read methods throw
 * EndOfFileException when the input runs out.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

public interface ImageHeaderReader {
    int readBytes(int length, byte[] buffer) throws DefaultImageHeaderParser$Reader$EndOfFileException;

    short readShort() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int readInt() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    long skip(long length);
}
