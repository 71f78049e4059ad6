package unnamed;

/**
 * The size of the camera frames the scanner SDK decodes, in pixels. The byte the callers pass
 * names the kind of size record (4 for a preview frame); it is kept as given.
 */
public final class FrameSize {
    public final byte kind;
    public int width;
    public int height;

    public FrameSize(byte kind) {
        this.kind = kind;
    }
}
