package unnamed;

/**
 * Shared constants: an int default, a zu7 built from 24 and a duration from ConstraintsFactory.b.
 */
public abstract class Defaults {
    public static final int DEFAULT;

    static {
        // DEFAULT is always 0.
        DEFAULT = 0;
    }

    public static final zu7 defaultSpacing = new zu7((byte) 24);
    public static final long defaultDuration = ConstraintsFactory.b(0, 0, 0, 0, 15);
}
