package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;


/**
 * Theme values built once at class load: text and icon fonts, colors, shapes, text styles and
 * spacing.
 */
public abstract class TypographyTokens {

    /** Font Awesome's solid icons (the app theme's icon font). */
    public static final androidx.compose.ui.text.font.FontFamily solidIcons = AppTheme.iconFont;
    /** Font Awesome's regular icons. */
    public static final androidx.compose.ui.text.font.FontFamily regularIcons = IconFonts.regular;

    /**
     * The screen content inside the app theme (the Java screens' theme wrapper): AppTheme.wrap, which
     * draws the content inside PosTheme with the caller's composer.
     */
    public static final void wrapWithTheme(kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        AppTheme.wrap(content, composer, changed);
    }
}
