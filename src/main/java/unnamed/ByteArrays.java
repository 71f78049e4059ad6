package unnamed;

import java.util.Arrays;

/** The shrunk build's byte-array slice helper (OneA4UrlDecoder): the bytes from index from up to to, as a new array. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(int from, int to, byte[] bytes) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
