/*
 * Singleton exposing dimension defaults that are copied from DimenTokens once, when this class
 * initialises.
 */
package unnamed;

public final class DimenDefaults {
    public static final DimenDefaults INSTANCE;
    public static final float defaultElevation;
    public static final float defaultSpacing;

    static {
        DimenDefaults dimenDefaults = new DimenDefaults();
        INSTANCE = dimenDefaults;
        DimenTokens.INSTANCE.getClass();
        defaultSpacing = DimenTokens.defaultSpacing;
        defaultElevation = DimenTokens.defaultElevation;
    }

    private DimenDefaults() {
    }
}
