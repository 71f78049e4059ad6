package unnamed;

/**
 * The scanner SDK's copy of one camera preview frame: the luminance bytes, the frame's size and
 * the row stride (bytes from one row to the next, at least the width).
 */
public final class PreviewFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rowStride;
}
