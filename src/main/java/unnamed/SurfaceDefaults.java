/*
 * Supplies default surface colors and elevations for the theme. colors resolves a content color
 * from the container color and derives a disabled content color at 0.38 alpha. Any component equal
 * to 16 is then filled from the scheme defaults, which colorsFromScheme builds and stores on the
 * scheme. elevation picks a base of 0 or 4 from bit 0 of its argument and takes the pressed and
 * hovered levels from SurfaceTokens.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SurfaceDefaults {
    public static final SurfaceDefaults INSTANCE = new SurfaceDefaults();

    private SurfaceDefaults() {
    }

    // A color of 16 is treated as unset and falls back to the scheme's colors.
    public static SurfaceColors colors(long containerColor, Composer composer) {
        long resolvedColor = ColorSchemeMapping.resolveThemeColor(containerColor, composer);
        Color2.Companion.getClass();
        // The disabled container starts from Color2.defaultColor and falls back to the scheme only
        // if that value is 16.
        long j = Color2.defaultColor;
        long disabledColor = Color2.withAlpha(0.38f, resolvedColor);
        boolean colorKey = ComposerKt.isTraceInProgress();
        PosTheme theme = PosTheme.INSTANCE;
        theme.getClass();
        SurfaceColors colorFromScheme = colorsFromScheme(PosTheme.getColors(composer));
        // Arguments are in the order container, content, disabled container, disabled content.
        return new SurfaceColors(containerColor != 16 ? containerColor : colorFromScheme.containerColor, resolvedColor == 16 ? colorFromScheme.contentColor : resolvedColor, j != 16 ? j : colorFromScheme.disabledContainerColor, disabledColor != 16 ? disabledColor : colorFromScheme.disabledContentColor);
    }

    public static SurfaceElevation elevation(int i) {
        float f;
        // Bit 0 set gives 0 and clear gives 4, so i = 1 yields 0 and i = 0 yields 4.
        if ((i & 1) != 0) {
            SurfaceTokens.INSTANCE.getClass();
            f = 0.0F;
        } else {
            f = 4.0F;
        }
        SurfaceTokens tokens = SurfaceTokens.INSTANCE;
        tokens.getClass();
        tokens.getClass();
        tokens.getClass();
        float pressed = SurfaceTokens.pressedElevation;
        tokens.getClass();
        float hovered = SurfaceTokens.hoveredElevation;
        tokens.getClass();
        boolean colorKey = ComposerKt.isTraceInProgress();
        return new SurfaceElevation(f, pressed, hovered);
    }

    // Builds the scheme's default colors once and caches them on the scheme.
    public static SurfaceColors colorsFromScheme(ThemeColorScheme scheme) {
        SurfaceColors cached = scheme.cachedSurfaceColors;
        // The assignment expression returns the new object, so the first call both stores it on
        // the scheme and returns it.
        if (cached == null) {
            SurfaceTokens.INSTANCE.getClass();
            ColorSchemeKeyTokens surfaceToken = SurfaceTokens.uiSurface;
            long surfaceColor = ColorSchemeMapping.colorOf(scheme, surfaceToken);
            long contentColor = ColorSchemeMapping.resolveColor(scheme, ColorSchemeMapping.colorOf(scheme, surfaceToken));
            long surface3Color = ColorSchemeMapping.colorOf(scheme, SurfaceTokens.uiSurface3);
            // The disabled container blends surface3 at alCloneSurface3 alpha with the surface
            // color. The disabled content is the surface's content color at 0.38 alpha, the same
            // ratio colors uses.
            return scheme.cachedSurfaceColors = new SurfaceColors(surfaceColor, contentColor, DecimalConverter.blend(Color2.withAlpha(SurfaceTokens.alCloneSurface3, surface3Color), ColorSchemeMapping.colorOf(scheme, surfaceToken)), Color2.withAlpha(0.38f, ColorSchemeMapping.resolveColor(scheme, ColorSchemeMapping.colorOf(scheme, surfaceToken))));
        }
        return cached;
    }
}
