package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;


/**
 * Theme values built once at class load: text and icon fonts, colors, shapes, text styles and
 * spacing.
 */
public abstract class TypographyTokens {

    public static final FontFamily solidIcons;
    public static final FontFamily regularIcons;

    static {
        solidIcons = ThemeFonts.family(R.font.font_awesome6_solid_900);
        regularIcons = ThemeFonts.family(R.font.font_awesome6_regular_400);
    }

    /**
     * The screen content inside the app theme (the Java screens' theme wrapper): AppTheme.wrap, which
     * draws the content inside PosTheme with the caller's composer.
     */
    public static final void wrapWithTheme(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        AppTheme.wrap(content, composer, changed);
    }

}
