/*
 * Builds six color states once, when the class loads: each one passes a from/to token pair from
 * ColorTokens to AmountDistributor.combine with null and 4. The private constructor leaves
 * INSTANCE as the only instance, so every reader sees the same six values.
 */
package unnamed;

public final class ColorSchemeStates implements ColorStateSet
{
    public static final ColorSchemeStates INSTANCE;
    public static final ColorState backgroundColorState;
    public static final ColorState errorColorState;
    public static final ColorState primaryColorState;
    public static final ColorState secondaryColorState;
    public static final ColorState surfaceColorState;
    public static final ColorState tertiaryColorState;
    
    static {
        INSTANCE = new ColorSchemeStates();
        // Reading ColorTokens.Companion loads ColorTokens before its token fields are read, and
        // throws a NullPointerException if Companion is null.
        ColorTokens.Companion.getClass();
        primaryColorState = AmountDistributor.combine(ColorTokens.primaryFrom, ColorTokens.primaryTo, null, 4);
        secondaryColorState = AmountDistributor.combine(ColorTokens.secondaryFrom, ColorTokens.secondaryTo, null, 4);
        tertiaryColorState = AmountDistributor.combine(ColorTokens.tertiaryFrom, ColorTokens.tertiaryTo, null, 4);
        surfaceColorState = AmountDistributor.combine(ColorTokens.surfaceFrom, ColorTokens.surfaceTo, null, 4);
        backgroundColorState = AmountDistributor.combine(ColorTokens.backgroundFrom, ColorTokens.backgroundTo, null, 4);
        errorColorState = AmountDistributor.combine(ColorTokens.errorFrom, ColorTokens.errorTo, null, 4);
    }

    private ColorSchemeStates() {
    }
}
