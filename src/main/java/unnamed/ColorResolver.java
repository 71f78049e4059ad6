/*
 * Supplies a color-scheme composition local and maps a container color to its content color from
 * the current theme, for use inside a Compose composition. resolveContentColor compares the color
 * against the theme's primary, primaryVariant, secondary, secondaryVariant, background, surface
 * and error colors in that order. It returns the paired on-color of the first match, or
 * Color2.unspecified when nothing matches.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

public abstract class ColorResolver {
    public static final androidx.compose.runtime.ProvidableCompositionLocal colorScheme;

    static {
        // The default value comes from DefaultValueProvider3 with selector 15. Because the local
        // is static, providing a new value recomposes the whole provided subtree rather than only
        // the readers.
        DefaultValueProvider3 provider = new DefaultValueProvider3((byte) 15);
        colorScheme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(provider);
    }

    public static final long resolveContentColor(long color, Composer composer) {
        ColorKey colorKey = ColorDefaults.colorKey;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every theme read sits between startReplaceGroup and endReplaceGroup. For that reason the
        // result is held in a local and returned only after the group has closed.
        composerImpl.startReplaceGroup(-583917585);
        CompositionLocals.INSTANCE.getClass();
        ThemeState2 themeState2 = CompositionLocals.currentTheme(composerImpl);
        long primary = themeState2.primary();
        ColorState colorState = themeState2.onSecondary;
        ColorState colorState2 = themeState2.onPrimary;
        Color2Companion companion = Color2.companion;
        long resolvedColor;
        // When two theme colors are equal, the earlier match wins. For example, if secondary
        // equals background, a secondary-colored input gets onSecondary rather than onBackground.
        // primary and primaryVariant both map to onPrimary, while secondary and secondaryVariant
        // both map to onSecondary.
        if (ColorUtils.areEqual(color, primary)) {
            resolvedColor = ((Color2) colorState2.getValue()).value;
        } else if (ColorUtils.areEqual(color, ((Color2) themeState2.primaryVariant.getValue()).value)) {
            resolvedColor = ((Color2) colorState2.getValue()).value;
        } else if (ColorUtils.areEqual(color, ((Color2) themeState2.secondary.getValue()).value)) {
            resolvedColor = ((Color2) colorState.getValue()).value;
        } else if (ColorUtils.areEqual(color, ((Color2) themeState2.secondaryVariant.getValue()).value)) {
            resolvedColor = ((Color2) colorState.getValue()).value;
        } else if (ColorUtils.areEqual(color, ((Color2) themeState2.background.getValue()).value)) {
            resolvedColor = ((Color2) themeState2.onBackground.getValue()).value;
        } else if (ColorUtils.areEqual(color, themeState2.surface())) {
            resolvedColor = themeState2.onSurface();
        } else if (ColorUtils.areEqual(color, themeState2.error())) {
            resolvedColor = ((Color2) themeState2.onError.getValue()).value;
        } else {
            Color2.companion.getClass();
            resolvedColor = Color2.unspecified;
        }
        // A result of 16L falls back to the composition's current value
        long contentColor = resolvedColor == 16L ? ((Color2) composerImpl.consume(Defaults25.DEFAULT)).value : resolvedColor;
        composerImpl.endReplaceGroup();
        return contentColor;
    }
}
