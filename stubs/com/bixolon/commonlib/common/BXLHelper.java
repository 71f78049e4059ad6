package com.bixolon.commonlib.common;

/**
 * Stand-in for the Bixolon commonlib helper (the vendor's SDK, served by no registry), written from
 * its calls: Copy gives count bytes of src from offset, or null when they don't lie within length.
 */
public final class BXLHelper {
    private BXLHelper() {
    }

    public static byte[] Copy(byte[] src, int length, int offset, int count) {
        if (src == null || offset < 0 || count < 0 || offset + count > Math.min(length, src.length)) {
            return null;
        }
        byte[] out = new byte[count];
        System.arraycopy(src, offset, out, 0, count);
        return out;
    }
}
