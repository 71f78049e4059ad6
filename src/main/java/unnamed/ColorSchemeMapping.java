/*
 * Maps between the scheme's color roles: resolveColor finds the content color paired with a given
 * container or surface color in a ThemeColorScheme, colorOf reads the field named by a
 * ColorSchemeKeyTokens value, and createColorScheme builds a full scheme from up to ten passed
 * colors plus ColorSchemeDefaults. resolveThemeColor and currentColorOf are the composable entry
 * points, and both take the current scheme from PosTheme.getColors before they delegate.
 * resolveThemeColor wraps that read in its own composer group. When no pairing is found, it falls
 * back to the color provided by ComposeDefaults.defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorSchemeMapping {
    /**
     * Holder for the light variant. It differs from darkScheme only in the byte kind given to
     * DefaultValueProvider3, and no method in this class reads either field.
     */
    public static final ComposeScopeWrapper lightScheme = new ComposeScopeWrapper(new DefaultValueProvider3((byte) 13));
    public static final ComposeScopeWrapper darkScheme = new ComposeScopeWrapper(new DefaultValueProvider3((byte) 14));

    // Returns the content color that belongs to the given scheme color, or the unspecified color.
    public static final long resolveColor(final ThemeColorScheme colorScheme, final long color) {
        // The on-colors that several roles share are read once into locals. Every surface role
        // returns onSurface, and each Fixed role and its FixedDim sibling return the same on-Fixed
        // color.
        final long primary = colorScheme.primary;
        final long onTertiaryFixed = colorScheme.onTertiaryFixed;
        final long onSecondaryFixed = colorScheme.onSecondaryFixed;
        final long onPrimaryFixed = colorScheme.onPrimaryFixed;
        final long onSurface = colorScheme.onSurface;
        // Checks run top to bottom and the first equal role wins, so when two roles hold the same
        // color the earlier check decides. For example, if primary equals surface, passing that
        // color yields onPrimary, not onSurface. Equality goes through ColorUtils.colorEquals
        // rather than a raw == on the packed longs.
        if (ColorUtils.colorEquals(color, primary)) {
            return colorScheme.onPrimary;
        }
        if (ColorUtils.colorEquals(color, colorScheme.secondary)) {
            return colorScheme.onSecondary;
        }
        if (ColorUtils.colorEquals(color, colorScheme.tertiary)) {
            return colorScheme.onTertiary;
        }
        if (ColorUtils.colorEquals(color, colorScheme.background)) {
            return colorScheme.onBackground;
        }
        if (ColorUtils.colorEquals(color, colorScheme.error)) {
            return colorScheme.onError;
        }
        // Container roles pair with their own on-container colors, apart from the base role:
        // primaryContainer gives onPrimaryContainer, never onPrimary.
        if (ColorUtils.colorEquals(color, colorScheme.primaryContainer)) {
            return colorScheme.onPrimaryContainer;
        }
        if (ColorUtils.colorEquals(color, colorScheme.secondaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (ColorUtils.colorEquals(color, colorScheme.tertiaryContainer)) {
            return colorScheme.onTertiaryContainer;
        }
        if (ColorUtils.colorEquals(color, colorScheme.errorContainer)) {
            return colorScheme.onErrorContainer;
        }
        if (ColorUtils.colorEquals(color, colorScheme.inverseSurface)) {
            return colorScheme.inverseOnSurface;
        }
        // Surface, its five container tiers, surfaceBright and surfaceDim all resolve to
        // onSurface. Only surfaceVariant has a content color of its own.
        if (ColorUtils.colorEquals(color, colorScheme.surface)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceVariant)) {
            return colorScheme.onSurfaceVariant;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceBright)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceContainer)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceContainerHigh)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceContainerHighest)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceContainerLow)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceContainerLowest)) {
            return onSurface;
        }
        if (ColorUtils.colorEquals(color, colorScheme.surfaceDim)) {
            return onSurface;
        }
        // Each Fixed role and its Dim sibling share one content color, so both primaryFixed and
        // primaryFixedDim return onPrimaryFixed.
        if (ColorUtils.colorEquals(color, colorScheme.primaryFixed)) {
            return onPrimaryFixed;
        }
        if (ColorUtils.colorEquals(color, colorScheme.primaryFixedDim)) {
            return onPrimaryFixed;
        }
        if (ColorUtils.colorEquals(color, colorScheme.secondaryFixed)) {
            return onSecondaryFixed;
        }
        if (ColorUtils.colorEquals(color, colorScheme.secondaryFixedDim)) {
            return onSecondaryFixed;
        }
        if (ColorUtils.colorEquals(color, colorScheme.tertiaryFixed)) {
            return onTertiaryFixed;
        }
        if (ColorUtils.colorEquals(color, colorScheme.tertiaryFixedDim)) {
            return onTertiaryFixed;
        }
        // Some roles have no check here, such as outline, outlineVariant, scrim, inversePrimary,
        // surfaceTint and every on-color. A color holding one of them lands here unless it also
        // equals one of the roles checked above.
        return Color2.unspecified;
    }

    /**
     * Composable form of resolveColor for the current theme. startGroup and endGroup are paired on
     * the same controller, and both branches fall through to endGroup. The composer must be a
     * ComposerController, or the cast throws ClassCastException.
     */
    public static final long resolveThemeColor(final long color, Composer composer) {
        final ComposerController controller = (ComposerController) composer;
        controller.startGroup(89374938);
        // The getClass call only touches the singleton and its result is discarded. The colors
        // come from the static getColors.
        PosTheme.INSTANCE.getClass();
        // The whole scheme is read on every call and then matched against color. The result is a
        // packed color long.
        final long resolveColor = resolveColor(PosTheme.getColors(controller), color);
        long result;
        // 16L is the packed value of an unspecified color
        if (resolveColor == 16L) {
            // Fallback is the color supplied by the ComposeDefaults.defaults composition local,
            // read through consume and unwrapped from Color2.
            result = ((Color2) controller.consume(ComposeDefaults.defaults)).value;
        }
        else {
            result = resolveColor;
        }
        // endGroup(false) closes the group that startGroup opened, on both branches.
        controller.endGroup(false);
        return result;
    }

    /**
     * Pure field lookup that needs no composer; each listed token maps to the field of the same
     * name. A null token throws NullPointerException at the enum switch. A token with no case goes
     * to Unreachable.throwUnreachable, and 0L is the value returned after that call.
     */
    public static final long colorOf(final ThemeColorScheme colorScheme, final ColorSchemeKeyTokens colorSchemeKeyTokens) {
        switch (colorSchemeKeyTokens) {
            default: {
                Unreachable.throwUnreachable();
                return 0L;
            }
            case OnTertiaryFixedVariant: {
                return colorScheme.onTertiaryFixedVariant;
            }
            case OnTertiaryFixed: {
                return colorScheme.onTertiaryFixed;
            }
            case TertiaryFixedDim: {
                return colorScheme.tertiaryFixedDim;
            }
            case TertiaryFixed: {
                return colorScheme.tertiaryFixed;
            }
            case OnSecondaryFixedVariant: {
                return colorScheme.onSecondaryFixedVariant;
            }
            case OnSecondaryFixed: {
                return colorScheme.onSecondaryFixed;
            }
            case SecondaryFixedDim: {
                return colorScheme.secondaryFixedDim;
            }
            case SecondaryFixed: {
                return colorScheme.secondaryFixed;
            }
            case OnPrimaryFixedVariant: {
                return colorScheme.onPrimaryFixedVariant;
            }
            case OnPrimaryFixed: {
                return colorScheme.onPrimaryFixed;
            }
            case PrimaryFixedDim: {
                return colorScheme.primaryFixedDim;
            }
            case PrimaryFixed: {
                return colorScheme.primaryFixed;
            }
            case SurfaceContainerLowest: {
                return colorScheme.surfaceContainerLowest;
            }
            case SurfaceContainerLow: {
                return colorScheme.surfaceContainerLow;
            }
            case SurfaceContainerHighest: {
                return colorScheme.surfaceContainerHighest;
            }
            case SurfaceContainerHigh: {
                return colorScheme.surfaceContainerHigh;
            }
            case SurfaceContainer: {
                return colorScheme.surfaceContainer;
            }
            case SurfaceDim: {
                return colorScheme.surfaceDim;
            }
            case SurfaceBright: {
                return colorScheme.surfaceBright;
            }
            case Scrim: {
                return colorScheme.scrim;
            }
            case OutlineVariant: {
                return colorScheme.outlineVariant;
            }
            case Outline: {
                return colorScheme.outline;
            }
            case ErrorContainer: {
                return colorScheme.errorContainer;
            }
            case Error: {
                return colorScheme.error;
            }
            case InverseOnSurface: {
                return colorScheme.inverseOnSurface;
            }
            case InversePrimary: {
                return colorScheme.inversePrimary;
            }
            case InverseSurface: {
                return colorScheme.inverseSurface;
            }
            case SurfaceTint: {
                return colorScheme.surfaceTint;
            }
            case SurfaceVariant: {
                return colorScheme.surfaceVariant;
            }
            case OnSurfaceVariant: {
                return colorScheme.onSurfaceVariant;
            }
            case OnSurface: {
                return colorScheme.onSurface;
            }
            case Surface: {
                return colorScheme.surface;
            }
            case OnBackground: {
                return colorScheme.onBackground;
            }
            case Background: {
                return colorScheme.background;
            }
            case OnErrorContainer: {
                return colorScheme.onErrorContainer;
            }
            case OnTertiaryContainer: {
                return colorScheme.onTertiaryContainer;
            }
            case TertiaryContainer: {
                return colorScheme.tertiaryContainer;
            }
            case OnSecondaryContainer: {
                return colorScheme.onSecondaryContainer;
            }
            case SecondaryContainer: {
                return colorScheme.secondaryContainer;
            }
            case OnPrimaryContainer: {
                return colorScheme.onPrimaryContainer;
            }
            case PrimaryContainer: {
                return colorScheme.primaryContainer;
            }
            case OnError: {
                return colorScheme.onError;
            }
            case OnTertiary: {
                return colorScheme.onTertiary;
            }
            case Tertiary: {
                return colorScheme.tertiary;
            }
            case OnSecondary: {
                return colorScheme.onSecondary;
            }
            case Secondary: {
                return colorScheme.secondary;
            }
            case OnPrimary: {
                return colorScheme.onPrimary;
            }
            case Primary: {
                return colorScheme.primary;
            }
        }
    }

    /**
     * Same lookup as colorOf, against the scheme that PosTheme.getColors returns for this
     * composer. Unlike resolveThemeColor, it opens no group of its own.
     */
    public static final long currentColorOf(final ColorSchemeKeyTokens colorSchemeKeyTokens, Composer composer) {
        PosTheme.INSTANCE.getClass();
        return colorOf(PosTheme.getColors(composer), colorSchemeKeyTokens);
    }

    /**
     * Each of the ten long parameters is kept only when its bit in mask is clear; a set bit swaps
     * in the ColorSchemeDefaults value. Bit n matches the nth constructor slot: bits 0, 1, 8, 13,
     * 14, 15, 16, 18, 22 and 23 cover primary, onPrimary, onSecondaryContainer, background,
     * onBackground, surface, onSurface, onSurfaceVariant, error and onError. For example, mask
     * 0b11 (3) replaces primary and onPrimary and keeps the other eight passed values, while mask
     * 0 keeps all ten. Every other slot always takes its default.
     */
    public static ThemeColorScheme createColorScheme(long primaryDefault, long onPrimaryDefault, long onSecondaryContainerDefault, long backgroundDefault, long onBackgroundDefault, long surfaceDefault, long onSurfaceDefault, long onSurfaceVariantDefault, long errorDefault, long onErrorDefault, int mask) {
        // When bit 0 is set, the default primary also becomes the surface tint, because the same
        // variable fills both slots.
        if ((mask & 0b1) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            primaryDefault = ColorSchemeDefaults.primary;
        }
        if ((mask & 0b10) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onPrimaryDefault = ColorSchemeDefaults.onPrimary;
        }
        // From here on, slots without a mask bit are read straight from ColorSchemeDefaults, so
        // callers cannot override them through this method.
        ColorSchemeDefaults.INSTANCE.getClass();
        long primaryContainerDefault = ColorSchemeDefaults.primaryContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onPrimaryContainerDefault = ColorSchemeDefaults.onPrimaryContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long inversePrimaryDefault = ColorSchemeDefaults.inversePrimary;
        ColorSchemeDefaults.INSTANCE.getClass();
        long secondaryDefault = ColorSchemeDefaults.secondary;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onSecondaryDefault = ColorSchemeDefaults.onSecondary;
        ColorSchemeDefaults.INSTANCE.getClass();
        long secondaryContainerDefault = ColorSchemeDefaults.secondaryContainer;
        // Bit 8 is the only mask check among the secondary roles; secondary, onSecondary and
        // secondaryContainer always take defaults.
        if ((mask & 0b100000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onSecondaryContainerDefault = ColorSchemeDefaults.onSecondaryContainer;
        }
        ColorSchemeDefaults.INSTANCE.getClass();
        long tertiaryDefault = ColorSchemeDefaults.tertiary;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onTertiaryDefault = ColorSchemeDefaults.onTertiary;
        ColorSchemeDefaults.INSTANCE.getClass();
        long tertiaryContainerDefault = ColorSchemeDefaults.tertiaryContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onTertiaryContainerDefault = ColorSchemeDefaults.onTertiaryContainer;
        // Bits 13 to 16 each guard one of background, onBackground, surface and onSurface. Slot 17
        // (surfaceVariant) has no parameter, so it is fixed to its default.
        if ((mask & 0b10000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            backgroundDefault = ColorSchemeDefaults.background;
        }
        if ((mask & 0b100000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onBackgroundDefault = ColorSchemeDefaults.onBackground;
        }
        if ((mask & 0b1000000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            surfaceDefault = ColorSchemeDefaults.surface;
        }
        if ((mask & 0b10000000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onSurfaceDefault = ColorSchemeDefaults.onSurface;
        }
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceVariantDefault = ColorSchemeDefaults.surfaceVariant;
        if ((mask & 0b1000000000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onSurfaceVariantDefault = ColorSchemeDefaults.onSurfaceVariant;
        }
        ColorSchemeDefaults.INSTANCE.getClass();
        long inverseSurfaceDefault = ColorSchemeDefaults.inverseSurface;
        ColorSchemeDefaults.INSTANCE.getClass();
        long inverseOnSurfaceDefault = ColorSchemeDefaults.inverseOnSurface;
        // Bits 22 and 23 guard error and onError. Slots 19 to 21 (surface tint and the inverse
        // surface pair) have no mask check.
        if ((mask & 0b10000000000000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            errorDefault = ColorSchemeDefaults.error;
        }
        if ((mask & 0b100000000000000000000000) != 0) {
            ColorSchemeDefaults.INSTANCE.getClass();
            onErrorDefault = ColorSchemeDefaults.onError;
        }
        ColorSchemeDefaults.INSTANCE.getClass();
        long errorContainerDefault = ColorSchemeDefaults.errorContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onErrorContainerDefault = ColorSchemeDefaults.onErrorContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long outlineDefault = ColorSchemeDefaults.outline;
        ColorSchemeDefaults.INSTANCE.getClass();
        long outlineVariantDefault = ColorSchemeDefaults.outlineVariant;
        ColorSchemeDefaults.INSTANCE.getClass();
        long scrimDefault = ColorSchemeDefaults.scrim;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceBrightDefault = ColorSchemeDefaults.surfaceBright;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceContainerDefault = ColorSchemeDefaults.surfaceContainer;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceContainerHighDefault = ColorSchemeDefaults.surfaceContainerHigh;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceContainerHighestDefault = ColorSchemeDefaults.surfaceContainerHighest;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceContainerLowDefault = ColorSchemeDefaults.surfaceContainerLow;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceContainerLowestDefault = ColorSchemeDefaults.surfaceContainerLowest;
        ColorSchemeDefaults.INSTANCE.getClass();
        long surfaceDimDefault = ColorSchemeDefaults.surfaceDim;
        ColorSchemeDefaults.INSTANCE.getClass();
        long primaryFixedDefault = ColorSchemeDefaults.primaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long primaryFixedDimDefault = ColorSchemeDefaults.primaryFixedDim;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onPrimaryFixedDefault = ColorSchemeDefaults.onPrimaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onPrimaryFixedVariantDefault = ColorSchemeDefaults.onPrimaryFixedVariant;
        ColorSchemeDefaults.INSTANCE.getClass();
        long secondaryFixedDefault = ColorSchemeDefaults.secondaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long secondaryFixedDimDefault = ColorSchemeDefaults.secondaryFixedDim;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onSecondaryFixedDefault = ColorSchemeDefaults.onSecondaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onSecondaryFixedVariantDefault = ColorSchemeDefaults.onSecondaryFixedVariant;
        ColorSchemeDefaults.INSTANCE.getClass();
        long tertiaryFixedDefault = ColorSchemeDefaults.tertiaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long tertiaryFixedDimDefault = ColorSchemeDefaults.tertiaryFixedDim;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onTertiaryFixedDefault = ColorSchemeDefaults.onTertiaryFixed;
        ColorSchemeDefaults.INSTANCE.getClass();
        long onTertiaryFixedVariantDefault = ColorSchemeDefaults.onTertiaryFixedVariant;
        // Arguments follow the ThemeColorScheme constructor order exactly. All of them are packed
        // color longs, so swapping two lines would still compile but would put colors in the wrong
        // roles.
        return new ThemeColorScheme(
            primaryDefault,
            onPrimaryDefault,
            primaryContainerDefault,
            onPrimaryContainerDefault,
            inversePrimaryDefault,
            secondaryDefault,
            onSecondaryDefault,
            secondaryContainerDefault,
            onSecondaryContainerDefault,
            tertiaryDefault,
            onTertiaryDefault,
            tertiaryContainerDefault,
            onTertiaryContainerDefault,
            backgroundDefault,
            onBackgroundDefault,
            surfaceDefault,
            onSurfaceDefault,
            surfaceVariantDefault,
            onSurfaceVariantDefault,
            primaryDefault, /* surface tint follows the primary color */
            inverseSurfaceDefault,
            inverseOnSurfaceDefault,
            errorDefault,
            onErrorDefault,
            errorContainerDefault,
            onErrorContainerDefault,
            outlineDefault,
            outlineVariantDefault,
            scrimDefault,
            surfaceBrightDefault,
            surfaceDimDefault,
            surfaceContainerDefault,
            surfaceContainerHighDefault,
            surfaceContainerHighestDefault,
            surfaceContainerLowDefault,
            surfaceContainerLowestDefault,
            primaryFixedDefault,
            primaryFixedDimDefault,
            onPrimaryFixedDefault,
            onPrimaryFixedVariantDefault,
            secondaryFixedDefault,
            secondaryFixedDimDefault,
            onSecondaryFixedDefault,
            onSecondaryFixedVariantDefault,
            tertiaryFixedDefault,
            tertiaryFixedDimDefault,
            onTertiaryFixedDefault,
            onTertiaryFixedVariantDefault
        );
    }
}
