/*
 * Gives composable code a single entry point to the current Material 3 theme. Each getter reads a
 * CompositionLocal from the passed composer, so it must be called during composition and returns
 * the theme that encloses the caller.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class PosTheme {
    public static final PosTheme INSTANCE = new PosTheme();

    // What Kotlin screens read as PosTheme.colors.x, PosTheme.typography.x and PosTheme.spacing.x
    // (composable getters over the same Material 3 theme).
    public static final PosThemeColors colors = PosThemeColors.INSTANCE;
    public static final PosThemeTypography typography = PosThemeTypography.INSTANCE;
    public static final PosThemeSpacing spacing = PosThemeSpacing.INSTANCE;

    /**
     * The constructor is private, so INSTANCE is the only object; the getters are static and need
     * no instance.
     */
    private PosTheme() {
    }

    /**
     * Wraps the current ColorScheme in a new PosColors on every call.
     */
    public static PosColors getColors(Composer composer) {
        CompositionLocal<ColorScheme> composescopewrapper = ColorSchemeKt.getLocalColorScheme();
        return new PosColors(composer.consume(composescopewrapper));
    }

    public static Typography getTypography(Composer composer) {
        CompositionLocal<Typography> composescopewrapper = TypographyKt.getLocalTypography();
        return composer.consume(composescopewrapper);
    }

    /**
     * Returns the Typography itself, so callers such as the invoice rows read text styles like
     * bodyMedium from it.
     */
    public static Typography getSpacing(Composer composer) {
        return getTypography(composer);
    }

    public static Shapes getShapes(Composer composer) {
        return composer.consume(ShapesKt.getLocalShapes());
    }

    // The callers' other names for the same three holders.
    public static PosColors colors(Composer composer) { return getColors(composer); }
    /**
     * These names delegate unchanged to the getters above.
     */
    public static PosColors colorScheme(Composer composer) { return getColors(composer); }
    public static Typography typography(Composer composer) { return getTypography(composer); }
    public static Typography spacing(Composer composer) { return getTypography(composer); }
    public static Shapes shapes(Composer composer) { return getShapes(composer); }
}
