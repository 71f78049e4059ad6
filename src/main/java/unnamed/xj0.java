/*
 * Holds default paddings, a height and a spacing built once from design tokens, and resolves a
 * ColorGroup from the theme's color scheme, caching that group on the scheme mapping.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class xj0 {
    public static final xj0 INSTANCE = new xj0();
    public static final ModifierHolder contentPadding;
    public static final ModifierHolder iconPadding;
    public static final float height;
    public static final float spacing;

    static {
        DialogTokens dialogTokens = DialogTokens.Instance;
        dialogTokens.getClass();
        float f2 = DialogTokens.CornerRadius;
        float f3 = DialogTokens.ContainerRadius;
        f23 companion = g23.b;
        FabTokens.Instance.getClass();
        // The padding is built from the token values before the check below, so a negative f3 is
        // stored first and only then passed to Checks.illegalArgument.
        contentPadding = new ModifierHolder(f2, 8.0f, f3, 8.0f);
        if (!(f3 >= 0.0f)) {
            Checks.illegalArgument("Padding must be non-negative");
        }
        iconPadding = new ModifierHolder(12.0f, 8.0f, 12.0f, 8.0f);
        height = 58.0f;
        spacing = FabTokens.cornerRadius;
    }

    private xj0() {
    }

    /**
     * i is a mask of defaulted arguments: bit 2 sets j2, bit 4 sets j3 and bit 8 sets j4 to
     * Color2.DEFAULT. Bit 1 is never tested, so j is always used. Example: i = 6 defaults j2 and
     * j3.
     */
    public static ColorGroup colors(long j, long j2, long j3, long j4, Composer valueChecker, int i) {
        if ((i & 2) != 0) {
            j2 = Color2.DEFAULT;
        }
        if ((i & 4) != 0) {
            j3 = Color2.DEFAULT;
        }
        if ((i & 8) != 0) {
            j4 = Color2.DEFAULT;
        }
        boolean colorKey = ComposerKt.isTraceInProgress();
        PosTheme.INSTANCE.getClass();
        // The cached scheme group is copied with the four given colors, so the cache itself is not
        // changed.
        return resolveColors(PosTheme.getColors(valueChecker)).copy(j, j2, j3, j4);
    }

    /**
     * The first call on a mapping builds the group from color tokens and stores it in
     * cachedColorGroup. Later calls return that same object until the field is cleared.
     */
    public static ColorGroup resolveColors(ColorSchemeMapping colorSchemeMapping) {
        ColorGroup colorGroup = colorSchemeMapping.cachedColorGroup;
        if (colorGroup == null) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            colorTokens.getClass();
            long a = ColorSchemes.colorOf(colorSchemeMapping, ColorTokens.containerColor);
            long a2 = ColorSchemes.colorOf(colorSchemeMapping, ColorTokens.contentColor);
            long a3 = ColorSchemes.colorOf(colorSchemeMapping, ColorTokens.disabledContainerColor);
            // The disabled colors are the token colors with the disabled opacities applied as
            // alpha.
            long b = Color2.withAlpha(ColorTokens.disabledContainerOpacity, a3);
            long a4 = ColorSchemes.colorOf(colorSchemeMapping, ColorTokens.disabledContentColor);
            colorGroup = new ColorGroup(a, a2, b, Color2.withAlpha(ColorTokens.disabledContentOpacity, a4));
            colorSchemeMapping.cachedColorGroup = colorGroup;
        }
        return colorGroup;
    }
}
