package unnamed;

public abstract class Defaults {
    /**
     * Shared spacing and duration defaults, created once when the class loads.
     */
    public static final zu7 defaultSpacing = new zu7((byte) 24);
    public static final long defaultDuration = ConstraintsFactory.b(0, 0, 0, 0, 15);
}
