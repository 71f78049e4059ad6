package unnamed;

public abstract class Defaults {
    public static final int DEFAULT;

    static {
        // DEFAULT is always 0, and the Sentinel built here is not kept.
        DEFAULT = 0;
        new Sentinel(0);
    }
}
