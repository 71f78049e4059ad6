/*
 * Supplies default button colours and a 2.0 outline width, building the colour set from a scheme's
 * tokens once and caching it on that scheme.
 */
package unnamed;

public final class ColorSchemeDefaults {
    public static final ColorSchemeDefaults INSTANCE;

    public static final float outlineWidth;

    private ColorSchemeDefaults() {
    }

    public static ButtonColorSet getButtonColors(AppColorScheme colorScheme) {
        // Filled lazily for each scheme: the first call builds and stores the set, and later calls
        // return that same object, so token changes made after caching are not seen.
        ButtonColorSet buttonColors = colorScheme.cachedButtonColors;
        if (buttonColors == null) {
            // Every disabled slot takes its token colour at 0.38 alpha, and the slots given
            // Color.DEFAULT use that constant unchanged.
            buttonColors = new ButtonColorSet(
                    ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.containerColor),
                    Color.DEFAULT,
                    ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.contentColor),
                    Color.DEFAULT,
                    Color.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledColor)),
                    Color.DEFAULT,
                    Color.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledColor)),
                    ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.contentColor),
                    ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.selectedColor),
                    Color.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledColor)),
                    Color.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledSelectedColor)),
                    Color.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, ButtonColorTokens.disabledColor)));
            colorScheme.cachedButtonColors = buttonColors;
        }

        return buttonColors;
    }

    static {
        INSTANCE = new ColorSchemeDefaults();
        outlineWidth = 2.0F;
    }
}
