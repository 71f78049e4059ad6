package unnamed

// Roles are matched from use: each member hands on to the PosTheme (Material 3) colour scheme or typography role whose use fits.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import net.elrozo.compose.R

/**
 * The app's theme object over PosTheme: the colours and text styles the screens read by their use,
 * the icon font, and the theme wrapped around a screen's content.
 */
object AppTheme {
    /** Font Awesome's solid icons, drawn as glyphs. */
    @JvmField val iconFont: FontFamily = FontFamily(Font(R.font.font_awesome6_solid_900))

    @JvmStatic fun colors(composer: Composer): AppColors = AppColors(PosTheme.colors(composer))

    @JvmStatic fun typography(composer: Composer): AppTypography = AppTypography(PosTheme.typography(composer))

    /** Draws [content] inside PosTheme, with the caller's composer. */
    @JvmStatic fun wrap(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = composer.emit {
        PosTheme { content(currentComposer, 0) }
    }

    @JvmStatic fun provide(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = wrap(content, composer, changed)
}

/** Colours by use, each a packed slot of the PosTheme colour scheme. */
class AppColors(scheme: PosColors) {
    @JvmField val textPrimary: Long = scheme.onSurface
    @JvmField val text: Long = scheme.onSurface
    @JvmField val textColor: Long = scheme.onSurface
    @JvmField val onSurface: Long = scheme.onSurface
    @JvmField val textSecondary: Long = scheme.onSurfaceVariant
    @JvmField val secondaryColor: Long = scheme.onSurfaceVariant
    @JvmField val secondary: Long = scheme.onSurfaceVariant
    @JvmField val mutedTextColor: Long = scheme.onSurfaceVariant
    @JvmField val primary: Long = scheme.primary
    /** The app's colour resources name none for discounts, so discounts take primary. */
    @JvmField val discountAmount: Long = scheme.primary
    @JvmField val heldStatus: Long = scheme.error
    @JvmField val negative: Long = scheme.error
    @JvmField val error: Long = scheme.error
    @JvmField val background: Long = scheme.background
    @JvmField val divider: Long = scheme.outlineVariant
    /** Good news (a paid order): the app's colour resource green, #FF388E3C. */
    /** Disabled content: onSurface at Material's 38% opacity. */
    @JvmField val disabled: Long = androidx.compose.ui.graphics.Color(scheme.onSurface.toULong()).copy(alpha = 0.38f).value.toLong()
    @JvmField val positive: Long = androidx.compose.ui.graphics.Color(0xFF388E3C).value.toLong()
}

/** Text styles by use, each a Material 3 typography role of PosTheme. */
class AppTypography(typography: androidx.compose.material3.Typography) {
    @JvmField val header: TextStyle = typography.labelMedium
    @JvmField val headerStyle: TextStyle = typography.titleLarge
    @JvmField val total: TextStyle = typography.titleMedium
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val status: TextStyle = typography.labelMedium
    @JvmField val lineItem: TextStyle = typography.bodyMedium
    @JvmField val body: TextStyle = typography.bodyMedium
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val detail: TextStyle = typography.bodySmall
    @JvmField val captionStyle: TextStyle = typography.bodySmall
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val labelStyle: TextStyle = typography.labelMedium
    @JvmField val headline: TextStyle = typography.headlineSmall
}
